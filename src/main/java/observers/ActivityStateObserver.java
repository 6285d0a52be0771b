package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.modules.main.MainActivity;
import zjdr.vip.modules.splash.SplashActivity;
import zjdr.vip.modules.start.StartAdvertActivity;

/**
 * Forwards a state to the SplashActivity handler that caseId selects: 4 is ready, which leaves
 * the splash for the picked advert, as JSON under "advert", or for the main screen when none was
 * picked.
 */
public final class ActivityStateObserver implements Observer {
    public final int caseId;
    public final SplashActivity activity;

    public ActivityStateObserver(SplashActivity splashActivity, int caseId) {
        this.caseId = caseId;
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 4:
                if (Boolean.TRUE.equals(obj)) {
                    AdvertModel advert = this.activity.getViewModel().getAdvert();
                    if (advert != null) {
                        this.activity.startActivity(new Intent(this.activity, StartAdvertActivity.class).putExtra("advert", new Gson().toJson(advert)));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                    }
                    this.activity.finish();
                }
                return;
            default:
                return;
        }
    }
}
