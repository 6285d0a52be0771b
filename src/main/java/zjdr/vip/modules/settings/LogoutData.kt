/*
 * Suspending logout request on AppUtils.tvApi, awaited by logoutSuspend.
 */
package zjdr.vip.modules.settings

import api.AppUtils

internal suspend fun logoutData() = AppUtils.tvApi.logout()
