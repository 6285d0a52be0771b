/*
 * Drives the profile screen: loadMineData starts three independent coroutines in viewModelScope
 * that check the user info, load recent history and fetch version info, and each publishes on its
 * own, so results can arrive in any order. refreshHistory repeats only the history fetch and feeds
 * the same historyLiveData.
 */
package zjdr.vip.modules.mine.vm

import network.RequestExecutor
import session.UserSession
import login.LoginNavigator
import api.AppUtils
import app.history.helper.HistoryHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.mine.MineHistoryCollectionLoadFinishModel
import zjdr.vip.model.upgrade.VersionModel

class MineVm : BaseViewModel() {

    val historyLiveData = MutableLiveData<MineHistoryCollectionLoadFinishModel>()
    val versionLiveData = MutableLiveData<VersionModel>()

    fun loadMineData() {
        viewModelScope.launch {
            val userInfoResponse = RequestExecutor.execute {
                AppUtils.getTvApi().getUserInfo()
            }
            // A failed user-info response clears the session and the two cached MMKV entries
            // before navigating to login.
            if (!userInfoResponse.isSuccess()) {
                // 用户信息请求失败时清除本地登录状态并跳转登录
                UserSession.logout()
                MMKV.defaultMMKV().remove("last_user_info")
                MMKV.defaultMMKV().remove("last_login_token")
                LoginNavigator.navigateToLogin()
            }
        }

        viewModelScope.launch {
            // Asks for at most three recent history entries.
            val historyResponse = HistoryHelper.listWithLimit(3)
            val loadFinishModel = MineHistoryCollectionLoadFinishModel()
            if (historyResponse.isSuccess()) {
                loadFinishModel.historyList = historyResponse.data ?: emptyList()
            }
            // Posted even when the request fails, so observers always get a history update;
            // historyList then keeps the model's default.
            historyLiveData.value = loadFinishModel
        }

        viewModelScope.launch {
            val versionResponse = RequestExecutor.execute { AppUtils.getTvApi().getVersion("android") }
            // Version info is posted only on success; on failure observers keep whatever value
            // they already had.
            if (versionResponse.isSuccess()) versionLiveData.value = versionResponse.data
        }
    }

    fun refreshHistory() {
        viewModelScope.launch {
            val historyResponse = HistoryHelper.listWithLimit(3)
            historyLiveData.value = MineHistoryCollectionLoadFinishModel().apply {
                // Unlike loadMineData, a failed request here sets an explicit empty list.
                historyList = if (historyResponse.isSuccess()) {
                    historyResponse.data ?: emptyList()
                } else {
                    emptyList()
                }
            }
        }
    }
}
