/*
 * Registered by VideoDetailBaseActivity's constructor; once the activity's context is available it
 * calls injectOnce, injecting members a single time.
 */
package zjdr.vip.modules.videodetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class VideoDetailInjectionListener implements OnContextAvailableListener {

    final VideoDetailBaseActivity activity;

    VideoDetailInjectionListener(VideoDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
