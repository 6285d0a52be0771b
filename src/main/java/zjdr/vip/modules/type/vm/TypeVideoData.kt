/*
 * Suspending video-list request with the given query parameters, used by TypeVm.
 */
package zjdr.vip.modules.type.vm

import api.AppUtils

internal suspend fun typeVideoData(filters: Map<String, String>) = AppUtils.tvApi.getTypeVideoList(filters)
