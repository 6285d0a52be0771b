package zjdr.vip.modules.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import kotlinx.coroutines.launch
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.main.model.NavModel
import zjdr.vip.model.notice.NoticeModel

/**
 * Loads the categories for the main screen's tabs and, once, the top notice.
 */
class MainVm : BaseViewModel() {
    val navList = MutableLiveData<List<NavModel>>()
    val notice = MutableLiveData<NoticeModel>()

    init {
        viewModelScope.launch {
            val response = RequestExecutor.execute { AppUtils.getTvApi().getNav() }
            if (response.isSuccess && response.data != null) {
                navList.value = response.data
            } else {
                uiState.toast.value = response.msg
            }
        }
        viewModelScope.launch {
            val response = RequestExecutor.execute { AppUtils.getTvApi().getTopNotice() }
            if (response.isSuccess && response.data != null) {
                notice.value = response.data
            }
        }
    }
}
