/*
 * Calls each API family through AppUtils.getTvApi() and RequestExecutor against the ApiServer that
 * TestApp starts before every test and stops after it. Each test checks the data the server
 * returns.
 */
package api

import apistub.ApiServer
import kotlinx.coroutines.runBlocking
import network.RequestExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestApp
import zjdr.vip.model.common.BaseResponse

/**
 * Each endpoint family through the app's API client against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private lateinit var server: ApiServer
    private val api get() = AppUtils.getTvApi()

    /**
     * Runs one suspend API call to completion on the test thread and returns RequestExecutor's
     * wrapped result.
     */
    private fun <T> call(request: suspend () -> BaseResponse<T>) = runBlocking { RequestExecutor.execute(request) }

    @Before
    fun setUp() {
        server = TestApp.start()
    }

    @After
    fun tearDown() = TestApp.stop()

    @Test
    fun categories() {
        val nav = call { api.getNav() }.data
        assertEquals(listOf("电影", "电视剧", "动漫"), nav.map { it.type_name })
        assertTrue(nav[0].type_extend.clazz.split(",").contains("喜剧"))
        val query = mutableMapOf("tid" to "1", "pg" to "1", "class" to "", "area" to "", "lang" to "", "year" to "")
        // Type 1 holds 36 videos, split into a first page of 30 and a second page of 6.
        assertEquals(30, call { api.getTypeVideoList(query) }.data.size)
        query["pg"] = "2"
        assertEquals(6, call { api.getTypeVideoList(query) }.data.size)
        query["pg"] = "1"
        query["class"] = "喜剧"
        val comedies = call { api.getTypeVideoList(query) }.data
        assertTrue(comedies.isNotEmpty() && comedies.all { server.video(it.vod_id).hasClass("喜剧") })
        assertEquals(listOf(1, 2, 3), call { api.getIndexVideo() }.data.map { it.type_id })
    }

    @Test
    fun detailRelatedAndHeat() {
        val detail = call { api.getVideoDetail(mapOf("vod_id" to "2")) }.data
        assertEquals("星际迷航", detail.vod.vod_name)
        assertEquals(listOf("m3u8a", "m3u8b"), detail.vod_play_list.map { it.code })
        assertNull(detail.history)
        // Preferred videos exclude the video itself. The heat call answers with the server's hit
        // count plus one, read before the call, as a string.
        assertTrue(call { api.getVideoPrefer(mapOf("vod_id" to "2")) }.data.none { it.vod_id == 2 })
        val hits = server.video(2).hits
        assertEquals((hits + 1).toString(), call { api.addVodHeat(mapOf("vod_id" to "2")) }.data)
    }

    @Test
    fun advertNoticeConfigAndVersion() {
        val adverts = call { api.getAdvert(1) }.data
        assertEquals(setOf(1, 2, 3), adverts.map { it.type }.toSet())
        // All three advert types come back, and every advert content is an http URL.
        assertTrue(adverts.all { it.content.startsWith("http://") })
        assertEquals(1, call { api.getTopNotice() }.data.content_empty)
        assertTrue(call { api.getAppConfig() }.data.app_name.isNotEmpty())
        assertEquals("android", call { api.getVersion("android") }.data.type)
        // Calls getVersion's DefaultImpls entry directly with an explicit "tv" argument.
        // suspendCoroutineUninterceptedOrReturn supplies the Continuation it needs, and the result
        // is cast to BaseResponse.
        val tv = runBlocking { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
            ApiService.DefaultImpls.`getVersion$default`(api, "tv", it, 0, null) } } as BaseResponse<*>
        assertEquals("tv", (tv.data as zjdr.vip.model.upgrade.VersionModel).type)
    }
}
