/*
 * Holds the app name, contact text and splash image. With no setters or constructor, the fields
 * are filled only by deserialization.
 */
package zjdr.vip.model.common;

public final class AppConfigModel {
    private String app_name;
    private String contact;
    private String splash_img;

    public final String getApp_name() {
        return this.app_name;
    }

    public final String getContact() {
        return this.contact;
    }

    public final String getSplash_img() {
        return this.splash_img;
    }
}
