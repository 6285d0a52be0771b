package env

import api.ApiService
import api.AppUtils
import base.AppContext
import com.tencent.mmkv.MMKV
import database.DatabaseHolder
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.UserSession
import token.TokenStore

object AppEnvironment {
    /**
     * The MMKV key of the API server's address; unset, the server on this machine is used.
     */
    const val BASE_URL_KEY = "api_base_url"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    @JvmStatic
    fun baseUrl(): HttpUrl = HttpUrl.get(MMKV.defaultMMKV().getString(BASE_URL_KEY, DEFAULT_BASE_URL)!!)

    /**
     * Opens storage and the local database, restores the login and builds the API client, which
     * sends the login token with every request.
     */
    @JvmStatic
    fun init() {
        MMKV.initialize(AppContext.get())
        DatabaseHolder.init(AppContext.get())
        UserSession.restore()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val token = TokenStore.token
            chain.proceed(if (token == null) chain.request() else chain.request().newBuilder().header("token", token).build())
        }.build()
        AppUtils.tvApi = Retrofit.Builder().baseUrl(baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }
}
