/*
 * Loads one video's detail and related list, counts a view, toggles the user's collection and
 * records watch history, publishing the results as LiveData. init starts two coroutines at once.
 * One runs initVideoData, which fetches the detail, asks HistoryHelper where to resume, fills
 * detail, seek and the LiveData, and then fetches related videos. The other raises the heat count.
 * player(), chooseLine and saveHistory read detail and line, so the detail load must have
 * succeeded before they are called.
 */
package zjdr.vip.modules.videodetail.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.AppUtils
import app.history.helper.HistoryHelper
import kotlinx.coroutines.launch
import network.RequestExecutor
import zjdr.vip.lib.base.BaseViewModel
import zjdr.vip.model.videodetailnormal.VideoDetailDataModel
import zjdr.vip.model.videodetailnormal.VideoRecommendDataModel

class VideoDetailVm : BaseViewModel() {
    var vodId = 0
    var detail: VideoDetailDataModel? = null

    // Position to seek to when the resumed episode starts; 0 after that.
    var seek = 0L

    // The detail request's code, set once the detail is loaded.
    val status = MutableLiveData<Int>()
    val collected = MutableLiveData<Boolean>()
    val line = MutableLiveData<Int>()
    val episode = MutableLiveData<Int>()
    val heat = MutableLiveData<Int>()
    val related = MutableLiveData<List<VideoRecommendDataModel>>()

    private fun params() = mapOf("vod_id" to vodId.toString())

    fun player() = detail!!.vod_play_list[line.value!!]

    fun init(id: Int) {
        vodId = id
        viewModelScope.launch { initVideoData(this@VideoDetailVm) }
        viewModelScope.launch {
            val r = RequestExecutor.execute { AppUtils.getTvApi().addVodHeat(params()) }
            if (r.isSuccess) heat.value = r.data.toInt()
        }
    }

    // Plays the same episode on the chosen line where it has it, else its last.
    fun chooseLine(index: Int) {
        line.value = index
        // line is set before the clamp because player() reads it. For example, episode 5 on a line
        // with 3 sources becomes episode 2.
        episode.value = episode.value!!.coerceAtMost(player().source.lastIndex)
    }

    fun collect() {
        // Read before launching, so a null state counts as not collected and the request direction
        // is fixed at tap time.
        val on = collected.value != true
        viewModelScope.launch {
            val r = RequestExecutor.execute {
                if (on) AppUtils.getTvApi().saveCollection(params()) else AppUtils.getTvApi().cancelCollection(params())
            }
            if (r.isSuccess) collected.value = on else uiState.toast.value = r.msg
        }
    }

    fun saveHistory(position: Int, duration: Int) {
        val vod = detail?.vod ?: return
        val player = player()
        // Line and episode are captured now, so changes made before the coroutine runs do not
        // alter the saved record. The offline save comes before the sync that uploads it.
        val index = episode.value!!
        viewModelScope.launch {
            HistoryHelper.saveHistoryOffline(vod, index, position.toLong(), duration.toLong(), player, player.source[index].name)
            HistoryHelper.syncOfflineHistory()
        }
    }

    companion object {
        @JvmStatic
        suspend fun initVideoData(vm: VideoDetailVm) {
            val r = RequestExecutor.execute { AppUtils.getTvApi().getVideoDetail(vm.params()) }
            val d = r.data
            if (!r.isSuccess || d == null) {
                vm.uiState.toast.value = r.msg
                return
            }
            val last = HistoryHelper.initLastHistoryInfo(d.vod_play_list, d.history, vm.vodId)
            // detail is set before the LiveData below, because observers of status, line or
            // episode may call player(), which reads it.
            vm.detail = d
            vm.seek = last.watchTime
            vm.status.value = r.code
            vm.collected.value = d.is_collect == 1
            vm.line.value = last.currentVodUrlIndex
            vm.episode.value = last.currentVodUrlVideoIndex
            initVideoDetailData(vm)
        }

        @JvmStatic
        suspend fun initVideoDetailData(vm: VideoDetailVm) {
            val r = RequestExecutor.execute { AppUtils.getTvApi().getVideoPrefer(vm.params()) }
            if (r.isSuccess) vm.related.value = r.data
        }
    }
}
