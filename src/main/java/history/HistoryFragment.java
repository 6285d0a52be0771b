/*
 * Shows the watch-history page of the history/collection pager as a PageListFragment over
 * HistoryVm. Each HistoryEntity becomes a card from its name, picture and vod_id, and 暂无观看记录 shows
 * when the list is empty.
 */
package history;

import android.view.View;
import android.view.ViewGroup;

import zjdr.vip.R;
import zjdr.vip.model.history.BackTopSearchModel;
import zjdr.vip.model.history.HistoryEntity;
import zjdr.vip.modules.historycollection.PageListFragment;
import zjdr.vip.modules.historycollection.history.vm.HistoryVm;

public final class HistoryFragment extends PageListFragment<HistoryVm, HistoryEntity> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_list;
    }

    @Override
    protected void inject(Object component) {
        ((HistoryFragmentInjector) component).injectHistoryFragment(this);
    }

    @Override
    protected String emptyText() {
        return "暂无观看记录";
    }

    @Override
    protected View card(ViewGroup list, HistoryEntity item) {
        // Delegates to the base card builder with the entity's three fields.
        return card(list, item.getVod_name(), item.getVod_pic(), item.getVod_id());
    }

    @Override
    protected Object backTopSearchModel() {
        return new BackTopSearchModel();
    }
}
