/*
 * Routes watch history to the local history DAO or to the TV API, choosing by login state and the
 * offline-mode setting. Guests and offline mode use the DAO on the IO dispatcher, while logged-in
 * online users go through RequestExecutor. syncOfflineHistory uploads local entries starting from
 * a play-time marker kept in MMKV and then moves that marker forward. initLastHistoryInfo turns
 * one history entry into a source index, an episode index and a resume position, and
 * saveHistoryOffline keeps at most one local entry per video.
 */
package app.history.helper

import api.AppUtils
import com.tencent.mmkv.MMKV
import database.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RequestExecutor
import session.AppSettings
import session.UserSession
import zjdr.vip.model.common.BaseResponse
import zjdr.vip.model.history.HistoryEntity
import zjdr.vip.model.videodetail.LastHistoryInfoModel
import zjdr.vip.model.videodetail.SyncOfflineHistoryRequest
import zjdr.vip.model.videodetailnormal.VodInfo
import zjdr.vip.model.videodetailnormal.VodUrlWithPlayer

object HistoryHelper {
    // Uploads locally stored history once the user is logged in and not in offline mode.
    suspend fun syncOfflineHistory() {
        if (!UserSession.isLogin()) return
        if (AppSettings.offlineMode.isEnabled()) return
        // On the first sync no marker exists, so 0 is passed to the DAO query.
        val lastSyncOfflinePlayTime = MMKV.defaultMMKV().getLong("last_sync_offline_video_play_time", 0L)
        val histories = withContext(Dispatchers.IO) {
            DatabaseHolder.db.historyDao().loadOfflineHistory(lastSyncOfflinePlayTime)
        }
        // Besides skipping a pointless request, this guard keeps maxOf from throwing on an empty
        // list.
        if (histories.isEmpty()) return
        val res = RequestExecutor.execute {
            val history = SyncOfflineHistoryRequest(histories, UserSession.userId())
            AppUtils.getTvApi().syncOfflineHistory(history)
        }
        // The marker is written only when the upload succeeded; a refused upload is sent again next time.
        if (res.isSuccess()) MMKV.defaultMMKV().putLong("last_sync_offline_video_play_time", histories.maxOf { it.play_time })
    }
    /**
     * The passed history is only used for logged-in online users. Every early exit returns a
     * default LastHistoryInfoModel.
     */
    suspend fun initLastHistoryInfo(players: List<VodUrlWithPlayer>, history: HistoryEntity?, vodId: Int): LastHistoryInfoModel {
        // Guests and offline mode read the last history from the local database.
        val lastVideoHistory = if (!UserSession.isLogin() || AppSettings.offlineMode.isEnabled()) {
            withContext(Dispatchers.IO) {
                DatabaseHolder.db.historyDao().findByVodId(vodId)
            }
        } else {
            history
        } ?: return LastHistoryInfoModel()
        var watchTime = 0L
        var currentVodUrlIndex = 0
        var currentVodUrlVideoIndex = 0
        // Only the first source whose code equals the stored player code is used. If none matches,
        // both indices and the watch time stay 0.
        val targetSources = players.filter { it.code == lastVideoHistory.player_code }
        if (targetSources.isNotEmpty()) {
            val firstSource = targetSources[0]
            currentVodUrlIndex = firstSource.index
            // A matched source with no episodes discards the index found above and returns the
            // default model.
            if (firstSource.source.isEmpty()) return LastHistoryInfoModel()
            val matchedPlay = firstSource.source.filter { it.name == lastVideoHistory.video_section_name }
            // The episode name is preferred over the stored index. For example, if "EP 3" was
            // saved at index 2 and now sits at index 4, the result is 4. If that name is gone, the
            // stored 2 is used.
            currentVodUrlVideoIndex = if (matchedPlay.isNotEmpty()) matchedPlay[0].index else lastVideoHistory.video_section_index
            watchTime = lastVideoHistory.watch_time
        }
        return LastHistoryInfoModel(currentVodUrlIndex, currentVodUrlVideoIndex, watchTime)
    }

    /**
     * In the local branch pg is ignored and every entry is returned, wrapped with code 1 and an
     * empty message.
     */
    suspend fun list(pg: Int): BaseResponse<List<HistoryEntity>> {
        return if (!UserSession.isLogin() || AppSettings.offlineMode.isEnabled()) {
            withContext(Dispatchers.IO) {
                val histories = DatabaseHolder.db.historyDao().getAll()
                BaseResponse(1, "", histories)
            }
        } else {
            val params = mapOf("pg" to pg.toString())
            RequestExecutor.execute {
                AppUtils.getTvApi().getHistoryList(params)
            }
        }
    }

    suspend fun listWithLimit(limit: Int): BaseResponse<List<HistoryEntity>> {
        return if (!UserSession.isLogin() || AppSettings.offlineMode.isEnabled()) {
            withContext(Dispatchers.IO) {
                val histories = DatabaseHolder.db.historyDao().getRecent(limit)
                BaseResponse(1, "", histories)
            }
        } else {
            // The remote call always asks for the first page, so limit alone sets the size.
            val params = mapOf("pg" to "1", "limit" to limit.toString())
            RequestExecutor.execute {
                AppUtils.getTvApi().getHistoryList(params)
            }
        }
    }

    // Deletes the local entry for guests or in offline mode, then always asks the server to delete it.
    suspend fun removeById(id: Int) {
        if (!UserSession.isLogin() || AppSettings.offlineMode.isEnabled()) {
            withContext(Dispatchers.IO) {
                DatabaseHolder.db.historyDao().deleteById(id)
            }
        }
        val params = mapOf("id" to id.toString())
        RequestExecutor.execute {
            AppUtils.getTvApi().deleteHistory(params)
        }
    }

    suspend fun saveHistoryOffline(
        vod: VodInfo,
        videoIndex: Int,
        currentPosition: Long,
        duration: Long,
        player: VodUrlWithPlayer,
        videoName: String
    ) {
        // Progress with a zero duration is dropped and not stored.
        if (duration == 0L) return
        if (vod.vod_name.isNullOrEmpty()) return
        val newHistory = HistoryEntity(
            vod.vod_id,
            vod.vod_name,
            System.currentTimeMillis(),
            currentPosition,
            duration,
            vod.vod_pic,
            videoName,
            videoIndex,
            player.code
        )
        // Insert a new entry or update the existing one for this video.
        withContext(Dispatchers.IO) {
            val history = DatabaseHolder.db.historyDao().findByVodId(newHistory.vod_id)
            if (history == null) {
                DatabaseHolder.db.historyDao().insert(newHistory)
            } else {
                // The update writes the whole new entity, so every stored field is replaced by the
                // current values.
                DatabaseHolder.db.historyDao().update(newHistory)
            }
        }
    }
}
