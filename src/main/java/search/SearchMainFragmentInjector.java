package search;

/**
 * Implemented by the component; SearchMainFragment hands itself to it.
 */
public interface SearchMainFragmentInjector {
    void injectSearchMainFragment(SearchMainFragment searchMainFragment);
}
