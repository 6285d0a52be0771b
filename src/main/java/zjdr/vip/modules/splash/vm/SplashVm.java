/*
 * Holds the splash screen's state. loadSplashModel records a start time and publishes a
 * SplashModel whose type says whether a downloaded splash image exists. It then launches
 * SplashCoroutine in the view model scope. The activity observes splashModelLiveData to draw the
 * image and readyLiveData for the next step. The coroutine receives this view model, so it can
 * reach the getters for the start time, the delay and the advert.
 */
package zjdr.vip.modules.splash.vm;

import base.AppContext;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;

import zjdr.vip.lib.base.BaseViewModel;
import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.model.splash.SplashModel;

public final class SplashVm extends BaseViewModel {
    /**
     * Compared by SplashActivity.updateSplashImage against the model's type to pick the cached
     * file.
     */
    private final String remoteCacheKey = "remote_cache";
    private final String packageCacheKey = "package_img";
    /**
     * Splash duration in milliseconds, exposed through getSplashDelayMs.
     */
    private final int splashDelayMs = 2000;
    private final MutableLiveData<SplashModel> splashModelLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> readyLiveData = new MutableLiveData<>();
    private AdvertModel advert;
    /**
     * Wall-clock milliseconds from loadSplashModel; zero until it runs.
     */
    private long startTime;

    public final String getRemoteCacheKey() {
        return this.remoteCacheKey;
    }

    public final int getSplashDelayMs() {
        return this.splashDelayMs;
    }

    public final MutableLiveData<SplashModel> getSplashModelLiveData() {
        return this.splashModelLiveData;
    }

    public final MutableLiveData<Boolean> getReadyLiveData() {
        return this.readyLiveData;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final AdvertModel getAdvert() {
        return this.advert;
    }

    public final void setAdvert(AdvertModel advertModel) {
        this.advert = advertModel;
    }

    // Picks the downloaded splash image if it exists, otherwise the packaged one, then starts the splash coroutine.
    public final void loadSplashModel() {
        this.startTime = System.currentTimeMillis();
        // Must match the path SplashActivity.updateSplashImage loads, since a present file here
        // selects remoteCacheKey there.
        File file = new File(AppContext.get().getExternalFilesDir("imgs"), "/splash_img.png");
        if (file.exists()) {
            // setValue must be called on the main thread; initData calls this method there.
            this.splashModelLiveData.setValue(new SplashModel(remoteCacheKey));
        } else {
            this.splashModelLiveData.setValue(new SplashModel(packageCacheKey));
        }
        // Launched after the model is set, in viewModelScope, so it is cancelled when this view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCoroutine(this, null));
    }
}
