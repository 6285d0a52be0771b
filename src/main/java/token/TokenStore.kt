package token

/**
 * The login token that every API request carries.
 */
object TokenStore {
    @Volatile
    @JvmStatic
    var token: String? = null

    @JvmStatic
    fun clearAll() {
        token = null
    }
}
