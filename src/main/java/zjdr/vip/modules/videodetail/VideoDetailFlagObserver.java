/*
 * LiveData observer routing each value to a static VideoDetailActivity handler: caseId 0 casts it
 * to Boolean for onFlagChanged, any other caseId casts it to Integer for onStatusChanged.
 */
package zjdr.vip.modules.videodetail;

import androidx.lifecycle.Observer;

public final class VideoDetailFlagObserver implements Observer {
    public final int caseId;
    public final VideoDetailActivity activity;

    public VideoDetailFlagObserver(VideoDetailActivity videoDetailActivity, int caseId) {
        this.caseId = caseId;
        this.activity = videoDetailActivity;
    }

    // Forwards the value to the activity handler selected by caseId.
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // A value of another type throws ClassCastException here; null passes the cast
                // unchanged.
                VideoDetailActivity.onFlagChanged(this.activity, (Boolean) obj);
                return;
            default:
                VideoDetailActivity.onStatusChanged(this.activity, (Integer) obj);
                return;
        }
    }
}
