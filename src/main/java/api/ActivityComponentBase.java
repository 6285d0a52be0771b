/*
 * Collects everything the activity level must provide into one abstract type: the activity graph,
 * Hilt's view-model factory and fragment-builder entry points, and nine activity inject methods,
 * all implemented by ActivityComponentImpl.
 */
package api;

import components.ActivityGraph;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import zjdr.vip.modules.advert.AdvertImgActivityInjector;
import zjdr.vip.modules.historycollection.HistoryCollectionActivityInjector;
import zjdr.vip.modules.main.MainActivityInjector;
import zjdr.vip.modules.search.SearchActivityInjector;
import zjdr.vip.modules.settings.SettingsActivityInjector;
import zjdr.vip.modules.splash.SplashActivityInjector;
import zjdr.vip.modules.start.StartAdvertActivityInjector;
import zjdr.vip.modules.videodetail.VideoDetailActivityInjector;
import zjdr.vip.modules.webview.WebViewActivityInjector;

/**
 * Declares no members of its own, so adding an activity injector here requires a matching inject
 * method in ActivityComponentImpl.
 */
public abstract class ActivityComponentBase implements
        ActivityGraph,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        AdvertImgActivityInjector,
        HistoryCollectionActivityInjector,
        MainActivityInjector,
        SearchActivityInjector,
        SettingsActivityInjector,
        SplashActivityInjector,
        StartAdvertActivityInjector,
        VideoDetailActivityInjector,
        WebViewActivityInjector {

}
