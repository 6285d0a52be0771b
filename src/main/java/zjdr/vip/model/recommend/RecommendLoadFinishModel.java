/*
 * Mutable holder for the recommend page's three parts: the adverts, the history entry and the
 * category rows. Each part has its own setter, so the parts can be filled one at a time.
 * RecommendFragment reads each part in turn and leaves out any part that is null.
 */
package zjdr.vip.model.recommend;

import java.util.List;

import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.model.history.HistoryEntity;

/**
 * What the recommend page shows; a part whose request failed stays null.
 */
public final class RecommendLoadFinishModel {
    private List<AdvertModel> advertData;
    private HistoryEntity historyEntity;
    private List<IndexRecommendModel> indexRecommendData;

    public final List<AdvertModel> getAdvertData() {
        return this.advertData;
    }

    public final void setAdvertData(List<AdvertModel> advertData) {
        this.advertData = advertData;
    }

    public final HistoryEntity getHistoryEntity() {
        return this.historyEntity;
    }

    public final void setHistoryEntity(HistoryEntity historyEntity) {
        this.historyEntity = historyEntity;
    }

    public final List<IndexRecommendModel> getIndexRecommendData() {
        return this.indexRecommendData;
    }

    public final void setIndexRecommendData(List<IndexRecommendModel> indexRecommendData) {
        this.indexRecommendData = indexRecommendData;
    }
}
