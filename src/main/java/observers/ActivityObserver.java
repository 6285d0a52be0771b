/*
 * Observer that hands each value, together with its activity, to the static SplashActivity handler
 * chosen by caseId.
 */
package observers;

import androidx.lifecycle.Observer;

import zjdr.vip.model.splash.SplashModel;
import zjdr.vip.modules.splash.SplashActivity;

/**
 * Forwards a value to the SplashActivity handler that caseId selects: 6 is the splash image.
 */
public final class ActivityObserver implements Observer {
    public final int caseId;
    public final SplashActivity activity;

    public ActivityObserver(SplashActivity splashActivity, int caseId) {
        this.caseId = caseId;
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 6:
                // The value is cast to SplashModel, so case 6 must observe live data of that type
                // or the cast throws.
                SplashActivity.updateSplashImage(this.activity, (SplashModel) obj);
                return;
            default:
                // Any other caseId drops the value.
                return;
        }
    }
}
