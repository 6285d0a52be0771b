package zjdr.vip.model.hothistory;

import e2.DefaultMarker;
import e2.ParamCheck;

public final class SearchHotModel {
    /**
     * The keys must be non-null.
     */
    public SearchHotModel(String keys) {
        ParamCheck.notNull(keys, "keys");
        this.keys = keys;
    }

    // Uses empty keys when bit 0 of the mask is set.
    public SearchHotModel(String keys, int mask, DefaultMarker marker) {
        this((mask & 1) != 0 ? "" : keys);
    }

    public SearchHotModel() {
        // A mask of 1 replaces the null argument, so the keys are empty.
        this((String)null, 1, (DefaultMarker)null);
    }

    public final String getKeys() {
        return this.keys;
    }

    private final String keys;
}
