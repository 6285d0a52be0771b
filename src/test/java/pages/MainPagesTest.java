/*
 * Drives the main screen under Robolectric against the ApiServer that TestApp runs. It covers the
 * recommend page, a category grid with paging and filters, and the mine page as a guest, when
 * logged in and with a rejected token. It also covers login, registration, and the settings
 * screen's offline mode and logout. Helpers open a tab and return its page, find views by text and
 * click the nearest clickable ancestor, log in by seeding a token, and write local history rows.
 * Launched screens are checked through the intents Robolectric records.
 */
package pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import account.MineFragment;
import account.RegFragment;
import apistub.ApiServer;
import database.DatabaseHolder;
import login.LoginFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import session.UserSession;
import testsupport.TestApp;
import token.TokenStore;
import types.TypeFragment;
import zjdr.vip.R;
import zjdr.vip.model.common.UserInfoModel;
import zjdr.vip.model.history.HistoryEntity;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * Starts the main screen and chooses the tab named tab; returns its page.
     */
    private View open(String tab) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ViewGroup tabs = activity.findViewById(R.id.main_tabs);
        // The five tabs, and then the chosen page's view, appear after setup() returns, so both
        // are polled for.
        TestApp.waitFor(() -> tabs.getChildCount() == 5);
        click(tabs, tab);
        TestApp.waitFor(() -> page().getView() != null);
        return page().getView();
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    /**
     * Login and register pages are placed over android.R.id.content, so this returns the shown
     * overlay, or null when none is shown.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private Intent started() {
        // Each call consumes the next recorded start, so each launch can be read only once.
        return shadowOf(activity).getNextStartedActivity();
    }

    private int vod() {
        return started().getIntExtra("vod_id", 0);
    }

    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches every view whose text contains the given text, ignoring case, and returns the
        // first match or null.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        // Text views are often not clickable themselves, so the click goes to the nearest ancestor
        // that has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void login(String token) {
        // Only the token "known" is registered, for user 1, so any other token is one the server
        // does not recognise.
        TestApp.server.tokens.put("known", 1);
        UserSession.login(new Gson().fromJson("{id:1,username:demo,token:" + token + "}", UserInfoModel.class));
    }

    private static void saveLocal(int vodId, String name) {
        // The insert runs on a pool thread and join() waits for it, so the row exists before the
        // next step.
        CompletableFuture.runAsync(() -> DatabaseHolder.db.historyDao()
                .insert(new HistoryEntity(vodId, name, System.currentTimeMillis(), 1, 2, null, "", 0, ""))).join();
    }

    @Test
    public void recommendShowsTheServerRowsAndWhatWasJustWatched() {
        View page = open("推荐");
        TestApp.waitFor(() -> find(page, "动漫") != null);
        assertNotNull(find(page, "电视剧"));
        click(page, "龙城之战");
        assertEquals(1, vod());
        click(page, "本周推荐");
        assertEquals(7, vod());
        saveLocal(3, "喜从天降");
        // Restarting the activity makes the page reload and show the row just saved under 继续观看.
        controller.pause().stop().restart().resume();
        TestApp.waitFor(() -> find(page, "继续观看") != null);
        click(page, "继续观看");
        assertEquals(3, vod());
    }

    @Test
    public void categoryPagesAndFiltersThenBack() {
        View page = open("电影");
        TypeFragment fragment = (TypeFragment) page();
        ViewGroup grid = page.findViewById(R.id.grid);
        // The grid holds 30 videos plus the trailing 回到顶部 item; the later count of 37 is all 36
        // videos plus that item.
        TestApp.waitFor(() -> grid.getChildCount() == 31);
        int port = TestApp.server.port();
        // With the server stopped, focusing the last item starts a load of page 2 that fails and
        // sets loadingMore back to false.
        TestApp.stop();
        assertTrue(grid.getChildAt(29).requestFocus());
        TestApp.waitFor(() -> fragment.getViewModel().getLoadingMore().getValue() == Boolean.FALSE);
        TestApp.server = ApiServer.start(port);
        // Moving focus off item 29 and back onto it starts the load again, now against a server
        // restarted on the same port.
        assertTrue(grid.getChildAt(28).requestFocus() && grid.getChildAt(29).requestFocus());
        TestApp.waitFor(() -> grid.getChildCount() == 37);
        assertTrue(grid.getChildAt(35).requestFocus());
        // Focusing the last of the 36 videos starts no further load.
        assertNotEquals(Boolean.TRUE, fragment.getViewModel().getLoadingMore().getValue());
        click(grid.getChildAt(36), "回到顶部");
        assertTrue(grid.getChildAt(0).isFocused());
        click(page, "全部");
        TestApp.waitFor(() -> grid.getChildCount() == 31);
        Object shown = fragment.getViewModel().getMoreVideoList().getValue();
        // Both steps run inside a block synchronized on TestApp.server. The check after the filter
        // loads then confirms that moreVideoList still holds the same object as before.
        synchronized (TestApp.server) {
            assertTrue(grid.getChildAt(29).requestFocus());
            click(page, "动作");
        }
        TestApp.waitFor(() -> grid.getChildCount() == 17);
        assertSame(shown, fragment.getViewModel().getMoreVideoList().getValue());
        assertTrue(grid.getChildAt(0).requestFocus());
        // Pressing back while the first item has focus finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void mineAsGuestKeepsItsPage() {
        saveLocal(3, "喜从天降");
        View page = open("我的");
        TestApp.waitFor(() -> find(page, "喜从天降") != null);
        click(page, "观看记录");
        // 观看记录 opens the history screen with nav id 0, and 我的收藏 below opens it with 1.
        assertEquals(0, started().getIntExtra("SELECT_NAV_ID", -1));
        // The version row stays hidden for guests.
        assertEquals(View.GONE, page.findViewById(R.id.version).getVisibility());
        saveLocal(4, "夏日恋曲");
        assertTrue(((View) find(page, "喜从天降").getParent()).requestFocus());
        // After resume, the reloaded list shows the new row and the mine page is still the one
        // shown.
        controller.pause().resume();
        TestApp.waitFor(() -> find(page, "夏日恋曲") != null);
        assertTrue(page() instanceof MineFragment);
    }

    @Test
    public void mineLoggedIn() {
        login("known");
        View page = open("我的");
        TestApp.waitFor(() -> find(page, "版本 1.0.0") != null);
        assertNotNull(find(page, "demo"));
        assertNull(find(page, "登录"));
        click(page, "我的收藏");
        assertEquals(1, started().getIntExtra("SELECT_NAV_ID", -1));
    }

    @Test
    public void mineWithAnUnknownTokenLogsOut() {
        login("unknown");
        View page = open("我的");
        // The server rejects the token, so the app logs out, clears the stored token and
        // last_login_token, and opens the login page.
        TestApp.waitFor(() -> top() instanceof LoginFragment);
        assertFalse(UserSession.isLogin());
        assertNull(TokenStore.getToken());
        assertNull(MMKV.defaultMMKV().getString("last_login_token", null));
        activity.getSupportFragmentManager().popBackStack();
        TestApp.waitFor(() -> top() == null);
        assertNull(find(page, "demo"));
        assertNotNull(find(page, "登录"));
    }

    @Test
    public void loginFromMineChecksFieldsSyncsLocalHistoryAndShowsTheUser() {
        saveLocal(3, "喜从天降");
        View mine = open("我的");
        assertTrue(find(mine, "登录").requestFocus());
        click(mine, "登录");
        TestApp.waitFor(() -> top() instanceof LoginFragment);
        View page = top().getView();
        type(page, R.id.account, "demo");
        // An empty password is refused locally and a wrong one gets the server's error toast. The
        // right one closes login, stores the token under last_login_token and uploads the guest's
        // local history for user 1.
        page.findViewById(R.id.submit).performClick();
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.password, "bad");
        page.findViewById(R.id.submit).performClick();
        TestApp.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.password, "123456");
        page.findViewById(R.id.submit).performClick();
        TestApp.waitFor(() -> find(mine, "版本 1.0.0") != null);
        assertNull(top());
        assertTrue(page() instanceof MineFragment);
        assertNotNull(find(mine, "demo"));
        assertEquals(TokenStore.getToken(), MMKV.defaultMMKV().getString("last_login_token", null));
        assertEquals(3, TestApp.server.historiesOf(1).get(0).vod_id);
    }

    @Test
    public void registerReturnsToLogin() {
        click(open("我的"), "登录");
        TestApp.waitFor(() -> top() instanceof LoginFragment);
        click(top().getView(), "注册");
        TestApp.waitFor(() -> top() instanceof RegFragment);
        View page = top().getView();
        type(page, R.id.account, "newbie");
        type(page, R.id.password, "pw");
        // An invalid activation code is refused, while TVCODE88 creates the user and returns to
        // the login page.
        type(page, R.id.code, "BAD");
        page.findViewById(R.id.submit).performClick();
        TestApp.waitFor(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.code, "TVCODE88");
        page.findViewById(R.id.submit).performClick();
        TestApp.waitFor(() -> top() instanceof LoginFragment);
        assertNotNull(TestApp.server.user("newbie"));
    }

    @Test
    public void offlineModeAndLogoutInSettings() {
        login("known");
        TestApp.server.histories.put(1, new HashMap<>(Map.of(9,
                new Gson().fromJson("{vod_id:9,vod_name:'海上钢琴',play_time:1}", ApiServer.History.class))));
        saveLocal(3, "喜从天降");
        View page = open("我的");
        TestApp.waitFor(() -> find(page, "海上钢琴") != null);
        click(page, "设置");
        // The settings screen is started from the intent that the mine page sent.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started()).setup().get();
        settings.findViewById(R.id.offline).performClick();
        // With offline mode on, the resumed mine page lists local rows instead of the server's.
        controller.pause().resume();
        TestApp.waitFor(() -> find(page, "喜从天降") != null);
        // A freshly started settings screen shows the switch on, so the choice persists across
        // screens.
        Switch shown = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.offline);
        assertTrue(shown.isChecked());

        // Logout finishes settings, clears the stored token, last_user_info and last_login_token,
        // and removes the token on the server. The mine page then offers 登录 again.
        settings.findViewById(R.id.logout).performClick();
        TestApp.waitFor(settings::isFinishing);
        assertNull(TokenStore.getToken());
        assertNull(MMKV.defaultMMKV().getString("last_user_info", null));
        assertNull(MMKV.defaultMMKV().getString("last_login_token", null));
        assertFalse(TestApp.server.tokens.containsKey("known"));
        controller.pause().resume();
        assertNull(find(page, "demo"));
        assertNotNull(find(page, "登录"));
    }
}
