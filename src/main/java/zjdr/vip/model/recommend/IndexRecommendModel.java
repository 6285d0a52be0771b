/*
 * One home row, with fields set only by deserialization. RecommendFragment titles the row with
 * type_name and adds one card for each video in vod_list.
 */
package zjdr.vip.model.recommend;

import java.util.List;

import zjdr.vip.model.type.TypeVideoListModel;

/**
 * One home row: a category and its videos.
 */
public final class IndexRecommendModel {
    private int type_id;
    private String type_name;
    private List<TypeVideoListModel> vod_list;

    public final int getType_id() {
        return this.type_id;
    }

    public final String getType_name() {
        return this.type_name;
    }

    public final List<TypeVideoListModel> getVod_list() {
        return this.vod_list;
    }
}
