package zjdr.vip.model.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * A category's filter options, each a comma-separated list as the server sends it.
 */
public final class TypeExtendX {
    @SerializedName("class")
    private String clazz;
    private String area;
    private String lang;
    private String year;

    public final String getClazz() {
        return this.clazz;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getYear() {
        return this.year;
    }
}
