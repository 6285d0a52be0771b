package zjdr.vip.model.common;

/**
 * type 1 opens url as a web page, 2 shows url as an image, 3 opens the video vod_id; content is
 * the advert's own image and time its countdown in seconds.
 */
public final class AdvertModel {
    private int id;
    private String title;
    private int type;
    private String content;
    private String url;
    private int vod_id;
    private int time;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVod_id() {
        return this.vod_id;
    }

    public final int getTime() {
        return this.time;
    }
}
