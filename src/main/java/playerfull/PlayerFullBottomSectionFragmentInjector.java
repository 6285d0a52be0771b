package playerfull;

/**
 * Implemented by the component; PlayerFullBottomSectionFragment hands itself to it.
 */
public interface PlayerFullBottomSectionFragmentInjector {
    void injectPlayerFullBottomSectionFragment(PlayerFullBottomSectionFragment playerFullBottomSectionFragment);
}
