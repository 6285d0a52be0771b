/*
 * Room row of the history table that stays unchanged once built: the constructor sets every
 * column, and the class has only getters. Besides the video's id, name and poster, it records
 * where playback stood. That means the episode by name and index and the player code, alongside
 * the time columns.
 */
package zjdr.vip.model.history;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One watched video, locally and on the server: one entry per vod_id. play_time is when it was
 * last watched, watch_time the position and duration the length, both in milliseconds.
 */
@Entity(tableName = "history")
public final class HistoryEntity {
    @PrimaryKey
    private final int vod_id;
    @NonNull
    private final String vod_name;
    private final long play_time;
    private final long watch_time;
    private final long duration;
    private final String vod_pic;
    private final String video_section_name;
    private final int video_section_index;
    private final String player_code;

    /**
     * Because the fields are final, Room builds rows through this constructor. For that to work,
     * each parameter name must match a field name.
     */
    public HistoryEntity(int vod_id, @NonNull String vod_name, long play_time, long watch_time, long duration, String vod_pic, String video_section_name, int video_section_index, String player_code) {
        this.vod_id = vod_id;
        this.vod_name = vod_name;
        this.play_time = play_time;
        this.watch_time = watch_time;
        this.duration = duration;
        this.vod_pic = vod_pic;
        this.video_section_name = video_section_name;
        this.video_section_index = video_section_index;
        this.player_code = player_code;
    }

    public final int getVod_id() {
        return this.vod_id;
    }

    @NonNull
    public final String getVod_name() {
        return this.vod_name;
    }

    public final long getPlay_time() {
        return this.play_time;
    }

    public final long getWatch_time() {
        return this.watch_time;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getVod_pic() {
        return this.vod_pic;
    }

    public final String getVideo_section_name() {
        return this.video_section_name;
    }

    public final int getVideo_section_index() {
        return this.video_section_index;
    }

    public final String getPlayer_code() {
        return this.player_code;
    }
}
