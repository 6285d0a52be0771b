/*
 * Checks the account and password, logs in through the API and, on success, stores the user, syncs
 * offline history and raises success; any failure shows the reply's message as a toast.
 */
package zjdr.vip.modules.loginregister.login.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import app.history.helper.HistoryHelper
import kotlinx.coroutines.launch
import network.RequestExecutor
import session.UserSession
import zjdr.vip.lib.base.BaseViewModel

class LoginVm : BaseViewModel() {
    /**
     * Only ever set to true, after a completed login.
     */
    val success = MutableLiveData<Boolean>()

    fun login(account: String, password: String) {
        // Empty input stops here with a toast, and no request is sent.
        if (account.isEmpty() || password.isEmpty()) {
            uiState.toast.value = "请输入账号和密码"
            return
        }
        viewModelScope.launch {
            val response = RequestExecutor.execute { AppUtils.getTvApi().login(account, password) }
            val user = response.data
            // A success reply that has no user counts as a failure, so only a real user is stored.
            if (response.isSuccess && user != null) {
                UserSession.login(user)
                HistoryHelper.syncOfflineHistory()
                success.value = true
            } else {
                uiState.toast.value = response.msg
            }
        }
    }
}
