/*
 * Immutable holder of one keys string, kept as a single value, with an empty string when built
 * without arguments.
 */
package zjdr.vip.model.hothistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHotModel {
    public SearchHotModel(String keys) {
        // A null keys argument makes construction throw.
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    // Uses empty keys when bit 0 of the mask is set.
    public SearchHotModel(String keys, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : keys);
    }

    public SearchHotModel() {
        this(null, 1, null);
    }

    public final String getKeys() {
        return this.keys;
    }

    private final String keys;
}
