/*
 * Shows the collection page of the history/collection pager as a PageListFragment over
 * CollectionVm. Each CollectionModel becomes a card from its name, picture and vod_id, and 暂无收藏
 * shows when the list is empty.
 */
package collection;

import android.view.View;
import android.view.ViewGroup;

import zjdr.vip.R;
import zjdr.vip.model.collection.BackTopSearchModel;
import zjdr.vip.model.collection.CollectionModel;
import zjdr.vip.modules.historycollection.PageListFragment;
import zjdr.vip.modules.historycollection.collection.vm.CollectionVm;

public final class CollectionFragment extends PageListFragment<CollectionVm, CollectionModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_list;
    }

    @Override
    protected void inject(Object component) {
        ((CollectionFragmentInjector) component).injectCollectionFragment(this);
    }

    @Override
    protected String emptyText() {
        return "暂无收藏";
    }

    @Override
    protected View card(ViewGroup list, CollectionModel item) {
        // Delegates to the base card builder, so tapping follows whatever that builder does with
        // vod_id.
        return card(list, item.getVod_name(), item.getVod_pic(), item.getVod_id());
    }

    @Override
    protected Object backTopSearchModel() {
        return new BackTopSearchModel();
    }
}
