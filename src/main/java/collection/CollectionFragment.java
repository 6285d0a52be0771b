package collection;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.historycollection.collection.vm.CollectionVm;

public final class CollectionFragment extends BaseFragment<CollectionVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_list;
    }

    @Override
    protected void inject(Object component) {
        ((CollectionFragmentInjector) component).injectCollectionFragment(this);
    }
}
