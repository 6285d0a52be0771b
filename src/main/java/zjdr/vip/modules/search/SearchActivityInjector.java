package zjdr.vip.modules.search;

/**
 * Implemented by the component; SearchActivity hands itself to it.
 */
public interface SearchActivityInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
