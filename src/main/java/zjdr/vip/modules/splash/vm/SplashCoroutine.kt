package zjdr.vip.modules.splash.vm

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block SplashVm.loadSplashModel launches: it runs splashInitApp. completion is the launching
 * continuation, which launch passes to invoke instead.
 */
class SplashCoroutine(private val vm: SplashVm, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { vm.splashInitApp() }.startCoroutineUninterceptedOrReturn(continuation)
}
