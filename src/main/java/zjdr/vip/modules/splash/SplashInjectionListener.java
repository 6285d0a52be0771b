/*
 * Registered by SplashBaseActivity's constructor; when the activity's context becomes available it
 * calls injectOnce, which injects members once.
 */
package zjdr.vip.modules.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SplashInjectionListener implements OnContextAvailableListener {

    final SplashBaseActivity activity;

    SplashInjectionListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
