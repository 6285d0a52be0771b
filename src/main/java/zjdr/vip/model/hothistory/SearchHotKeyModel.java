/*
 * Immutable holder of a single non-null key string; the no-argument constructor stores an empty
 * key.
 */
package zjdr.vip.model.hothistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHotKeyModel {
    public SearchHotKeyModel(String key) {
        // A null key makes construction throw, so getKey never yields null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    // Uses an empty key when bit 0 of the mask is set.
    public SearchHotKeyModel(String key, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : key);
    }

    public SearchHotKeyModel() {
        this(null, 1, null);
    }

    public final String getKey() {
        return this.key;
    }

    private final String key;
}
