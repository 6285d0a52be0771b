package zjdr.vip.model.videodetailnormal;

import zjdr.vip.model.type.TypeVideoListModel;

/**
 * A related video: the same card fields as a category list.
 */
public final class VideoRecommendDataModel extends TypeVideoListModel {
}
