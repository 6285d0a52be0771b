package session

import com.tencent.mmkv.MMKV

/**
 * Settings the user switches on the settings screen, stored in MMKV.
 */
object AppSettings {
    /**
     * On: history is read and written on this device only, even when logged in.
     */
    @JvmField
    val offlineMode = Switch("offline_mode")

    class Switch(private val key: String) {
        fun isEnabled() = MMKV.defaultMMKV().getBoolean(key, false)

        fun setEnabled(enabled: Boolean) {
            MMKV.defaultMMKV().putBoolean(key, enabled)
        }
    }
}
