/*
 * Covers the launch sequence against TestApp's ApiServer: SplashActivity asks for privacy consent,
 * then StartAdvertActivity hands off to MainActivity. runUntil advances Robolectric's clock 100 ms
 * on every poll so that delayed steps such as countdowns fire. leave waits for an activity to
 * finish and returns the intent it started, or null if it started none. shows flattens a view tree
 * into bracketed text for visible TextViews and image markers, and print writes that to standard
 * output. Each later screen is built from the intent the earlier one started, following the real
 * hand-off.
 */
package zjdr.vip.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import testsupport.TestApp;
import zjdr.vip.R;
import zjdr.vip.modules.advert.AdvertImgActivity;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.splash.SplashActivity;
import zjdr.vip.modules.start.StartAdvertActivity;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.webview.WebViewActivity;

/**
 * The start: splash, consent, start advert, main screen. The first test is also the README's
 * start: it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private static void runUntil(BooleanSupplier condition) {
        TestApp.waitFor(() -> {
            // idleFor moves the main looper's clock forward, so delayed posts come due without
            // real waiting; waitFor's ten-second wall-clock limit still bounds the loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static String shows(View view) {
        // A hidden view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        if (view instanceof ImageView) {
            // A set drawable shows as [image]; a background with no drawable marks the layout's
            // packaged image; with neither, the view adds nothing.
            return ((ImageView) view).getDrawable() != null ? "[image]" : view.getBackground() != null ? "[packaged image]" : "";
        }
        StringBuilder text = new StringBuilder();
        // The loop condition checks instanceof on every pass, so a view that is not a group falls
        // through with empty text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shows(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void print(String screen, Activity activity) {
        System.out.println(screen + ": " + shows(activity.getWindow().getDecorView()));
    }

    private static Intent leave(Activity activity) {
        runUntil(activity::isFinishing);
        // Null when the activity finished without starting anything, as after refused consent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstRunAsksConsentThenShowsAdvertThenMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("splash", splash);
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("consent: " + shadowOf(consent).getTitle() + " / " + shadowOf(consent).getMessage() + " -> 同意");
        // Agreeing lets the splash finish; with the server's adverts present it starts
        // StartAdvertActivity.
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = leave(splash);
        assertEquals(StartAdvertActivity.class.getName(), next.getComponent().getClassName());

        StartAdvertActivity start = Robolectric.buildActivity(StartAdvertActivity.class, next).setup().get();
        // The advert image arrives from the server asynchronously.
        TestApp.waitFor(() -> start.getBinding().img.getDrawable() != null);
        print("start advert " + start.getAdvertModel().getTitle(), start);
        next = leave(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestApp.waitFor(() -> ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildCount() == 5);
        assertEquals("[推荐][电影][电视剧][动漫][我的]", shows(main.findViewById(R.id.main_tabs)));
        TestApp.waitFor(() -> !shows(main.findViewById(R.id.main_content)).isEmpty());
        print("main", main);
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("notice") != null);
        System.out.println("notice: " + shows(main.getSupportFragmentManager().findFragmentByTag("notice").requireView()));
    }

    @Test
    public void refusalClosesLaterRunSkipsQuestionNoAdvertGoesToMain() {
        // With the list under key 1 emptied, an agreed splash goes straight to MainActivity.
        server.adverts.get(1).clear();
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Refusing closes the splash without starting another screen.
        assertNull(leave(refused));

        SplashActivity agreed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // isShowing is also checked, because the refused dialog stays the latest until the new one
        // appears, and that old dialog is dismissed.
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), leave(agreed).getComponent().getClassName());

        // reset clears the record of the latest dialog, so the null check below sees only a dialog
        // this splash opens; consent is already stored, so none should open.
        ShadowAlertDialog.reset();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), leave(later).getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void splashShowsPackagedImageThenTheOneTheAppConfigNames() {
        ImageView packaged = Robolectric.buildActivity(SplashActivity.class).setup().get().getBinding().splashImg;
        // Before any download, the splash uses its background image and no drawable.
        assertTrue(packaged.getVisibility() == View.VISIBLE && packaged.getBackground() != null && packaged.getDrawable() == null);
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("imgs"), "splash_img.png");
        // Opening main saves the configured splash image to imgs/splash_img.png; the next splash
        // loads that file and drops the background.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(saved::exists);
        ImageView downloaded = Robolectric.buildActivity(SplashActivity.class).setup().get().getBinding().splashImg;
        TestApp.waitFor(() -> downloaded.getDrawable() != null);
        assertNull(downloaded.getBackground());
    }

    private ActivityController<StartAdvertActivity> startAdvert(int index) {
        // Stores consent directly in MMKV, so the advert screen starts as if the splash had run.
        MMKV.defaultMMKV().putBoolean("privacy_consent", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartAdvertActivity.class)
                .putExtra("advert", new Gson().toJson(server.adverts.get(1).get(index)));
        return Robolectric.buildActivity(StartAdvertActivity.class, intent).setup();
    }

    @Test
    public void rightGoesToMainAndEnterWithoutAdvertStays() {
        StartAdvertActivity start = startAdvert(0).get();
        // D-pad right skips the advert: the screen finishes and starts MainActivity.
        start.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        StartAdvertActivity bare = Robolectric.buildActivity(StartAdvertActivity.class).setup().get();
        // Without an advert extra, Enter is still consumed (true) but opens nothing.
        assertTrue(bare.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertNull(shadowOf(bare).getNextStartedActivity());
    }

    @Test
    public void enterOpensTheAdvertByTypeAndTheCountdownGoesOnAfterReturn() {
        // Adverts 0, 1 and 2 open a web page, an image and a video detail; the first two get a url
        // extra, and the last gets a vod_id.
        String[] screens = {WebViewActivity.class.getName(), AdvertImgActivity.class.getName(), VideoDetailActivity.class.getName()};
        for (int i = 0; i < 3; i++) {
            ActivityController<StartAdvertActivity> controller = startAdvert(i);
            StartAdvertActivity start = controller.get();
            start.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            Intent opened = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i], opened.getComponent().getClassName());
            assertNotNull(i == 2 ? opened.getExtras().get("vod_id") : opened.getStringExtra("url"));
            // Ten simulated seconds pass while the opened screen is in front, and the advert must
            // not finish; after pause and resume the countdown goes on and leads to MainActivity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertFalse(start.isFinishing());
            controller.pause().resume();
            assertEquals(MainActivity.class.getName(), leave(start).getComponent().getClassName());
        }
    }
}
