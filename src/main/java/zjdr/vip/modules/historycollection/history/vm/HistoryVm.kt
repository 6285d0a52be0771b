/*
 * Feeds the history page from HistoryHelper, page by page.
 */
package zjdr.vip.modules.historycollection.history.vm

import app.history.helper.HistoryHelper
import session.AppSettings
import session.UserSession
import zjdr.vip.model.history.HistoryEntity
import zjdr.vip.modules.historycollection.vm.PageListVm

class HistoryVm : PageListVm<HistoryEntity>() {
    override suspend fun fetch(pg: Int) = HistoryHelper.list(pg)

    /**
     * Always reports success, so PageListVm drops the item from the shown list whatever the helper
     * did.
     */
    override suspend fun delete(item: HistoryEntity): String? {
        HistoryHelper.removeById(item.vod_id)
        return null
    }

    // The local history comes whole in one reply.
    override fun paged() = UserSession.isLogin() && !AppSettings.offlineMode.isEnabled()
}
