package history;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.historycollection.history.vm.HistoryVm;

public final class HistoryFragment extends BaseFragment<HistoryVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page_list;
    }

    @Override
    protected void inject(Object component) {
        ((HistoryFragmentInjector) component).injectHistoryFragment(this);
    }
}
