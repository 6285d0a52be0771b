/*
 * Runs AppEnvironment initialisation; splashInitApp calls it on the IO dispatcher.
 */
package zjdr.vip.modules.splash.vm

import env.AppEnvironment

internal fun splashInitAppSideEffect() {
    AppEnvironment.init()
}
