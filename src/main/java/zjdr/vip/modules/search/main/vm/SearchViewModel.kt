/*
 * Keeps the search history in MMKV as a JSON array and publishes it together with the hot
 * keywords. search saves the keyword, resets the page and the results collected so far, then calls
 * loadMore, which appends each page and rebuilds results with trailing load-more and back-to-top
 * markers. loading lets only one page request run at a time.
 */
package zjdr.vip.modules.search.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.hothistory.SearchHistoryAndHotModel
import zjdr.vip.model.searchcontent.SearchContentBackTopModel
import zjdr.vip.model.searchcontent.SearchContentLoadMoreModel
import zjdr.vip.model.searchcontent.SearchContentVideoDataModel

class SearchViewModel : BaseViewModel() {
    val hotHistory = MutableLiveData<SearchHistoryAndHotModel>()
    /** The results so far, then 加载更多 while a full page came, and 回到顶部. */
    val results = MutableLiveData<List<Any>>()
    /**
     * Keyword of the current search; loadMore reads it for every page, and only search changes it.
     */
    private var key = ""
    private var pg = 0
    /**
     * Result cards from all pages so far, without the trailing markers.
     */
    private var found = emptyList<SearchContentVideoDataModel>()
    private var loading: Job? = null

    fun loadHot() {
        viewModelScope.launch {
            val res = RequestExecutor.execute { AppUtils.getTvApi().getSearchHot() }
            if (!res.isSuccess) uiState.toast.value = res.msg
            // A failed hot request still publishes the stored history, with the hot data left
            // null.
            hotHistory.value = SearchHistoryAndHotModel(res.data, history())
        }
    }

    fun search(input: String) {
        val key = input.trim()
        if (key.isEmpty()) return
        // Newest first, without repeats.
        val keys = listOf(key) + (history() - key)
        MMKV.defaultMMKV().putString(HISTORY_KEY, Gson().toJson(keys))
        hotHistory.value = SearchHistoryAndHotModel(hotHistory.value?.searchHotModel, keys)
        // Cancelling first keeps a page for the old keyword from arriving after the reset, and it
        // stops loadMore's in-flight check from skipping the new search.
        loading?.cancel()
        this.key = key
        pg = 0
        found = emptyList()
        loadMore()
    }

    /** Reads the next page of results, once at a time; a keyword in Latin letters searches by initials. */
    fun loadMore() {
        if (loading?.isActive == true) return
        loading = viewModelScope.launch {
            val params = mapOf("key" to key, "pg" to (pg + 1).toString())
            val res = RequestExecutor.execute {
                if (key.matches(LATIN)) AppUtils.getTvApi().searchEn(params) else AppUtils.getTvApi().searchKey(params)
            }
            if (!res.isSuccess) {
                uiState.toast.value = res.msg
                return@launch
            }
            val page = res.data.orEmpty()
            pg++
            found = found + page
            // For example, a first page of 30 gives 30 cards, load more and back to top; a second
            // page of 12 then gives 42 cards and back to top only; no results give an empty list.
            results.value = found + listOfNotNull(SearchContentLoadMoreModel().takeIf { page.size >= 30 },
                SearchContentBackTopModel().takeIf { found.isNotEmpty() })
        }
    }

    /**
     * When nothing is stored, the default "[]" reads as an empty list.
     */
    private fun history(): List<String> =
        Gson().fromJson(MMKV.defaultMMKV().getString(HISTORY_KEY, "[]"), Array<String>::class.java).toList()

    private companion object {
        const val HISTORY_KEY = "search_history"
        // Must match the whole key, so a key such as ab1, or one with an inner space, goes to
        // searchKey.
        val LATIN = Regex("[A-Za-z]+")
    }
}
