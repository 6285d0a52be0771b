/*
 * Mutable holder of a non-null list of HistoryEntity items, set by a constructor and replaceable
 * through setHistoryList.
 */
package zjdr.vip.model.mine;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zjdr.vip.model.history.HistoryEntity;

public final class MineHistoryCollectionLoadFinishModel {
    private List<HistoryEntity> historyList;

    public MineHistoryCollectionLoadFinishModel(List<HistoryEntity> historyList) {
        Intrinsics.checkNotNullParameter(historyList, "historyList");
        this.historyList = historyList;
    }

    // Uses an empty list when bit 0 of the mask is set.
    public MineHistoryCollectionLoadFinishModel(List historyList, int mask, DefaultConstructorMarker marker) {
        // The default is Kotlin's shared read-only empty list, so callers that need to add entries
        // must supply their own list through setHistoryList.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : historyList);
    }

    public MineHistoryCollectionLoadFinishModel() {
        this(null, 1, null);
    }

    public final List<HistoryEntity> getHistoryList() {
        return this.historyList;
    }

    public final void setHistoryList(List<HistoryEntity> historyList) {
        // Null is rejected here too, keeping getHistoryList non-null.
        Intrinsics.checkNotNullParameter(historyList, "<set-?>");
        this.historyList = historyList;
    }
}
