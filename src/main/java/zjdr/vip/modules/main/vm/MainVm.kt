package zjdr.vip.modules.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import base.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.main.model.NavModel
import zjdr.vip.model.notice.NoticeModel
import java.io.File
import java.net.URL

/**
 * Loads the categories for the main screen's tabs and, once, the top notice and the app config.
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
        viewModelScope.launch {
            val response = RequestExecutor.execute { AppUtils.getTvApi().getAppConfig() }
            if (response.isSuccess) saveSplashImage(response.data?.splash_img)
        }
    }

    /**
     * Saves the splash image that the app config names where the splash looks for it, so the next
     * start shows it; with none named the splash shows the packaged one.
     */
    private suspend fun saveSplashImage(url: String?) = withContext(Dispatchers.IO) {
        val file = File(AppContext.get().getExternalFilesDir("imgs"), "/splash_img.png")
        if (url.isNullOrEmpty()) file.delete() else runCatching { file.writeBytes(URL(url).readBytes()) }
    }
}
