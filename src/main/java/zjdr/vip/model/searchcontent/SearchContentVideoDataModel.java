package zjdr.vip.model.searchcontent;

import zjdr.vip.model.type.TypeVideoListModel;

/**
 * A search result: the same card fields as a category list.
 */
public final class SearchContentVideoDataModel extends TypeVideoListModel {
}
