package playerfull;

/**
 * Implemented by the component; PlayerFullBottomRateFragment hands itself to it.
 */
public interface PlayerFullBottomRateFragmentInjector {
    void injectPlayerFullBottomRateFragment(PlayerFullBottomRateFragment playerFullBottomRateFragment);
}
