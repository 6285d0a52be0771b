package gate

import android.app.AlertDialog
import base.AppContext
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The user's consent to the user agreement and privacy policy, asked once on the splash screen.
 */
object SplashGate {
    private const val CONSENT_KEY = "privacy_consent"

    /**
     * Returns at once when the user has agreed before; otherwise asks on the current screen and
     * returns when the user agrees. Refusing closes the screen, so this never returns.
     */
    suspend fun awaitConsent() {
        if (MMKV.defaultMMKV().getBoolean(CONSENT_KEY, false)) return
        val activity = AppContext.currentActivity()
        suspendCancellableCoroutine { continuation ->
            AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意用户协议与隐私政策后使用本应用。")
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    MMKV.defaultMMKV().putBoolean(CONSENT_KEY, true)
                    continuation.resume(Unit)
                }
                .setNegativeButton("不同意") { _, _ -> activity.finish() }
                .show()
        }
    }
}
