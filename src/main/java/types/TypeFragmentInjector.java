package types;

/**
 * Implemented by the component; TypeFragment hands itself to it.
 */
public interface TypeFragmentInjector {
    void injectTypeFragment(TypeFragment typeFragment);
}
