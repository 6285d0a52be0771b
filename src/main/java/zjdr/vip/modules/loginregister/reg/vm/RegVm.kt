/*
 * Registers a new user with a username, password and invite code; on success it only raises
 * success and, unlike LoginVm, stores no session.
 */
package zjdr.vip.modules.loginregister.reg.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import kotlinx.coroutines.launch
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel

class RegVm : BaseViewModel() {
    val success = MutableLiveData<Boolean>()

    fun register(username: String, password: String, inviteCode: String) {
        // All three fields are required; if any is empty a toast is shown and no request is sent.
        if (username.isEmpty() || password.isEmpty() || inviteCode.isEmpty()) {
            uiState.toast.value = "请输入用户名、密码和邀请码"
            return
        }
        viewModelScope.launch {
            val response = RequestExecutor.execute { AppUtils.getTvApi().registerUser(username, password, inviteCode) }
            // On failure the server's message is shown.
            if (response.isSuccess) success.value = true else uiState.toast.value = response.msg
        }
    }
}
