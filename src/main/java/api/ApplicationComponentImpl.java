/*
 * Builds the app's Dagger Hilt object graph as nested levels: the application level hands itself
 * to the retained-activity builder, each retained level to activity builders, and each activity
 * level to fragment builders and to a fresh view-model builder inside its view-model factory.
 * Parents travel down through constructor arguments named appImpl, activityRetainedImpl and
 * activityComponent. The only state shared across levels is the memoized SharedState provider that
 * nine activity inject methods read. View models come from index-based providers listed under
 * fully qualified class names, and those names must match the set handed to the factory; fragment
 * and application inject calls set nothing.
 */
package api;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import account.MineFragment;
import account.RegFragment;
import builders.ActivityScopeBuilder;
import builders.FragmentScopeBuilder;
import builders.RetainedScopeBuilder;
import builders.ViewModelScopeBuilder;
import collection.CollectionFragment;
import components.ActivityGraph;
import components.FragmentGraph;
import components.RetainedGraph;
import components.ViewModelGraph;
import history.HistoryFragment;
import login.LoginFragment;
import playerfull.PlayerFullBottomPlayerFragment;
import playerfull.PlayerFullBottomRateFragment;
import playerfull.PlayerFullBottomSectionFragment;
import recommend.RecommendFragment;
import search.SearchMainFragment;
import state.SharedState;
import types.TypeFragment;

import zjdr.vip.app.MainApplication;
import zjdr.vip.modules.advert.AdvertImgActivity;
import zjdr.vip.modules.advert.vm.AdvertImgVm;
import zjdr.vip.modules.historycollection.HistoryCollectionActivity;
import zjdr.vip.modules.historycollection.collection.vm.CollectionVm;
import zjdr.vip.modules.historycollection.history.vm.HistoryVm;
import zjdr.vip.modules.historycollection.vm.HistoryCollectionVm;
import zjdr.vip.modules.loginregister.login.vm.LoginVm;
import zjdr.vip.modules.loginregister.reg.vm.RegVm;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.main.vm.MainVm;
import zjdr.vip.modules.mine.vm.MineVm;
import zjdr.vip.modules.recommend.vm.RecommendVm;
import zjdr.vip.modules.search.SearchActivity;
import zjdr.vip.modules.search.main.vm.SearchViewModel;
import zjdr.vip.modules.settings.SettingsActivity;
import zjdr.vip.modules.settings.vm.SettingsVm;
import zjdr.vip.modules.splash.SplashActivity;
import zjdr.vip.modules.splash.vm.SplashVm;
import zjdr.vip.modules.start.StartAdvertActivity;
import zjdr.vip.modules.start.vm.StartAdvertVm;
import zjdr.vip.modules.type.vm.TypeVm;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomPlayerVm;
import zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomRateVm;
import zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomSectionVm;
import zjdr.vip.modules.videodetail.vm.VideoDetailVm;
import zjdr.vip.modules.webview.WebViewActivity;
import zjdr.vip.modules.webview.vm.WebViewVm;

/**
 * Root level, created only through ApplicationComponentBuilder; every lower level reaches its
 * module and SharedState provider through its appImpl field.
 */
public final class ApplicationComponentImpl extends SingletonComponentBase {

    /**
     * Supplies the Application that each activity passes to its view-model factory.
     */
    private final ApplicationContextModule appModule;

    /**
     * Always equal to this; handed to child builders as their parent.
     */
    private final ApplicationComponentImpl self;

    /**
     * Every activity inject reads from this provider, so DoubleCheck.provider decides whether
     * activities share one SharedState.
     */
    private Provider sharedStateProvider;



    /**
     * setApplicationModule must be called before build, otherwise checkBuilderRequirement fails
     * the build with an exception naming ApplicationContextModule.
     */
    public static final class ApplicationComponentBuilder {

        private ApplicationContextModule appModule;



        ApplicationComponentBuilder() {

        }



        /**
         * No null check here; a null module is only caught when build runs.
         */
        public ApplicationComponentBuilder setApplicationModule(ApplicationContextModule module) {

            this.appModule = module;

            return this;

        }



        public SingletonComponentBase build() {

            Preconditions.checkBuilderRequirement(this.appModule, ApplicationContextModule.class);

            return new ApplicationComponentImpl(this.appModule);

        }
    }



    /**
     * The module is stored and the SharedState provider is set up before the constructor returns,
     * so it exists before any child level can be built.
     */
    private ApplicationComponentImpl(ApplicationContextModule module) {

        this.self = this;

        this.appModule = module;

        initialize(module);

    }



    private final void initialize(ApplicationContextModule module) {

        // DoubleCheck memoizes: the first get creates a SharedState and every later get on this
        // component returns that same instance, so all activities injected from one application
        // component share it.
        this.sharedStateProvider = DoubleCheck.provider(new SingletonProvider(this, 0));

    }



    /**
     * Ignores its constructor arguments; every get returns a new SharedState, so sharing comes
     * only from the DoubleCheck wrapper.
     */
    private static final class SingletonProvider implements Provider {

        SingletonProvider(ApplicationComponentImpl applicationComponentImpl, int i) {

        }



        @Override

        public Object get() {

            return new SharedState();

        }

    }




    /**
     * Holds only the application level; each build returns a new retained level with its own
     * lifecycle object.
     */
    private static final class ActivityRetainedComponentBuilder implements RetainedScopeBuilder {

        private final ApplicationComponentImpl appImpl;

        private ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {

            this.appImpl = applicationComponentImpl;

        }



        @Override

        public RetainedGraph build() {

            return new ActivityRetainedComponentImpl(this.appImpl);

        }

    }



    /**
     * One retained level per build call; all activity levels built from it share the same appImpl
     * and this object.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

        private final ApplicationComponentImpl appImpl;

        private Provider managerProvider;

        private final ActivityRetainedComponentImpl self;



        /**
         * initialize runs last so the lifecycle provider exists before the object is handed out.
         */
        private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {

            this.self = this;

            this.appImpl = applicationComponentImpl;

            initialize();

        }



        private void initialize() {

            // Memoized, so getActivityRetainedLifecycle returns one lifecycle object for the whole
            // life of this retained level.
            this.managerProvider = DoubleCheck.provider(new ActivityRetainedProvider(this.appImpl, this.self, 0));

        }



        @Override

        public ActivityScopeBuilder activityComponentBuilder() {

            // A new builder on each call; the caller must pass an activity before calling build.
            return new ActivityComponentBuilder(this.appImpl, this.self);

        }



        @Override

        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {

            // The value produced by ActivityRetainedProvider is cast here, so it must implement
            // ActivityRetainedLifecycle.
            return (ActivityRetainedLifecycle) this.managerProvider.get();

        }



        /**
         * Ignores its arguments; each get asks the lifecycle factory for a new instance, which the
         * DoubleCheck wrapper then keeps.
         */
        private static final class ActivityRetainedProvider implements Provider {

            ActivityRetainedProvider(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int i) {

            }



            @Override

            public Object get() {

                return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

            }

        }

    }



    /**
     * savedStateHandle must be called before build; a null handle fails at once in requireNonNull,
     * and a handle never set fails in checkBuilderRequirement.
     */
    private static final class ViewModelComponentBuilder implements ViewModelScopeBuilder {

        private final ApplicationComponentImpl appImpl;

        private final ActivityRetainedComponentImpl activityRetainedImpl;

        /**
         * Holds the SavedStateHandle despite its name; null until savedStateHandle is called.
         */
        private SavedStateHandle storeOwner;



        private ViewModelComponentBuilder(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {

            this.appImpl = applicationComponentImpl;

            this.activityRetainedImpl = activityRetainedComponentImpl;

        }



        @Override

        public ViewModelGraph build() {

            Preconditions.checkBuilderRequirement(this.storeOwner, SavedStateHandle.class);

            return new ViewModelComponentImpl(this.appImpl, this.activityRetainedImpl, this.storeOwner);

        }

        @Override
        public ViewModelScopeBuilder savedStateHandle(SavedStateHandle savedStateHandle) {

            Objects.requireNonNull(savedStateHandle);

            this.storeOwner = savedStateHandle;

            return this;

        }

    }



    /**
     * Each build yields a fresh view-model level holding nineteen index-tagged providers, one per
     * view-model class.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponentBase {

        private final ApplicationComponentImpl appImpl;

        private final ActivityRetainedComponentImpl activityRetainedImpl;

        private Provider advertImgVmProvider;

        private Provider collectionVmProvider;

        private Provider historyCollectionVmProvider;

        private Provider historyVmProvider;

        private Provider loginVmProvider;

        private Provider mainVmProvider;

        private Provider mineVmProvider;

        private Provider playerFullBottomPlayerVmProvider;

        private Provider playerFullBottomRateVmProvider;

        private Provider playerFullBottomSectionVmProvider;

        private Provider recommendVmProvider;

        private Provider regVmProvider;

        private Provider searchViewModelProvider;

        private Provider settingsVmProvider;

        private Provider splashVmProvider;

        private final ViewModelComponentImpl self;

        private Provider startAdvertVmProvider;

        private Provider typeVmProvider;

        private Provider videoDetailVmProvider;

        private Provider webViewVmProvider;



        private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {

            this.self = this;

            this.appImpl = applicationComponentImpl;

            this.activityRetainedImpl = activityRetainedComponentImpl;

            initialize(savedStateHandle);

        }



        /**
         * Each field gets the index that ViewModelProvider.get switches on, so field, index and
         * class must stay paired: index 5 builds MainVm. The providers are not memoized, so every
         * get builds a new view model.
         */
        private void initialize(SavedStateHandle savedStateHandle) {

            this.advertImgVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 0);

            this.collectionVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 1);

            this.historyCollectionVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 2);

            this.historyVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 3);

            this.loginVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 4);

            this.mainVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 5);

            this.mineVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 6);

            this.playerFullBottomPlayerVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 7);

            this.playerFullBottomRateVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 8);

            this.playerFullBottomSectionVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 9);

            this.recommendVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 10);

            this.regVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 11);

            this.searchViewModelProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 12);

            this.settingsVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 13);

            this.splashVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 14);

            this.startAdvertVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 15);

            this.typeVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 16);

            this.videoDetailVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 17);

            this.webViewVmProvider = new ViewModelProvider(this.appImpl, this.activityRetainedImpl, this.self, 18);

        }



        /**
         * Keys are fully qualified class names and must match the name set in
         * ActivityComponentImpl.getHiltInternalFactoryFactory. The capacity of 19 equals the number of entries.
         */
        @Override

        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {

            // Each key maps to the provider whose index builds that class, for example the MainVm
            // key to mainVmProvider with index 5.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(19);

            mapBuilder.put("zjdr.vip.modules.advert.vm.AdvertImgVm", this.advertImgVmProvider);

            mapBuilder.put("zjdr.vip.modules.historycollection.collection.vm.CollectionVm", this.collectionVmProvider);

            mapBuilder.put("zjdr.vip.modules.historycollection.vm.HistoryCollectionVm", this.historyCollectionVmProvider);

            mapBuilder.put("zjdr.vip.modules.historycollection.history.vm.HistoryVm", this.historyVmProvider);

            mapBuilder.put("zjdr.vip.modules.loginregister.login.vm.LoginVm", this.loginVmProvider);

            mapBuilder.put("zjdr.vip.modules.main.vm.MainVm", this.mainVmProvider);

            mapBuilder.put("zjdr.vip.modules.mine.vm.MineVm", this.mineVmProvider);

            mapBuilder.put("zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomPlayerVm", this.playerFullBottomPlayerVmProvider);

            mapBuilder.put("zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomRateVm", this.playerFullBottomRateVmProvider);

            mapBuilder.put("zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomSectionVm", this.playerFullBottomSectionVmProvider);

            mapBuilder.put("zjdr.vip.modules.recommend.vm.RecommendVm", this.recommendVmProvider);

            mapBuilder.put("zjdr.vip.modules.loginregister.reg.vm.RegVm", this.regVmProvider);

            mapBuilder.put("zjdr.vip.modules.search.main.vm.SearchViewModel", this.searchViewModelProvider);

            mapBuilder.put("zjdr.vip.modules.settings.vm.SettingsVm", this.settingsVmProvider);

            mapBuilder.put("zjdr.vip.modules.splash.vm.SplashVm", this.splashVmProvider);

            mapBuilder.put("zjdr.vip.modules.start.vm.StartAdvertVm", this.startAdvertVmProvider);

            mapBuilder.put("zjdr.vip.modules.type.vm.TypeVm", this.typeVmProvider);

            mapBuilder.put("zjdr.vip.modules.videodetail.vm.VideoDetailVm", this.videoDetailVmProvider);

            mapBuilder.put("zjdr.vip.modules.webview.vm.WebViewVm", this.webViewVmProvider);

            return mapBuilder.build();

        }



        /**
         * Only the index is kept; the three component arguments are accepted but not stored.
         */
        private static final class ViewModelProvider implements Provider {

            private final int providerId;



            ViewModelProvider(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int i) {

                this.providerId = i;

            }



            @Override

            public Object get() {

                // Maps the index set in initialize to a class, for example 12 builds
                // SearchViewModel and 18 builds WebViewVm; each call constructs a new object with
                // its no-argument constructor.
                switch (this.providerId) {

                    case 0: {

                        return new AdvertImgVm();

                    }
                    case 1: {

                        return new CollectionVm();

                    }
                    case 2: {

                        return new HistoryCollectionVm();

                    }
                    case 3: {

                        return new HistoryVm();

                    }
                    case 4: {

                        return new LoginVm();

                    }
                    case 5: {

                        return new MainVm();

                    }
                    case 6: {

                        return new MineVm();

                    }
                    case 7: {

                        return new PlayerFullBottomPlayerVm();

                    }
                    case 8: {

                        return new PlayerFullBottomRateVm();

                    }
                    case 9: {

                        return new PlayerFullBottomSectionVm();

                    }
                    case 10: {

                        return new RecommendVm();

                    }
                    case 11: {

                        return new RegVm();

                    }
                    case 12: {

                        return new SearchViewModel();

                    }
                    case 13: {

                        return new SettingsVm();

                    }
                    case 14: {

                        return new SplashVm();

                    }
                    case 15: {

                        return new StartAdvertVm();

                    }
                    case 16: {

                        return new TypeVm();

                    }
                    case 17: {

                        return new VideoDetailVm();

                    }
                    case 18: {

                        return new WebViewVm();

                    }
                    // Reached only for an index outside 0 to 18; the AssertionError carries that
                    // index.
                    default: {

                        throw new AssertionError(this.providerId);

                    }

                }

            }

        }

    }

    /**
     * activity must be called before build; a null activity is rejected at once and an unset one
     * fails the build.
     */
    private static final class ActivityComponentBuilder implements ActivityScopeBuilder {

        private Activity activity;

        private final ApplicationComponentImpl appImpl;

        private final ActivityRetainedComponentImpl activityRetainedImpl;

        private ActivityComponentBuilder(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {

            this.appImpl = applicationComponentImpl;

            this.activityRetainedImpl = activityRetainedComponentImpl;

        }

        @Override
        public ActivityGraph build() {

            Preconditions.checkBuilderRequirement(this.activity, Activity.class);

            return new ActivityComponentImpl(this.appImpl, this.activityRetainedImpl, this.activity);

        }

        @Override
        public ActivityScopeBuilder activity(Activity activity) {

            Objects.requireNonNull(activity);

            this.activity = activity;

            return this;

        }

    }

    /**
     * One instance per ActivityComponentBuilder.build call; the activity argument is not stored,
     * and every member reads through appImpl or activityRetainedImpl.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {

        private final ApplicationComponentImpl appImpl;

        private final ActivityRetainedComponentImpl activityRetainedImpl;

        private final ActivityComponentImpl self;



        private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {

            this.self = this;

            this.appImpl = applicationComponentImpl;

            this.activityRetainedImpl = activityRetainedComponentImpl;

        }



        /**
         * Combines the Application taken from appModule, the set of names the factory treats as
         * Hilt view models, and a builder that later creates view-model levels tied to this
         * activity's retained level.
         */
        @Override

        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

            // These 19 names must stay identical to the keys in
            // ViewModelComponentImpl.getHiltViewModelMap when a view model is added or removed.
            // Each call creates a new ViewModelComponentBuilder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.appImpl.appModule), SetBuilder.<String>newSetBuilder(19).add("zjdr.vip.modules.advert.vm.AdvertImgVm").add("zjdr.vip.modules.historycollection.collection.vm.CollectionVm").add("zjdr.vip.modules.historycollection.vm.HistoryCollectionVm").add("zjdr.vip.modules.historycollection.history.vm.HistoryVm").add("zjdr.vip.modules.loginregister.login.vm.LoginVm").add("zjdr.vip.modules.main.vm.MainVm").add("zjdr.vip.modules.mine.vm.MineVm").add("zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomPlayerVm").add("zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomRateVm").add("zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomSectionVm").add("zjdr.vip.modules.recommend.vm.RecommendVm").add("zjdr.vip.modules.loginregister.reg.vm.RegVm").add("zjdr.vip.modules.search.main.vm.SearchViewModel").add("zjdr.vip.modules.settings.vm.SettingsVm").add("zjdr.vip.modules.splash.vm.SplashVm").add("zjdr.vip.modules.start.vm.StartAdvertVm").add("zjdr.vip.modules.type.vm.TypeVm").add("zjdr.vip.modules.videodetail.vm.VideoDetailVm").add("zjdr.vip.modules.webview.vm.WebViewVm").build(), new ViewModelComponentBuilder(this.appImpl, this.activityRetainedImpl));

        }



        /**
         * Each of the nine activity inject methods sets only sharedState from the same memoized
         * provider, so every injected activity gets this application component's single
         * SharedState.
         */
        @Override

        public void injectMainActivity(MainActivity mainActivity) {

            mainActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectWebViewActivity(WebViewActivity webViewActivity) {

            webViewActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectAdvertImgActivity(AdvertImgActivity advertImgActivity) {

            advertImgActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {

            videoDetailActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectSearchActivity(SearchActivity searchActivity) {

            searchActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectStartAdvertActivity(StartAdvertActivity startAdvertActivity) {

            startAdvertActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectHistoryCollectionActivity(HistoryCollectionActivity historyCollectionActivity) {

            historyCollectionActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectSplashActivity(SplashActivity splashActivity) {

            splashActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }



        @Override

        public void injectSettingsActivity(SettingsActivity settingsActivity) {

            settingsActivity.sharedState = (SharedState) this.appImpl.sharedStateProvider.get();

        }

        /**
         * Passes self so that fragment levels built here can reuse this activity's view-model
         * factory.
         */
        @Override
        public FragmentScopeBuilder fragmentComponentBuilder() {

            return new FragmentComponentBuilder(this.appImpl, this.activityRetainedImpl, this.self);

        }

    }



    /**
     * fragment must be called before build; a null fragment fails immediately and an unset one
     * fails the build.
     */
    private static final class FragmentComponentBuilder implements FragmentScopeBuilder {

        private final ActivityComponentImpl activityComponent;

        private final ApplicationComponentImpl appImpl;

        private final ActivityRetainedComponentImpl activityRetainedImpl;

        private Fragment fragment;



        private FragmentComponentBuilder(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {

            this.appImpl = applicationComponentImpl;

            this.activityRetainedImpl = activityRetainedComponentImpl;

            this.activityComponent = activityComponentImpl;

        }



        @Override

        public FragmentGraph build() {

            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);

            return new FragmentComponentImpl(this.appImpl, this.activityRetainedImpl, this.activityComponent, this.fragment);

        }

        @Override
        public FragmentScopeBuilder fragment(Fragment fragment) {

            Objects.requireNonNull(fragment);

            this.fragment = fragment;

            return this;

        }

    }



    /**
     * Keeps only the parent activity level; the application, retained and fragment arguments are
     * not stored.
     */
    private static final class FragmentComponentImpl extends FragmentComponentBase {

        private final ActivityComponentImpl activityComponent;

        private FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragment) {

            this.activityComponent = activityComponentImpl;

        }



        /**
         * Delegates to the parent activity, so fragment view models see the same name set and
         * Application, with a new view-model builder on each call.
         */
        @Override

        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

            return this.activityComponent.getHiltInternalFactoryFactory();

        }



        /**
         * This and the other ten fragment inject methods set no fields, so injecting a fragment
         * leaves it unchanged.
         */
        @Override

        public void injectTypeFragment(TypeFragment fragment) {

        }



        @Override

        public void injectMineFragment(MineFragment fragment) {

        }



        @Override

        public void injectSearchMainFragment(SearchMainFragment fragment) {

        }



        @Override

        public void injectPlayerFullBottomSectionFragment(PlayerFullBottomSectionFragment fragment) {

        }



        @Override

        public void injectRegFragment(RegFragment fragment) {

        }



        @Override

        public void injectHistoryFragment(HistoryFragment fragment) {

        }



        @Override

        public void injectPlayerFullBottomRateFragment(PlayerFullBottomRateFragment fragment) {

        }



        @Override

        public void injectPlayerFullBottomPlayerFragment(PlayerFullBottomPlayerFragment fragment) {

        }



        @Override

        public void injectLoginFragment(LoginFragment fragment) {

        }



        @Override

        public void injectCollectionFragment(CollectionFragment fragment) {

        }



        @Override

        public void injectRecommendFragment(RecommendFragment fragment) {

        }

    }

    /**
     * A new builder on each call; each of its build calls makes a separate retained level sharing
     * this application level.
     */
    @Override
    public RetainedScopeBuilder retainedComponentBuilder() {

        return new ActivityRetainedComponentBuilder(this.self);

    }



    /**
     * An empty set supplies no value for the fragment getContext flag, so the library falls back
     * to its default.
     */
    @Override

    public Set<Boolean> getDisableFragmentGetContextFix() {

        return Collections.emptySet();

    }





    /**
     * Called from HiltBaseApplication.onCreate before super.onCreate; it sets nothing on the
     * application.
     */
    @Override

    public void inject(MainApplication mainApplication) {

    }

}
