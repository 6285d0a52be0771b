/*
 * Mutable holder that pairs an optional SearchHotModel with a list of history strings; both can be
 * replaced through setters.
 */
package zjdr.vip.model.hothistory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistoryAndHotModel {

    private SearchHotModel searchHotModel;
    private List<String> searchHistoryList;

    /**
     * Only the list is null-checked, so searchHotModel may be null and callers of
     * getSearchHotModel must allow for that.
     */
    public SearchHistoryAndHotModel(SearchHotModel searchHotModel, List<String> searchHistoryList) {
        Intrinsics.checkNotNullParameter(searchHistoryList, "searchHistoryList");
        this.searchHotModel = searchHotModel;
        this.searchHistoryList = searchHistoryList;
    }

    // Replaces the arguments whose bit is set in the mask with their defaults.
    public SearchHistoryAndHotModel(SearchHotModel hotModel, List historyList, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces a null hot model and bit 2 forces a new empty ArrayList, which can be added
        // to.
        this((mask & 1) != 0 ? null : hotModel, (mask & 2) != 0 ? new ArrayList() : historyList);
    }

    public SearchHistoryAndHotModel() {
        // Mask 3 sets both bits, giving a null hot model and a fresh empty history list.
        this(null, null, 3, null);
    }

    public final SearchHotModel getSearchHotModel() {
        return this.searchHotModel;
    }

    public final void setSearchHotModel(SearchHotModel searchHotModel) {
        this.searchHotModel = searchHotModel;
    }

    public final List<String> getSearchHistoryList() {
        return this.searchHistoryList;
    }

    public final void setSearchHistoryList(List<String> searchHistoryList) {
        Intrinsics.checkNotNullParameter(searchHistoryList, "<set-?>");
        this.searchHistoryList = searchHistoryList;
    }


}
