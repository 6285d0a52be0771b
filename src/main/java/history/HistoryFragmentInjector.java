package history;

/**
 * Implemented by the component; HistoryFragment hands itself to it.
 */
public interface HistoryFragmentInjector {
    void injectHistoryFragment(HistoryFragment historyFragment);
}
