/*
 * Runs splash start-up for SplashVm. It initialises the environment on the IO dispatcher, then
 * waits for consent. It fetches adverts and picks one at random when the list is non-empty, then
 * waits out whatever remains of splashDelayMs since startTime before setting readyLiveData.
 */
package zjdr.vip.modules.splash.vm

import gate.SplashGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import network.RequestExecutor

suspend fun SplashVm.splashInitApp() {
    withContext(Dispatchers.IO) {
        splashInitAppSideEffect()
    }
    SplashGate.awaitConsent()

    val response = RequestExecutor.execute { splashAdvertStart() }
    if (response.isSuccess) {
        if (response.data?.isNotEmpty() == true) {
            advert = response.data!!.random()
        }
    }
    if (System.currentTimeMillis() - startTime < splashDelayMs) {
        val remaining = splashDelayMs - (System.currentTimeMillis() - startTime)
        if (remaining > 0) {
            delay(remaining)
        }
    }
    readyLiveData.value = true
}
