package zjdr.vip.model.videodetailnormal;

import java.util.List;

import zjdr.vip.model.history.HistoryEntity;

/**
 * history is the user's last history of this video on the server, null for a guest or none.
 */
public final class VideoDetailDataModel {
    private VodInfo vod;
    private List<VodUrlWithPlayer> vod_play_list;
    private HistoryEntity history;
    private int is_collect;

    public final VodInfo getVod() {
        return this.vod;
    }

    public final List<VodUrlWithPlayer> getVod_play_list() {
        return this.vod_play_list;
    }

    public final HistoryEntity getHistory() {
        return this.history;
    }

    public final int getIs_collect() {
        return this.is_collect;
    }
}
