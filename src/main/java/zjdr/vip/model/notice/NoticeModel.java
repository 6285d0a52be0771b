package zjdr.vip.model.notice;

/**
 * content_empty 1: the notice has no detail page, so the dialog offers only the force button.
 */
public final class NoticeModel {
    private int id;
    private String title;
    private String intro;
    private int content_empty;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final int getContent_empty() {
        return this.content_empty;
    }
}
