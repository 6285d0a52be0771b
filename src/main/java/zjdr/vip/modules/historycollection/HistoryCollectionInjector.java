package zjdr.vip.modules.historycollection;

/**
 * The object returned by e() is cast to this type before injecting.
 */
public interface HistoryCollectionInjector {
    void injectHistoryCollectionActivity(HistoryCollectionActivity historyCollectionActivity);
}
