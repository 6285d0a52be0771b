/*
 * Exercises MainActivity's tabs and its notice dialog, plus AdvertImgActivity and WebViewActivity
 * loading the URL passed in their "url" extra. All of it runs against the ApiServer that TestApp
 * starts for each test. notice waits for the dialog fragment tagged "notice", since it is added
 * asynchronously after the activity starts. The server's notice list decides which layout the
 * dialog takes. With the default list only the force button shows. After notice 2 is removed, the
 * unFocusContainer buttons show for notice 1.
 */
package zjdr.vip.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import apistub.ApiServer;
import notice.NoticeDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.TestApp;
import types.TypeFragment;
import zjdr.vip.R;
import zjdr.vip.modules.advert.AdvertImgActivity;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private NoticeDialog notice(MainActivity main) {
        // Returns only once the fragment exists; the cast assumes the "notice" tag always holds a
        // NoticeDialog.
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("notice") != null);
        return (NoticeDialog) main.getSupportFragmentManager().findFragmentByTag("notice");
    }

    @Test
    public void choosingATabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The five tabs appear once tab data has loaded; the third (index 2) must swap a
        // TypeFragment into main_content.
        TestApp.waitFor(() -> ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildCount() == 5);
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(2).performClick();
        TestApp.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof TypeFragment);
    }

    @Test
    public void noticeWithoutContentOffersOnlyTheForceButton() {
        NoticeDialog dialog = notice(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(View.VISIBLE, dialog.forceBtContainer.getVisibility());
        assertEquals(View.GONE, dialog.unFocusContainer.getVisibility());
        // The force button alone must dismiss the dialog.
        dialog.forceBt.performClick();
        TestApp.waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void noticeConfirmOpensItsDetailOnTheApiHost() {
        // With notice 2 gone, notice 1 is shown and offers the unFocusContainer buttons instead of
        // the force button.
        server.notices.removeIf(n -> n.id == 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoticeDialog dialog = notice(main);
        assertEquals(View.GONE, dialog.forceBtContainer.getVisibility());
        assertEquals(View.VISIBLE, dialog.unFocusContainer.getVisibility());
        dialog.confirmBt.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        // The detail URL is built on the current API base, so it carries this test's port and the
        // notice id.
        assertEquals("http://127.0.0.1:" + server.port() + "/xgtv.php/v1/notice_detail_view?id=1", web.getStringExtra("url"));
        TestApp.waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void advertImageAndWebPageLoadTheirUrl() {
        String base = "http://127.0.0.1:" + server.port();
        Intent image = new Intent(RuntimeEnvironment.getApplication(), AdvertImgActivity.class).putExtra("url", base + "/upload/a.png");
        AdvertImgActivity advert = Robolectric.buildActivity(AdvertImgActivity.class, image).setup().get();
        // The image loads asynchronously; a drawable appearing shows the url extra was fetched.
        TestApp.waitFor(() -> advert.getBinding().img.getDrawable() != null);

        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", base + "/xgtv.php/v1/notice_detail_view?id=1");
        // The WebView is the first child of the binding's webView container, not the container
        // itself.
        WebView web = (WebView) Robolectric.buildActivity(WebViewActivity.class, page).setup().get().getBinding().webView.getChildAt(0);
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        // Both DOM storage and automatic window opening by JavaScript must be on; the cache is
        // bypassed and mixed content is refused.
        assertTrue(settings.getDomStorageEnabled() && settings.getJavaScriptCanOpenWindowsAutomatically());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        WebView empty = (WebView) Robolectric.buildActivity(WebViewActivity.class).setup().get().getBinding().webView.getChildAt(0);
        // Without a url extra, nothing is loaded.
        assertNull(shadowOf(empty).getLastLoadedUrl());
    }
}
