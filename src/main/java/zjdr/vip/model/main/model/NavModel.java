/*
 * One tab's category as the server sends it. TypeFragment.newInstance copies its type_id and
 * filter options into the fragment arguments.
 */
package zjdr.vip.model.main.model;

/**
 * One category of the main screen's tabs.
 */
public final class NavModel {
    private int type_id;
    private String type_name;
    private TypeExtendX type_extend;

    public final int getType_id() {
        return this.type_id;
    }

    public final String getType_name() {
        return this.type_name;
    }

    public final TypeExtendX getType_extend() {
        return this.type_extend;
    }
}
