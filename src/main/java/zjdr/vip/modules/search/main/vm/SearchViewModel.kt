package zjdr.vip.modules.search.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.hothistory.SearchHistoryAndHotModel
import zjdr.vip.model.searchcontent.SearchContentVideoDataModel

class SearchViewModel : BaseViewModel() {
    val hotHistory = MutableLiveData<SearchHistoryAndHotModel>()
    val results = MutableLiveData<List<SearchContentVideoDataModel>>()

    fun loadHot() {
        viewModelScope.launch {
            val res = RequestExecutor.execute { AppUtils.getTvApi().getSearchHot() }
            if (!res.isSuccess) uiState.toast.value = res.msg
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
        viewModelScope.launch {
            val res = RequestExecutor.execute { AppUtils.getTvApi().searchKey(mapOf("key" to key, "pg" to "1")) }
            if (res.isSuccess) results.value = res.data.orEmpty() else uiState.toast.value = res.msg
        }
    }

    private fun history(): List<String> =
        Gson().fromJson(MMKV.defaultMMKV().getString(HISTORY_KEY, "[]"), Array<String>::class.java).toList()

    private companion object {
        const val HISTORY_KEY = "search_history"
    }
}
