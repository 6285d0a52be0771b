package account;

/**
 * Implemented by the component; RegFragment hands itself to it.
 */
public interface RegFragmentInjector {
    void injectRegFragment(RegFragment regFragment);
}
