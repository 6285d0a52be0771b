/*
 * LiveData observer routing Integer values to a static VideoDetailActivity handler: caseId 0 goes
 * to onValueChanged and every other caseId to onCountChanged.
 */
package zjdr.vip.modules.videodetail;

import androidx.lifecycle.Observer;

public final class VideoDetailIntObserver implements Observer {
    public final int caseId;
    public final VideoDetailActivity activity;

    public VideoDetailIntObserver(VideoDetailActivity videoDetailActivity, int caseId) {
        this.caseId = caseId;
        this.activity = videoDetailActivity;
    }

    // Forwards the value to the activity handler selected by caseId.
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                // Both branches cast to Integer; a non-Integer value throws ClassCastException,
                // while null passes through.
                VideoDetailActivity.onValueChanged(this.activity, (Integer) obj);
                return;
            default:
                VideoDetailActivity.onCountChanged(this.activity, (Integer) obj);
                return;
        }
    }
}
