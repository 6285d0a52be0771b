/*
 * Immutable record of one entry holding two integer ids and five strings, set once by a
 * constructor and read through getters.
 */
package zjdr.vip.model.collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionModel {
    /**
     * A null in any string argument makes construction throw, while the two int ids accept any
     * value.
     */
    public CollectionModel(int id, int vod_id, String vod_name, String vod_pic, String vod_area, String vod_year, String vod_remarks) {
        Intrinsics.checkNotNullParameter(vod_name, "vod_name");
        Intrinsics.checkNotNullParameter(vod_pic, "vod_pic");
        Intrinsics.checkNotNullParameter(vod_area, "vod_area");
        Intrinsics.checkNotNullParameter(vod_year, "vod_year");
        Intrinsics.checkNotNullParameter(vod_remarks, "vod_remarks");
        this.id = id;
        this.vod_id = vod_id;
        this.vod_name = vod_name;
        this.vod_pic = vod_pic;
        this.vod_area = vod_area;
        this.vod_year = vod_year;
        this.vod_remarks = vod_remarks;
    }

    // Replaces the arguments whose bit is set in the mask with their defaults.
    public CollectionModel(int id, int vodId, String vodName, String vodPic, String vodArea, String vodYear, String vodRemarks, int mask, DefaultConstructorMarker marker) {
        // Mask bits 1 through 64 pick, in argument order, id, vodId, vodName, vodPic, vodArea,
        // vodYear and vodRemarks. For example, mask 6 sets vodId to 0 and vodName to an empty
        // string and keeps the other arguments.
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) == 0 ? vodId : 0,
                (mask & 4) != 0 ? "" : vodName,
                (mask & 8) != 0 ? "" : vodPic,
                (mask & 16) != 0 ? "" : vodArea,
                (mask & 32) != 0 ? "" : vodYear,
                (mask & 64) != 0 ? "" : vodRemarks);
    }

    public CollectionModel() {
        // Mask 127 sets all seven bits, so none of the null arguments is used. The result has both
        // ids 0 and every string empty.
        this(0, 0, null, null, null, null, null, 127, null);
    }

    public final int getId() {
        return this.id;
    }

    public final int getVod_id() {
        return this.vod_id;
    }

    public final String getVod_name() {
        return this.vod_name;
    }

    public final String getVod_pic() {
        return this.vod_pic;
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

    private final int id;
    private final int vod_id;
    private final String vod_name;
    private final String vod_pic;
    private final String vod_area;
    private final String vod_year;
    private final String vod_remarks;
}
