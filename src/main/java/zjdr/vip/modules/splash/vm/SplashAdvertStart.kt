/*
 * Suspending advert request on AppUtils.tvApi; splashInitApp picks one entry at random.
 */
package zjdr.vip.modules.splash.vm

import api.AppUtils

internal suspend fun splashAdvertStart() = AppUtils.tvApi.getAdvert(1)
