package search;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.search.main.vm.SearchViewModel;

public final class SearchMainFragment extends BaseFragment<SearchViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void inject(Object component) {
        ((SearchMainFragmentInjector) component).injectSearchMainFragment(this);
    }
}
