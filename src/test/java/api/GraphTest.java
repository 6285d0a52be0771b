/*
 * Checks that injection reaches every screen. Each of nine activities, started under Robolectric
 * with TestApp running, must get a non-null sharedState, the same instance across all of them, a
 * view model and a non-empty content view. A second test waits for HistoryCollectionActivity's
 * first fragment, then checks that its view models come from a HiltViewModelFactory and that it
 * gets a HistoryVm.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import base.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.SharedState;
import testsupport.TestApp;
import zjdr.vip.modules.advert.AdvertImgActivity;
import zjdr.vip.modules.historycollection.HistoryCollectionActivity;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.search.SearchActivity;
import zjdr.vip.modules.settings.SettingsActivity;
import zjdr.vip.modules.splash.SplashActivity;
import zjdr.vip.modules.start.StartAdvertActivity;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.webview.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class GraphTest {
    @Before
    public void setUp() {
        TestApp.start();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void everyActivityIsInjectedAndShowsItsLayout() {
        // The first activity's SharedState becomes the reference that each later activity must
        // match by identity.
        SharedState shared = null;
        for (Class<? extends Activity> type : java.util.List.of(SplashActivity.class, StartAdvertActivity.class,
                MainActivity.class, AdvertImgActivity.class, WebViewActivity.class, HistoryCollectionActivity.class,
                SearchActivity.class, SettingsActivity.class, VideoDetailActivity.class)) {
            // setup() takes the activity through create, start and resume, so injection and layout
            // inflation have already run.
            BaseVmActivity<?, ?> activity = (BaseVmActivity<?, ?>) Robolectric.buildActivity(type).setup().get();
            assertNotNull(type.getSimpleName(), activity.sharedState);
            if (shared == null) {
                shared = activity.sharedState;
            }
            assertSame(shared, activity.sharedState);
            assertNotNull(activity.getViewModel());
            // A child under the content view shows that the activity's layout was placed in the
            // window.
            assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }

    @Test
    public void fragmentGetsItsViewModelFromTheGraph() {
        HistoryCollectionActivity activity = Robolectric.buildActivity(HistoryCollectionActivity.class).setup().get();
        // The first fragment may appear after setup() returns, so the test polls until one exists.
        TestApp.waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        assertEquals("HistoryVm", ((base.BaseFragment<?>) page).getViewModel().getClass().getSimpleName());
    }
}
