/*
 * Holds the fields of one video card with getters only, except no_content_permission, whose setter
 * lets a caller stamp a value onto each card after reading; search results and related videos
 * extend it without adding fields.
 */
package zjdr.vip.model.type;

/**
 * A video card. no_content_permission is copied from the reply onto each card.
 */
public class TypeVideoListModel {
    private int vod_id;
    private String vod_name;
    private String vod_pic;
    private String vod_remarks;
    private int no_content_permission;

    public final int getVod_id() {
        return this.vod_id;
    }

    public final String getVod_name() {
        return this.vod_name;
    }

    public final String getVod_pic() {
        return this.vod_pic;
    }

    public final String getVod_remarks() {
        return this.vod_remarks;
    }

    public final int getNo_content_permission() {
        return this.no_content_permission;
    }

    public final void setNo_content_permission(int no_content_permission) {
        this.no_content_permission = no_content_permission;
    }
}
