package zjdr.vip.modules.historycollection;

/**
 * The object returned by generatedComponent() is cast to this type before injecting.
 */
public interface HistoryCollectionActivityInjector {
    void injectHistoryCollectionActivity(HistoryCollectionActivity historyCollectionActivity);
}
