package zjdr.vip.modules.historycollection.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.common.BaseResponse

/**
 * A list read page by page (server pages of 30); list holds every entry loaded so far.
 */
abstract class PageListVm<T> : BaseViewModel() {
    val list = MutableLiveData<List<T>>()
    var more = false
        private set
    private var pg = 0
    private var loading: Job? = null

    protected abstract suspend fun fetch(pg: Int): BaseResponse<List<T>>

    /** Null once deleted, else the message to show. */
    protected abstract suspend fun delete(item: T): String?

    protected open fun paged() = true

    /** Reads the next page, once at a time. */
    fun load() {
        if (loading?.isActive == true) return
        loading = viewModelScope.launch {
            val res = fetch(pg + 1)
            if (!res.isSuccess) {
                uiState.toast.value = res.msg
                return@launch
            }
            val page = res.data.orEmpty()
            pg++
            more = page.size >= 30 && paged()
            list.value = (if (pg > 1) list.value.orEmpty() else emptyList()) + page
        }
    }

    /** Reads the list again from its first page. */
    fun reload() {
        loading?.cancel()
        pg = 0
        load()
    }

    fun remove(item: T) {
        viewModelScope.launch {
            val msg = delete(item)
            if (msg == null) list.value = list.value.orEmpty() - item else uiState.toast.value = msg
        }
    }
}
