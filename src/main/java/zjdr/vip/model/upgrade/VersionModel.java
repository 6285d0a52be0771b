/*
 * Carries one version record: a type, a display name, a numeric code and a download address, each
 * with a getter only, so it is filled elsewhere and then just read.
 */
package zjdr.vip.model.upgrade;

public final class VersionModel {
    private String type;
    private String version_name;
    private int version_code;
    private String download_url;

    public final String getType() {
        return this.type;
    }

    public final String getVersion_name() {
        return this.version_name;
    }

    public final int getVersion_code() {
        return this.version_code;
    }

    public final String getDownload_url() {
        return this.download_url;
    }
}
