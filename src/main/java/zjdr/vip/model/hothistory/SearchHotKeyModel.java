package zjdr.vip.model.hothistory;

import e2.DefaultMarker;
import e2.ParamCheck;

public final class SearchHotKeyModel {
    /**
     * The key must be non-null.
     */
    public SearchHotKeyModel(String key) {
        ParamCheck.notNull(key, "key");
        this.key = key;
    }

    // Uses an empty key when bit 0 of the mask is set.
    public SearchHotKeyModel(String key, int mask, DefaultMarker marker) {
        this((mask & 1) != 0 ? "" : key);
    }

    public SearchHotKeyModel() {
        // A mask of 1 replaces the null argument, so the key is empty.
        this((String)null, 1, (DefaultMarker)null);
    }

    public final String getKey() {
        return this.key;
    }

    private final String key;
}
