/*
 * Exercises HistoryHelper's local store, its listing for guests, logged-in users and offline mode,
 * the upload of local rows, and the choice of where to resume. Rows are read straight from the DAO
 * and the sync marker from MMKV.
 */
package app.history.helper

import api.AppUtils
import apistub.ApiServer
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import database.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.AppSettings
import session.UserSession
import testsupport.TestApp
import zjdr.vip.model.history.HistoryEntity
import zjdr.vip.model.videodetailnormal.VodInfo
import zjdr.vip.model.videodetailnormal.VodUrlWithPlayer

@RunWith(RobolectricTestRunner::class)
class HistoryHelperTest {
    private lateinit var server: ApiServer
    /**
     * Runs a DAO query on Dispatchers.IO and blocks the test until it returns.
     */
    private fun <T> db(query: (database.HistoryDao) -> T) = runBlocking(Dispatchers.IO) { query(DatabaseHolder.db.historyDao()) }
    /**
     * Two play lines: a has one episode and b has two, so index 1 on b is 第2集.
     */
    private val lines = Gson().fromJson(
        """[{"code":"a","index":0,"source":[{"name":"第1集","index":0}]},
            {"code":"b","index":1,"source":[{"name":"第1集","index":0},{"name":"第2集","index":1}]}]""",
        Array<VodUrlWithPlayer>::class.java).toList()

    private fun vod(id: Int, name: String?) = Gson().fromJson("""{"vod_id":$id,"vod_name":${Gson().toJson(name)}}""", VodInfo::class.java)

    private fun save(id: Int, position: Long, duration: Long = 60_000, name: String? = "v$id") = runBlocking {
        HistoryHelper.saveHistoryOffline(vod(id, name), 1, position, duration, lines[1], "第2集")
    }

    private fun login() = UserSession.login(runBlocking { AppUtils.getTvApi().login("demo", "123456") }.data)

    @Before
    fun setUp() {
        server = TestApp.start()
    }

    @After
    fun tearDown() = TestApp.stop()

    @Test
    fun savesOneEntryPerVideoOnlyWithDurationAndName() {
        save(1, 1_000)
        save(1, 2_000)
        save(2, 1_000, duration = 0)
        save(3, 1_000, name = "")
        // Saving the same video twice keeps one row at the later position, while a zero duration
        // or an empty name stores nothing.
        assertEquals(listOf(1 to 2_000L), db { it.getAll() }.map { it.vod_id to it.watch_time })
    }

    @Test
    fun listReadsLocalForGuestsAndOfflineModeElseTheServer() {
        save(1, 1_000)
        assertEquals(listOf(1), runBlocking { HistoryHelper.list(1) }.data.map { it.vod_id })
        login()
        // When logged in and online, the list comes from the server, which has no rows yet.
        // Offline mode switches back to the local rows.
        assertEquals(emptyList<Int>(), runBlocking { HistoryHelper.listWithLimit(3) }.data.map { it.vod_id })
        AppSettings.offlineMode.setEnabled(true)
        assertEquals(listOf(1), runBlocking { HistoryHelper.listWithLimit(3) }.data.map { it.vod_id })
        runBlocking { HistoryHelper.removeById(1) }
        assertEquals(0, db { it.getAll() }.size)
    }

    @Test
    fun syncUploadsOnlyWhatIsNewSinceTheLastSyncAndKeepsARefusedUpload() {
        save(1, 1_000)
        login()
        val token = server.tokens.keys.first()
        // Clearing the server's tokens makes the upload fail, so the marker stays 0 and the local
        // row is kept for the next try.
        server.tokens.clear()
        runBlocking { HistoryHelper.syncOfflineHistory() }
        assertEquals(0L, MMKV.defaultMMKV().getLong("last_sync_offline_video_play_time", 0))
        // Mapping the token back to user 1 lets the next sync upload the row and move the marker
        // to its play_time.
        server.tokens[token] = 1
        runBlocking { HistoryHelper.syncOfflineHistory() }
        assertEquals(listOf(1), server.historiesOf(1).map { it.vod_id })
        val marker = MMKV.defaultMMKV().getLong("last_sync_offline_video_play_time", 0)
        assertEquals(db { it.findByVodId(1).play_time }, marker)
        server.histories.clear()
        runBlocking { HistoryHelper.syncOfflineHistory() }
        assertEquals(0, server.historiesOf(1).size)
        // The 2 ms pause makes the new row's play_time later than the marker, so only video 2 is
        // uploaded.
        Thread.sleep(2)
        save(2, 1_000)
        runBlocking { HistoryHelper.syncOfflineHistory() }
        assertEquals(listOf(2), server.historiesOf(1).map { it.vod_id })
    }

    @Test
    fun lastHistoryMatchesPlayerCodeThenEpisodeName() {
        fun resume(history: HistoryEntity?) = runBlocking { HistoryHelper.initLastHistoryInfo(lines, history, 9) }
            .let { listOf(it.currentVodUrlIndex.toLong(), it.currentVodUrlVideoIndex.toLong(), it.watchTime) }
        login()
        assertEquals(listOf(1L, 1L, 5L), resume(HistoryEntity(9, "x", 1, 5, 60, "", "第2集", 0, "b")))
        assertEquals(listOf(1L, 0L, 5L), resume(HistoryEntity(9, "x", 1, 5, 60, "", "第9集", 0, "b")))
        assertEquals(listOf(0L, 0L, 0L), resume(HistoryEntity(9, "x", 1, 5, 60, "", "第1集", 0, "z")))
        assertEquals(listOf(0L, 0L, 0L), resume(null))
        UserSession.logout()
        save(9, 7_000)
        assertEquals(listOf(1L, 1L, 7_000L), resume(null))
    }
}
