/*
 * Added by StartAdvertBaseActivity's constructor; on context availability it triggers injectOnce,
 * so the activity's members are injected a single time.
 */
package zjdr.vip.modules.start;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class StartAdvertInjectionListener implements OnContextAvailableListener {

    final StartAdvertBaseActivity activity;

    StartAdvertInjectionListener(StartAdvertBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
