/*
 * Tests HistoryCollectionActivity's two pages, history at nav 0 and collections at nav 1. The
 * ViewPager, the nav grid and the view model must stay on the same page. open starts the activity
 * through its navigator from a bare activity and waits for both nav items. It then checks that all
 * three agree and returns that page's list. History comes from the local DAO for a guest and from
 * the server once logged in, while collections need a login. Menu on a card deletes it; Back moves
 * focus to the nav grid.
 */
package zjdr.vip.modules.historycollection

import android.app.Activity
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_BACK
import android.view.KeyEvent.KEYCODE_MENU
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.AppUtils
import apistub.ApiServer
import database.DatabaseHolder
import database.HistoryDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.UserSession
import testsupport.TestApp
import zjdr.vip.R
import zjdr.vip.model.history.HistoryEntity
import zjdr.vip.modules.search.SearchActivity

@RunWith(RobolectricTestRunner::class)
class HistoryCollectionTest {
    private lateinit var a: HistoryCollectionActivity

    @Before
    fun setUp() {
        TestApp.start()
    }

    @After
    fun tearDown() = TestApp.stop()

    private fun open(nav: Int): ViewGroup {
        val from = buildActivity(Activity::class.java).get()
        // The navigator builds the start intent; it is read back from the bare activity and used
        // to build the real one.
        HistoryCollectionActivity.HistoryCollectionNavigator.start(from, nav)
        a = buildActivity(HistoryCollectionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        TestApp.waitFor { a.navGridView.childCount == 2 }
        shows(nav)
        return page(nav).findViewById(R.id.page_list)!!
    }

    private fun shows(nav: Int) = assertEquals(listOf(nav, nav, nav),
        listOf(a.viewModel.selectedPosition, a.binding.viewPager.currentItem, a.navGridView.selectedPosition))

    /**
     * A shader on the label's paint marks the selected item's styling.
     */
    private fun styled(nav: Int) = a.navGridView.getChildAt(nav).findViewById<TextView>(R.id.navTextView)!!.paint.shader != null

    /**
     * This is the tag format FragmentPagerAdapter gives its fragments: pager id, then position.
     */
    private fun page(nav: Int) = a.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$nav")!!.requireView()

    private fun empty(nav: Int) = page(nav).findViewById<View>(R.id.empty_text)!!.isShown

    /**
     * requestFocus comes first so the key is dispatched to a focused view; the result is whether
     * the key was handled.
     */
    private fun press(v: View, key: Int) = v.requestFocus().let { v.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key)) }

    /**
     * DAO calls run on Dispatchers.IO, and the test blocks until they finish.
     */
    private fun <T> dao(block: HistoryDao.() -> T) = runBlocking(Dispatchers.IO) { DatabaseHolder.db.historyDao().block() }

    private fun login() = UserSession.login(runBlocking { AppUtils.getTvApi().login("demo", "123456") }.data)

    @Test
    fun navAndPagerMoveTogether() {
        open(0)
        // Moving focus right in the nav grid alone must switch the pager and the view model to
        // page 1.
        a.navGridView.getChildAt(0).focusSearch(View.FOCUS_RIGHT).requestFocus()
        shows(1)
        val search = page(1).findViewById<View>(R.id.old_search)!!
        search.requestFocus()
        assertTrue(styled(1) && !styled(0))
        // Setting the pager directly moves the nav selection and the styling back to 0, even while
        // focus stays in page 1's search view.
        a.binding.viewPager.currentItem = 0
        shows(0)
        assertTrue(styled(0) && !styled(1))
        assertTrue(press(search, KEYCODE_BACK) && a.navGridView.hasFocus())
        search.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyLocalThenServer() {
        open(0)
        TestApp.waitFor { empty(0) }
        dao {
            insert(HistoryEntity(3, "喜从天降", 1, 0, 9, "", "", 0, ""))
            insert(HistoryEntity(4, "夏日恋曲", 2, 0, 9, "", "", 0, ""))
        }
        val list = open(0)
        // Two stored entries give three children; the first card is expected to open vod 4.
        TestApp.waitFor { list.childCount == 3 }
        val card = list.getChildAt(0)
        card.performClick()
        assertEquals(4, shadowOf(a).nextStartedActivity.getIntExtra("vod_id", 0))
        assertTrue(press(card, KEYCODE_BACK) && a.navGridView.hasFocus())
        // Menu deletes that card from both the list and the local table.
        press(card, KEYCODE_MENU)
        TestApp.waitFor { list.childCount == 2 }
        assertNull(dao { findByVodId(4) })

        login()
        // Logged in as user 1, with 32 server entries whose play_time equals their vod_id.
        TestApp.server.histories[1] = (1..32).associateWith {
            ApiServer.History().apply { vod_id = it; play_time = it.toLong() }
        }.toMutableMap()
        val paged = open(0)
        // 32 children show first; two clicks on child 30 are expected to grow the list to 33.
        TestApp.waitFor { paged.childCount == 32 }
        paged.getChildAt(30).run { performClick(); performClick() }
        TestApp.waitFor { paged.childCount == 33 }
        press(paged.getChildAt(0), KEYCODE_MENU)
        TestApp.waitFor { paged.childCount == 32 }
        // Deleting the first card removed vod 32, the one with the highest play_time, on the
        // server.
        assertFalse(32 in TestApp.server.histories[1]!!)
    }

    @Test
    fun collectionNeedsLogin() {
        open(1)
        // As a guest, the collection page only shows the toast.
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        login()
        val mine = TestApp.server.collectionsOf(1)
        // mine is the server's live list for user 1, so entries added here appear on the page and
        // deletions show up in it.
        mine += listOf(ApiServer.Collect(7, 5), ApiServer.Collect(8, 6))
        val list = open(1)
        TestApp.waitFor { list.childCount == 3 }
        press(list.getChildAt(0), KEYCODE_MENU)
        TestApp.waitFor { list.childCount == 2 }
        // Menu on the first card removed vod 6, leaving only vod 5.
        assertEquals(listOf(5), mine.map { it.vodId })
        press(list.getChildAt(0), KEYCODE_MENU)
        TestApp.waitFor { empty(1) }
    }
}
