/*
 * Splash screen activity that asks SplashVm to choose a splash image source and then reacts to the
 * results. In initData it starts loading and then observes two LiveData values: the chosen
 * SplashModel and a Boolean ready flag. Each observer is given this activity and an int.
 * updateSplashImage draws the chosen model. It loads the cached file from external storage when
 * the model's type equals the view model's remote cache key, and the packaged drawable otherwise.
 * Injection and view model wiring come from SplashBaseActivity.
 */
package zjdr.vip.modules.splash;

import base.AppContext;
import base.LayoutConfig;

import android.view.View;
import android.widget.ImageView;

import databinding.ActivitySplashBinding;

import image.ImageLoader;

import java.io.File;
import java.util.Objects;

import observers.ActivityObserver;
import observers.ActivityStateObserver;

import zjdr.vip.R;
import zjdr.vip.model.splash.SplashModel;
import zjdr.vip.modules.splash.vm.SplashVm;

public final class SplashActivity extends SplashBaseActivity<SplashVm, ActivitySplashBinding> {

    public static final int DEFAULT_STATE = 0;

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_splash);
    }

    @Override
    public void initData() {
        // Loading starts before the observers attach, but LiveData delivers a value already set
        // once the observer becomes active, so the model is not lost.
        getViewModel().loadSplashModel();
        getViewModel().getSplashModelLiveData().observe(this, new ActivityObserver(this, 6));
        getViewModel().getReadyLiveData().observe(this, new ActivityStateObserver(this, 4));
    }

    // Shows the downloaded splash image for the remote cache type, otherwise the packaged drawable.
    public static void updateSplashImage(SplashActivity splashActivity, SplashModel splashModel) {
        // Objects.equals tolerates a null splash type, which falls to the packaged drawable.
        if (Objects.equals(splashModel.getSplashType(), splashActivity.getViewModel().getRemoteCacheKey())) {
            ImageView imageView = splashActivity.getBinding().splashImg;
            // Same directory and name that SplashVm.loadSplashModel checks for existence; if the
            // two paths diverge, the remote branch loads a file that was never checked.
            File localSplashFile = new File(AppContext.get().getExternalFilesDir("imgs"), "/splash_img.png");
            ImageLoader.loadFile(imageView, localSplashFile);
        } else {
            splashActivity.getBinding().splashImg.setBackgroundResource(R.drawable.splash);
        }
        // Made visible in both branches, only after its image source is set.
        splashActivity.getBinding().splashImg.setVisibility(View.VISIBLE);
    }
}
