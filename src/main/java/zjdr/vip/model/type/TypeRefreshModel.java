package zjdr.vip.model.type;

import java.util.List;

import zjdr.vip.model.main.model.TypeExtendX;

/**
 * A category's first page with the filter options it was loaded for.
 */
public final class TypeRefreshModel {
    private final TypeExtendX extend;
    private final List<TypeVideoListModel> videoList;

    public TypeRefreshModel(TypeExtendX extend, List<TypeVideoListModel> videoList) {
        this.extend = extend;
        this.videoList = videoList;
    }

    public final TypeExtendX getExtend() {
        return this.extend;
    }

    public final List<TypeVideoListModel> getVideoList() {
        return this.videoList;
    }
}
