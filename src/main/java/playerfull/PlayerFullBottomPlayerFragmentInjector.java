package playerfull;

/**
 * Implemented by the component; PlayerFullBottomPlayerFragment hands itself to it.
 */
public interface PlayerFullBottomPlayerFragmentInjector {
    void injectPlayerFullBottomPlayerFragment(PlayerFullBottomPlayerFragment playerFullBottomPlayerFragment);
}
