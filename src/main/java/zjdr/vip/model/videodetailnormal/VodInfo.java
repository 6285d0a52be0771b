/*
 * Holds the descriptive fields of one video for the detail screen, which reads its name, content
 * and picture to fill the title, description and poster. Each field has only a getter. The year
 * and area are kept as text, so whatever form the reply gives is kept as it is.
 */
package zjdr.vip.model.videodetailnormal;

public final class VodInfo {
    private int vod_id;
    private int type_id;
    private String vod_name;
    private String vod_pic;
    private String vod_content;
    private String vod_area;
    private String vod_year;
    private String vod_remarks;
    private int vod_hits;

    public final int getVod_id() {
        return this.vod_id;
    }

    public final int getType_id() {
        return this.type_id;
    }

    public final String getVod_name() {
        return this.vod_name;
    }

    public final String getVod_pic() {
        return this.vod_pic;
    }

    public final String getVod_content() {
        return this.vod_content;
    }

    public final String getVod_area() {
        return this.vod_area;
    }

    public final String getVod_year() {
        return this.vod_year;
    }

    public final String getVod_remarks() {
        return this.vod_remarks;
    }

    public final int getVod_hits() {
        return this.vod_hits;
    }
}
