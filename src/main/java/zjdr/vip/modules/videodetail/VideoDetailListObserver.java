/*
 * LiveData observer for two value shapes: caseId 0 casts to Integer for onIndexChanged, any other
 * caseId casts to a raw List for onListChanged.
 */
package zjdr.vip.modules.videodetail;

import androidx.lifecycle.Observer;

import java.util.List;

public final class VideoDetailListObserver implements Observer {
    public final int caseId;
    public final VideoDetailActivity activity;

    public VideoDetailListObserver(VideoDetailActivity videoDetailActivity, int caseId) {
        this.caseId = caseId;
        this.activity = videoDetailActivity;
    }

    // Forwards the value to the activity handler selected by caseId.
    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                VideoDetailActivity.onIndexChanged(this.activity, (Integer) obj);
                return;
            default:
                // Raw List cast checks only the container type, not its elements, so a wrong
                // element type surfaces later in the handler.
                VideoDetailActivity.onListChanged(this.activity, (List) obj);
                return;
        }
    }
}
