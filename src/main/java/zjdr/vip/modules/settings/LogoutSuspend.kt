/*
 * Logs out by calling the logout endpoint, then clears the current user, both persisted login
 * entries and all stored tokens, and shows a success toast.
 */
package zjdr.vip.modules.settings

import com.tencent.mmkv.MMKV
import network.RequestExecutor
import toast.ToastUtils
import token.TokenStore
import session.UserSession

internal suspend fun logoutSuspend() {
    RequestExecutor.execute {
        logoutData()
    }
    UserSession.logout()

    // 清除持久化登录缓存
    val mmkv = MMKV.defaultMMKV()
    mmkv.remove("last_user_info")
    mmkv.remove("last_login_token")
    TokenStore.clearAll()

    ToastUtils.cancel()
    ToastUtils.show("退出登录成功")
}
