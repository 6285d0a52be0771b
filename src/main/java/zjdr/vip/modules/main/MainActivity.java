package zjdr.vip.modules.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.function.Supplier;

import account.MineFragment;
import base.HiltVmActivity;
import base.LayoutConfig;
import notice.NoticeDialog;
import recommend.RecommendFragment;
import types.TypeFragment;
import ui.Widgets;
import zjdr.vip.R;
import zjdr.vip.model.main.model.NavModel;
import zjdr.vip.modules.main.vm.MainVm;

/**
 * A row of tabs, 推荐, one per category and 我的, over the page of the chosen tab; shows the top
 * notice.
 */
public final class MainActivity extends HiltVmActivity<MainVm, ViewDataBinding> {
    private LinearLayout tabs;
    private View currentTab;
    private boolean alongTabs;

    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_main);
    }

    @Override
    protected void inject(Object component) {
        ((MainActivityInjector) component).injectMainActivity(this);
    }

    @Override
    public void initView() {
        tabs = findViewById(R.id.main_tabs);
        tabs.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> alongTabs = oldFocus != null && oldFocus.getParent() == tabs);
    }

    @Override
    public void initData() {
        getViewModel().getNavList().observe(this, this::showTabs);
        getViewModel().getNotice().observe(this, notice -> new NoticeDialog(notice, this).show(getSupportFragmentManager(), "notice"));
    }

    private void showTabs(List<NavModel> navList) {
        tabs.removeAllViews();
        addTab("推荐", RecommendFragment::new);
        for (int i = 0; i < navList.size(); i++) {
            int index = i;
            NavModel nav = navList.get(i);
            addTab(nav.getType_name(), () -> TypeFragment.newInstance(index, nav));
        }
        addTab("我的", MineFragment::new);
        tabs.getChildAt(0).requestFocus();
        tabs.getChildAt(0).performClick();
    }

    /**
     * Choosing a tab, by moving along the tabs or by click, shows its page. Focus that lands on a
     * tab by itself (a page closed over this screen, a removed card) leaves the page.
     */
    private void addTab(String name, Supplier<Fragment> page) {
        View tab = Widgets.option(tabs, name, v -> showPage(v, page));
        tab.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && alongTabs) {
                showPage(v, page);
            }
        });
    }

    private void showPage(View tab, Supplier<Fragment> page) {
        if (tab == currentTab) {
            return;
        }
        if (currentTab != null) {
            currentTab.setSelected(false);
        }
        currentTab = tab;
        tab.setSelected(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page.get()).commit();
    }
}
