package session

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import token.TokenStore
import zjdr.vip.model.common.UserInfoModel

/**
 * The logged-in user. login keeps the user and token in MMKV (last_user_info, last_login_token),
 * restore reads them back at start; logout forgets the user and the token in memory.
 */
object UserSession {
    private const val USER_KEY = "last_user_info"
    private const val TOKEN_KEY = "last_login_token"

    @Volatile
    var userInfo: UserInfoModel? = null
        private set

    @JvmStatic
    fun isLogin() = userInfo != null

    @JvmStatic
    fun userId() = userInfo?.id ?: 0

    @JvmStatic
    fun login(user: UserInfoModel) {
        userInfo = user
        TokenStore.token = user.token
        MMKV.defaultMMKV().putString(USER_KEY, Gson().toJson(user)).putString(TOKEN_KEY, user.token)
    }

    @JvmStatic
    fun restore() {
        val json = MMKV.defaultMMKV().getString(USER_KEY, null) ?: return
        userInfo = Gson().fromJson(json, UserInfoModel::class.java)
        TokenStore.token = MMKV.defaultMMKV().getString(TOKEN_KEY, null)
    }

    @JvmStatic
    fun logout() {
        userInfo = null
        TokenStore.clearAll()
    }
}
