/*
 * Shows a two-tab screen, watch history and favorites, with a leanback nav grid above a ViewPager.
 * selectNav keeps the grid, the pager and the view model's selected position in step. Both the
 * grid's selection listener and the pager's page listener call it only when the index differs from
 * that position, so a change does not echo back. A global focus listener restyles nav items as
 * focus enters or leaves them. Back on the page list or search control returns focus to the nav.
 * The starting tab comes from the SELECT_NAV_ID extra.
 */
package zjdr.vip.modules.historycollection;

import adapter.HistoryCollectionPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.AppUtils;

import base.LayoutConfig;

import databinding.HistoryCollectionBinding;

import listener.OnUriListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import presenter.NavPresenter;

import text.TextViewStyles;

import zjdr.vip.R;
import zjdr.vip.model.historycollection.NavModel;
import zjdr.vip.modules.historycollection.vm.HistoryCollectionVm;
import zjdr.vip.modules.historycollection.widget.HistoryCollectionNavGridView;
import zjdr.vip.modules.search.SearchActivity;

/**
 * 观看记录与我的收藏页
 */
final public class HistoryCollectionActivity extends HistoryCollectionBaseActivity<HistoryCollectionVm, HistoryCollectionBinding>
        implements
        View.OnKeyListener, ViewTreeObserver.OnGlobalFocusChangeListener
        ,View.OnClickListener

        ,OnUriListener

{

    /**
     * Holds the NavModel items shown by NavPresenter; it is filled in initView before the grid
     * gets its bridge adapter.
     */
    public ArrayObjectAdapter arrayAdapter;

    /**
     * The nav child that was last highlighted, whose style selectNav clears before it highlights
     * the new one; it stays null until a child can be found.
     */
    private View currentNavView;
    /**
     * Starting tab from the intent; when the extra is absent it is 0, the watch-history tab.
     */
    private int selectedNavId;

    @Override
    public void initView(){
        arrayAdapter = new ArrayObjectAdapter(new NavPresenter(this));

        selectedNavId = getIntent().getIntExtra("SELECT_NAV_ID", 0);

        getBinding().mainNav.setHorizontalSpacing(AutoSizeUtils.dp2px(this,10));

        // The ids 0 and 1 equal the item positions, so one SELECT_NAV_ID value serves as both grid
        // position and pager index.
        getNavAdapter().add(new NavModel(0,"观看记录"));
        getNavAdapter().add(new NavModel(1,"我的收藏"));

        ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(getNavAdapter());
        getBinding().mainNav.setAdapter(bridgeAdapter);

        // Focused items zoom by the small factor, and the false flag leaves dimming off.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(bridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL,false);
        getBinding().mainNav.setSelectedPosition(selectedNavId);

        getBinding().mainNav.requestFocus();
        setupPager(selectedNavId);

        // Both listeners are removed again in onDestroy.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        getBinding().mainNav.addOnChildViewHolderSelectedListener(navScrollListener);

    }

    private void setupPager(int navId) {
        final HistoryCollectionPagerAdapter viewPagerAdapter = new HistoryCollectionPagerAdapter(this, getSupportFragmentManager());
        getBinding().viewPager.setAdapter(viewPagerAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the call when the page already matches the view model, as happens when
                // selectNav itself moved the pager.
                if (position != getViewModel().getSelectedPosition()) {
                    selectNav(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to two pages on each side of the current one attached, so switching tabs does
        // not rebuild them.
        getBinding().viewPager.setOffscreenPageLimit(2);
        // Jumps straight to the starting tab, without animation.
        getBinding().viewPager.setCurrentItem(navId,false);
    }

    @Override
    protected LayoutConfig getLayoutConfig(){
        return new LayoutConfig(R.layout.history_collection);
    }
    // 导航选中项变化时同步切换页面
    private final OnChildViewHolderSelectedListener navScrollListener=new OnChildViewHolderSelectedListener() {

        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder viewHolder, int index, int position) {
            // The third argument is the adapter position and the fourth, named position here, is
            // not used. A null holder means the selection was cleared, and that is ignored.
            if (viewHolder != null && index != getViewModel().getSelectedPosition()) {
                selectNav(index);
            }
        }
    };

    @Override
    public void onUri(Uri uri){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        getBinding().mainNav.removeOnChildViewHolderSelectedListener(navScrollListener);

    }

    /**
     * 焦点落到导航项上时隐藏其标题样式，焦点离开导航项时恢复
     *
     * @param oldFocus
     * @param newFocus
     */
    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Focus entering or leaving the window gives a null view on one side; such changes are
        // ignored.
        if (newFocus == null || oldFocus == null) {
            return;
        }
        // The first test reduces to newFocus being a nav item, whatever oldFocus is; moves
        // between views without that id change nothing.
        if (newFocus.getId() == R.id.nav_item_root && oldFocus.getId() == R.id.nav_item_root || newFocus.getId() == R.id.nav_item_root && oldFocus.getId() != R.id.nav_item_root) {
            hideNavTitle(newFocus);
        } else if (newFocus.getId() != R.id.nav_item_root && oldFocus.getId() == R.id.nav_item_root) {
            // The tab that focus left for the page area gets its highlighted title and visible
            // image back, marking the current tab.
            showNavTitle(oldFocus);
        }

    }
    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        if (v.getId() == R.id.old_search) {
            startActivity(new Intent(this, SearchActivity.class));
        }
    }
    private void hideNavTitle(View navView) {
        // Both child views must exist inside navView; if either is missing, the calls below throw
        // NullPointerException.
        TextView titleView = navView.findViewById(R.id.navTextView);
        View closeView = navView.findViewById(R.id.navImageView);
        TextViewStyles.restore(titleView);
        titleView.invalidate();
        closeView.setVisibility(View.GONE);
    }

    private void showNavTitle(View navView) {
        TextView titleView = navView.findViewById(R.id.navTextView);
        View closeView = navView.findViewById(R.id.navImageView);
        // Draws the title with the nav_title_start to nav_title_end colors and shows the image
        // view, the reverse of hideNavTitle.
        TextViewStyles.highlight(titleView,R.color.nav_title_start,R.color.nav_title_end);
        titleView.invalidate();
        closeView.setVisibility(View.VISIBLE);
    }

    public final void selectNav(int position){
        // On the first call, with more than one child laid out, the child at index 1 is seeded as
        // the one to clear.
        if (currentNavView == null) {
            if (getBinding().mainNav.getChildCount() > 1) {
                currentNavView = AppUtils.getChildOrThrow(getBinding().mainNav, 1);
            }
        }

        getBinding().mainNav.setSelectedPosition(position);

        // 先隐藏上一个选中项的标题样式
        if (currentNavView != null) {
            hideNavTitle(currentNavView);
        }

        // The child index is taken to equal the adapter position, as the count checks below
        // assume.
        // Only a real change updates the view model, the pager and currentNavView.
        if (position != getViewModel().getSelectedPosition()) {
            getViewModel().setSelectedPosition(position);

            if(getBinding().viewPager.getCurrentItem() != position){
                getBinding().viewPager.setCurrentItem(position,false);
            }
            // Checked so getChildOrThrow is asked only for a child index that exists.
            if(getBinding().mainNav.getChildCount() > position){
                currentNavView = AppUtils.getChildOrThrow(getBinding().mainNav,position);
            }
        }

        // Runs even when position is unchanged. Example: with tab 1 selected, selectNav(0) clears
        // child 1, sets the view model and pager to 0, stores child 0 and highlights it.
        if (getBinding().mainNav.getChildCount() > position) {
            showNavTitle(AppUtils.getChildOrThrow(getBinding().mainNav, position));
        }

    }

    public final ArrayObjectAdapter getNavAdapter() {
        return arrayAdapter;
    }

    public final HistoryCollectionNavGridView getNavGridView() {
        return getBinding().mainNav;
    }

    // 返回键按在这些控件上时，焦点回到导航栏
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the down event of Back on the page list or search control is consumed; every other
        // key or view returns false and keeps its default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            int id = view.getId();
            if (id == R.id.page_list || id == R.id.old_search) {
                getBinding().mainNav.requestFocus();
                return true;
            }
        }
        return false;
    }


/**
 * Starts the screen on a chosen tab; navId is read back in initView, where 0 opens watch history
 * and 1 opens favorites.
 */
public static final class HistoryCollectionNavigator {

    public static final void start(Context context, int navId) {
        Intent intent = new Intent(context, HistoryCollectionActivity.class);
        intent.putExtra("SELECT_NAV_ID", navId);
        context.startActivity(intent);
    }
}
}
