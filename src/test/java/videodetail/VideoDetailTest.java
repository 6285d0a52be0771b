/*
 * Drives VideoDetailActivity through Robolectric against the ApiServer that TestApp starts before
 * each test. It covers detail text, line and episode lists, resuming from local or server history,
 * saving history on pause, collecting, heat counting, the related row and the full-screen option
 * panels. open builds the activity for a vod_id and treats a filled related row as the page having
 * loaded. click and key send input and then idle the looper once. Playback is checked through
 * ShadowVideoView's path and position, and login and db block on work run off the main thread.
 */
package videodetail;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.function.Function;

import api.AppUtils;
import apistub.ApiServer;
import database.DatabaseHolder;
import database.HistoryDao;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import session.UserSession;
import testsupport.TestApp;
import zjdr.vip.R;
import zjdr.vip.model.common.BaseResponse;
import zjdr.vip.model.common.UserInfoModel;
import zjdr.vip.model.history.HistoryEntity;
import zjdr.vip.modules.videodetail.VideoDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * c and a are replaced on every open, so a second open in one test points them at the new
     * activity.
     */
    ApiServer server;
    ActivityController<VideoDetailActivity> c;
    VideoDetailActivity a;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    void open(int id) {
        // setup runs create, start and resume; the id travels as the "vod_id" extra.
        c = Robolectric.buildActivity(VideoDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("vod_id", id)).setup();
        a = c.get();
        TestApp.waitFor(() -> group(R.id.related).getChildCount() > 0);
    }

    ViewGroup group(int id) {
        return a.findViewById(id);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void click(int id, int i) {
        group(id).getChildAt(i).performClick();
        // An always-true condition makes waitFor idle the main looper once, running what the click
        // posted.
        TestApp.waitFor(() -> true);
    }

    VideoView view() {
        return a.findViewById(R.id.video);
    }

    ShadowVideoView video() {
        return shadowOf(view());
    }

    static void login() throws Exception {
        // The lambda receives the continuation k, which lets Java call the suspend login; the
        // returned user data becomes the session.
        BaseResponse<UserInfoModel> r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> AppUtils.getTvApi().login("demo", "123456", k));
        UserSession.login(r.getData());
    }

    static <T> T db(Function<HistoryDao, T> f) throws Exception {
        // The DAO call runs on a new thread and get() blocks until it returns; anything f throws
        // comes back wrapped in ExecutionException.
        FutureTask<T> t = new FutureTask<>(() -> f.apply(DatabaseHolder.db.historyDao()));
        new Thread(t).start();
        return t.get();
    }

    @Test
    public void showsDetailLinesAndEpisodesAndAShorterLinePlaysItsLast() {
        open(38);
        assertEquals("繁花", text(R.id.title));
        assertEquals("上海往事", text(R.id.desc));
        assertEquals(2, group(R.id.lines).getChildCount());
        assertEquals("线路2", ((TextView) group(R.id.lines).getChildAt(1)).getText());
        assertEquals(30, group(R.id.episodes).getChildCount());
        assertTrue(video().getVideoPath().endsWith("/media/38/0/0.mp4"));
        click(R.id.episodes, 24);
        click(R.id.lines, 1);
        assertEquals(20, group(R.id.episodes).getChildCount());
        assertTrue(video().getVideoPath().endsWith("/media/38/1/19.mp4"));
    }

    @Test
    public void resumesFromLocalHistoryAsGuestAndServerHistoryWhenLoggedIn() throws Exception {
        db(d -> {
            d.insert(new HistoryEntity(38, "繁花", 1, 12000, 60000, "", "第5集", 4, "m3u8b"));
            return null;
        });
        open(38);
        assertTrue(video().getVideoPath().endsWith("/media/38/1/4.mp4"));
        assertEquals(12000, view().getCurrentPosition());
        assertTrue(group(R.id.episodes).getChildAt(4).isSelected());
        ApiServer.History h = new ApiServer.History();
        h.vod_id = 38;
        h.watch_time = 3000;
        h.video_section_name = "第3集";
        h.player_code = "m3u8a";
        server.histories.put(1, Map.of(38, h));
        login();
        open(38);
        assertTrue(video().getVideoPath().endsWith("/media/38/0/2.mp4"));
        assertEquals(3000, view().getCurrentPosition());
    }

    @Test
    public void savesHistoryOnLeavingButNotAtZeroDuration() throws Exception {
        login();
        open(39);
        click(R.id.episodes, 6);
        // Before any duration is set, pausing must save nothing; the 300 ms sleep lets any
        // background save land before the check.
        c.pause();
        Thread.sleep(300);
        assertNull(db(d -> d.findByVodId(39)));
        c.resume();
        video().setDuration(60000);
        view().seekTo(5000);
        // With a 60000 ms duration and position 5000, pausing sends the history to the server and
        // also stores the duration locally.
        c.pause();
        TestApp.waitFor(() -> !server.historiesOf(1).isEmpty());
        ApiServer.History h = server.historiesOf(1).get(0);
        assertEquals("第7集", h.video_section_name);
        assertEquals(5000, h.watch_time);
        assertEquals(60000, db(d -> d.findByVodId(39)).getDuration());
    }

    @Test
    public void collectsAndUncollectsWhenLoggedIn() throws Exception {
        open(38);
        // As a guest, the first action only raises the toast awaited below.
        click(R.id.actions, 0);
        TestApp.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        login();
        View collect = group(R.id.actions).getChildAt(0);
        collect.performClick();
        // The collect request answers on another thread, so the selected state is awaited rather
        // than asserted at once.
        TestApp.waitFor(collect::isSelected);
        assertEquals("已收藏", ((TextView) collect).getText());
        assertEquals(38, server.collectionsOf(1).get(0).vodId);
        collect.performClick();
        TestApp.waitFor(() -> !collect.isSelected());
        assertTrue(server.collectionsOf(1).isEmpty());
    }

    @Test
    public void countsHeatOncePerOpening() {
        // Read before opening, so the expectation is relative to whatever count the server starts
        // with.
        int hits = server.video(38).hits;
        open(38);
        TestApp.waitFor(() -> !text(R.id.heat).isEmpty());
        // Pause and resume and line and episode changes must not count again: heat rises by
        // exactly one for each opening.
        c.pause().resume();
        click(R.id.lines, 1);
        click(R.id.episodes, 3);
        assertEquals("热度 " + (hits + 1), text(R.id.heat));
        assertEquals(hits + 1, server.video(38).hits);
    }

    @Test
    public void relatedVideoOpensItsDetail() {
        open(38);
        click(R.id.related, 0);
        // The first related card is expected to open vod 37.
        assertEquals(37, shadowOf(a).getNextStartedActivity().getIntExtra("vod_id", 0));
    }

    @Test
    public void fullScreenPanelsChangeLineSpeedAndEpisode() {
        open(38);
        // The second action enters full screen, which hides the info panel.
        click(R.id.actions, 1);
        assertEquals(View.GONE, a.findViewById(R.id.info).getVisibility());
        key(KeyEvent.KEYCODE_MENU);
        click(R.id.options, 1);
        assertTrue(video().getVideoPath().endsWith("/media/38/1/0.mp4"));
        float[] speed = {0};
        // The prepared listener gets a MediaPlayer whose setPlaybackParams records the speed, so
        // the speed the activity sets can be read back.
        video().getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public void setPlaybackParams(PlaybackParams params) {
                speed[0] = params.getSpeed();
            }
        });
        key(KeyEvent.KEYCODE_MENU);
        // In the options panel, index 1 switched the line, index 3 sets the speed (2x here) and
        // index 2 changes the episode.
        click(R.id.options, 3);
        assertEquals(2f, speed[0], 0);
        key(KeyEvent.KEYCODE_MENU);
        click(R.id.options, 2);
        assertTrue(video().getVideoPath().endsWith("/media/38/1/2.mp4"));
        // Back leaves full screen and the info panel shows again.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, a.findViewById(R.id.info).getVisibility());
    }

    void key(int code) {
        // Both down and up are sent, so handlers that react on either half of the press fire.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        TestApp.waitFor(() -> true);
    }
}
