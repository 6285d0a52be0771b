package account;

/**
 * Implemented by the component; MineFragment hands itself to it.
 */
public interface MineFragmentInjector {
    void injectMineFragment(MineFragment mineFragment);
}
