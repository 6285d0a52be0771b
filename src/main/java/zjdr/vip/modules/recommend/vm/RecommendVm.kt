/*
 * Builds the recommend screen's data by running the advert, index-video and latest-history
 * requests concurrently with async inside one coroutine. It waits for all three, then merges them
 * into a single RecommendLoadFinishModel posted once. Each part is filled only when its request
 * succeeded with non-null data; otherwise that field keeps the model's default.
 */
package zjdr.vip.modules.recommend.vm

import network.RequestExecutor
import api.AppUtils
import app.history.helper.HistoryHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.recommend.RecommendLoadFinishModel

class RecommendVm : BaseViewModel() {

    val recommendLiveData = MutableLiveData<RecommendLoadFinishModel>()

    fun loadRecommendData() {
        viewModelScope.launch {
            uiState.loading.value = null
            // All three async blocks start immediately, so awaiting them one after another does
            // not serialize the requests: total wait is roughly the slowest one.
            val advertDefer = async {
                RequestExecutor.execute {
                    AppUtils.getTvApi().getAdvert(2)
                }
            }
            val indexDefer = async {
                RequestExecutor.execute {
                    AppUtils.getTvApi().getIndexVideo()
                }
            }
            val historyDefer = async {
                HistoryHelper.listWithLimit(1)
            }

            val advertResp = advertDefer.await()
            val indexResp = indexDefer.await()
            val historyResp = historyDefer.await()

            val loadFinishModel = RecommendLoadFinishModel()
            if (advertResp.isSuccess() && advertResp.data != null) {
                loadFinishModel.advertData = advertResp.data
            }
            // History is requested with limit 1, so only the first entry is used; an empty list
            // leaves historyEntity unset.
            if (historyResp.isSuccess() && historyResp.data != null && !historyResp.data.isEmpty()) {
                loadFinishModel.historyEntity = historyResp.data[0]
            }
            if (indexResp.isSuccess() && indexResp.data != null) {
                loadFinishModel.indexRecommendData = indexResp.data
            }
            // Posted only after all three awaits complete, so observers receive one combined
            // update.
            recommendLiveData.value = loadFinishModel
        }
    }
}
