/*
 * Hosts the search screen: it only places SearchMainFragment in search_root, and that fragment
 * does the searching.
 */
package zjdr.vip.modules.search;

import androidx.databinding.ViewDataBinding;

import base.HiltVmActivity;
import base.LayoutConfig;

import search.SearchMainFragment;
import zjdr.vip.R;
import zjdr.vip.modules.search.main.vm.SearchViewModel;

public final class SearchActivity extends HiltVmActivity<SearchViewModel, ViewDataBinding> {
    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_search);
    }

    @Override
    public void initView() {
        // Using replace rather than add means a repeated call still leaves a single fragment in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_root, new SearchMainFragment()).commit();
    }

    @Override
    protected void inject(Object component) {
        ((SearchActivityInjector) component).injectSearchActivity(this);
    }
}
