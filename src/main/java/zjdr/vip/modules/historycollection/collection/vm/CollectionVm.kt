/*
 * Supplies the collection page: each page is fetched with its number sent as text, and a delete
 * asks the server to remove the entry by its id.
 */
package zjdr.vip.modules.historycollection.collection.vm

import api.AppUtils
import network.RequestExecutor
import zjdr.vip.model.collection.CollectionModel
import zjdr.vip.modules.historycollection.vm.PageListVm

class CollectionVm : PageListVm<CollectionModel>() {
    override suspend fun fetch(pg: Int) =
        RequestExecutor.execute { AppUtils.getTvApi().getCollectionList(mapOf("pg" to pg.toString())) }

    override suspend fun delete(item: CollectionModel): String? {
        val res = RequestExecutor.execute { AppUtils.getTvApi().deleteCollection(mapOf("id" to item.id.toString())) }
        // Null tells PageListVm that the removal worked, so it drops the item locally; otherwise
        // the server's message is shown as a toast.
        return if (res.isSuccess) null else res.msg
    }
}
