/*
 * Holds paged, filtered video lists for one category screen. init seeds four filters with "全部" and
 * publishes page 1 to refreshResult. selectFilter resets to page 1 and publishes to videoList,
 * while loadMore advances the page and publishes to moreVideoList. Every load goes through
 * requestVideoList, which builds the query from the shared typeId, page and filters. hasMore turns
 * true only when a page returns at least 30 items.
 */
package zjdr.vip.modules.type.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.common.BaseResponse
import zjdr.vip.model.main.model.TypeExtendX
import zjdr.vip.model.type.TypeFilterDataModel
import zjdr.vip.model.type.TypeRefreshModel
import zjdr.vip.model.type.TypeVideoListModel

class TypeVm : BaseViewModel() {

    private var typeId = 0
    var hasMore = false
    private var page = 1
    val filters = mutableMapOf<String, String>()

    var extendFilter = TypeExtendX()
        private set

    val refreshResult = MutableLiveData<TypeRefreshModel>()
    val videoList = MutableLiveData<List<TypeVideoListModel>>()
    val moreVideoList = MutableLiveData<List<TypeVideoListModel>>()
    val refreshing = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()

    var position = 0
    private var loadMoreJob: Job? = null

    fun loadMore() {
        // Blocks overlapping page requests and stops paging once a short page of fewer than 30
        // items has arrived.
        if (loadingMore.value == true || !hasMore) return
        loadingMore.value = true
        // Incremented before launching so requestVideoList reads the new number; for example, page
        // 1 becomes 2 for this request.
        page++
        loadMoreJob = viewModelScope.launch {
            val response = requestVideoList()
            loadingMore.value = false
            if (response.isSuccess && response.data != null) {
                val videoData = response.applyNoContentPermission(response.data!!)
                hasMore = videoData.size >= 30
                moreVideoList.value = videoData
            } else {
                // A failed page is asked for again by the next loadMore.
                page--
            }
        }
    }

    /**
     * Copies the response-level no_content_permission flag onto every item in place and returns
     * that same list.
     */
    fun BaseResponse<List<TypeVideoListModel>>.applyNoContentPermission(
        videoData: List<TypeVideoListModel>,
    ): List<TypeVideoListModel> {
        videoData.forEach {
            it.no_content_permission = this.no_content_permission
        }
        return videoData
    }

    fun selectFilter(item: TypeFilterDataModel) {
        // Resetting here makes the next loadMore fetch page 2 under the new filter set; a page
        // still loading for the old filters is dropped.
        loadMoreJob?.cancel()
        loadingMore.value = false
        page = 1
        // Overwrites any earlier value for this filter name, so each name holds only one value.
        filters[item.filterName] = item.filterValue
        refreshing.value = true
        viewModelScope.launch {
            uiState.loading.value = null
            val response = requestVideoList()
            if (response.isSuccess && response.data != null) {
                hasMore = response.data!!.size >= 30
                videoList.value = response.applyNoContentPermission(response.data!!)
            } else {
                uiState.toast.value = "加载失败"
            }
        }
    }

    fun init(index: Int, typeId: Int, extend: TypeExtendX?) {
        this.typeId = typeId
        extend?.let {
            this.extendFilter = it
        }
        // Seeds all four filter keys so every request carries them, even before the user picks a
        // filter.
        filters["class"] = "全部"
        filters["area"] = "全部"
        filters["lang"] = "全部"
        filters["year"] = "全部"
        
        viewModelScope.launch {
            uiState.loading.value = null
            val response = requestVideoList()
            if (response.isSuccess && response.data != null) {
                val videoData = response.applyNoContentPermission(response.data!!)
                hasMore = videoData.size >= 30
                refreshResult.value = TypeRefreshModel(extendFilter, videoData)
            } else {
                uiState.toast.value = "加载失败"
            }
        }
    }

    companion object {
        /**
         * Reads typeId, page and filters from the receiver at call time, so page must already be
         * updated when this is called.
         */
        private suspend fun TypeVm.requestVideoList(): BaseResponse<List<TypeVideoListModel>> {
            val params = mutableMapOf<String, String>()
            params["tid"] = typeId.toString()
            params["pg"] = page.toString()
            
            // "全部" (all) means no filter value is sent
            filters.forEach { (key, value) ->
                if (value == "全部") {
                    params[key] = ""
                } else {
                    params[key] = value
                }
            }
            
            return RequestExecutor.execute { typeVideoData(params) }
        }
    }
}
