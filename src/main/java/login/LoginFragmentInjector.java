package login;

/**
 * Implemented by the component; LoginFragment hands itself to it.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
