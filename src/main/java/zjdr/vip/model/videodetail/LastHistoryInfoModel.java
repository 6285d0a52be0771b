/*
 * Immutable resume point, fixed by a constructor and read through getters.
 */
package zjdr.vip.model.videodetail;

/**
 * Where to resume: the line, the episode in it and the position in milliseconds.
 */
public final class LastHistoryInfoModel {
    private final int currentVodUrlIndex;
    private final int currentVodUrlVideoIndex;
    private final long watchTime;

    public LastHistoryInfoModel(int currentVodUrlIndex, int currentVodUrlVideoIndex, long watchTime) {
        this.currentVodUrlIndex = currentVodUrlIndex;
        this.currentVodUrlVideoIndex = currentVodUrlVideoIndex;
        this.watchTime = watchTime;
    }

    public LastHistoryInfoModel() {
        this(0, 0, 0L);
    }

    public final int getCurrentVodUrlIndex() {
        return this.currentVodUrlIndex;
    }

    public final int getCurrentVodUrlVideoIndex() {
        return this.currentVodUrlVideoIndex;
    }

    public final long getWatchTime() {
        return this.watchTime;
    }
}
