/*
 * Read-only shape of a playback line and its episodes, filled elsewhere and read through getters
 * by the detail screen.
 */
package zjdr.vip.model.videodetailnormal;

import java.util.List;

/**
 * One line of a video: its player code, its place among the lines and its episodes.
 */
public final class VodUrlWithPlayer {
    private String code;
    private String name;
    /**
     * The detail screen passes this index to chooseLine and highlights lines by position, so it
     * should match the line's place in vod_play_list.
     */
    private int index;
    private List<Episode> source;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List<Episode> getSource() {
        return this.source;
    }

    public static final class Episode {
        private String name;
        private String url;
        /**
         * The detail screen stores this index as the chosen episode and then plays
         * getSource().get(index), so it must equal the episode's position in source.
         */
        private int index;

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final int getIndex() {
            return this.index;
        }
    }
}
