/*
 * Drives the search screen under Robolectric against the test app's API server. It covers hot
 * keys, typed searches and history searches, the history kept across activities, paged results
 * with a load-more row, and searching Latin input by initials.
 */
package zjdr.vip.modules.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestApp
import zjdr.vip.R

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun setUp() {
        TestApp.start()
    }

    @After
    fun tearDown() = TestApp.stop()

    /**
     * Reads each child's text in order, so assertions compare the visible key order; a child that
     * is not a TextView makes the cast throw.
     */
    private fun keys(g: ViewGroup) = (0 until g.childCount).map { (g.getChildAt(it) as TextView).text.toString() }

    @Test
    fun searchesByHotAndTypedKey() {
        val a = buildActivity(SearchActivity::class.java).setup().get()
        val (hot, history, results) = listOf(R.id.hot_keys, R.id.history_keys, R.id.results).map { a.findViewById<ViewGroup>(it)!! }
        val input = a.findViewById<TextView>(R.id.search_input)!!
        val go = a.findViewById<View>(R.id.search_btn)!!
        // Eight matches the server's search_hot, which returns the eight names with the most hits.
        TestApp.waitFor { hot.childCount == 8 }
        hot.getChildAt(0).performClick()
        TestApp.waitFor { results.childCount == 2 }
        // The padded input is recorded in the history trimmed, as 星, ahead of the hot key searched
        // first.
        input.setText(" 星 ")
        go.performClick()
        TestApp.waitFor { results.childCount == 4 }
        assertEquals(listOf("星", "繁花"), keys(history))
        history.getChildAt(1).performClick()
        TestApp.waitFor { results.childCount == 2 }
        // Searching from a history entry moves that key to the front.
        assertEquals(listOf("繁花", "星"), keys(history))
        // A blank query is checked without waiting and leaves both the results and the history as
        // they were.
        input.setText(" ")
        go.performClick()
        assertEquals(listOf(2, 2), listOf(results.childCount, history.childCount))
        results.getChildAt(0).performClick()
        assertEquals(38, shadowOf(a).nextStartedActivity.getIntExtra("vod_id", 0))

        // A fresh activity shows the same history order, so the keys outlive the first activity.
        val kept = buildActivity(SearchActivity::class.java).setup().get().findViewById<ViewGroup>(R.id.history_keys)!!
        TestApp.waitFor { kept.childCount == 2 }
        assertEquals(listOf("繁花", "星"), keys(kept))
    }

    @Test
    fun loadsEveryPageAndSearchesLatinByInitials() {
        val a = buildActivity(SearchActivity::class.java).setup().get()
        val results = a.findViewById<ViewGroup>(R.id.results)!!
        val input = a.findViewById<TextView>(R.id.search_input)!!
        // Appending 星 to every catalogue name makes every video match the server's name search,
        // which is enough to fill its first page of 30.
        TestApp.server.videos.forEach { it.name += "星" }
        input.setText("星")
        a.findViewById<View>(R.id.search_btn)!!.performClick()
        TestApp.waitFor { results.childCount == 32 }
        assertEquals("加载更多", (results.getChildAt(30) as TextView).text)
        results.getChildAt(30).run { performClick(); performClick() }
        TestApp.waitFor { results.childCount == 43 }
        results.getChildAt(42).performClick()
        assertTrue(results.getChildAt(0).isFocused)
        // On the server, search_en matches initials by prefix, ignoring case.
        input.setText("XC")
        a.findViewById<View>(R.id.search_btn)!!.performClick()
        TestApp.waitFor { results.childCount == 2 }
        results.getChildAt(0).performClick()
        assertEquals(3, shadowOf(a).nextStartedActivity.getIntExtra("vod_id", 0))
    }
}
