/*
 * One category tab. newInstance packs the tab index, type id and the filter options as JSON into
 * the arguments, and initView unpacks them into TypeVm.init after attaching the observers. Refresh
 * results and video lists replace the grid, while more-results append to it. Each redraw ends with
 * a back-to-top and search end item. One single-choice row is built per filter field, and focus
 * reaching the last card requests the next page.
 */
package types;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.util.List;

import base.BaseFragment;
import ui.Widgets;

import zjdr.vip.R;
import zjdr.vip.lib.widget.ScaleConstraintLayout;
import zjdr.vip.model.main.model.NavModel;
import zjdr.vip.model.main.model.TypeExtendX;
import zjdr.vip.model.type.TypeBackTopSearchModel;
import zjdr.vip.model.type.TypeFilterDataModel;
import zjdr.vip.model.type.TypeVideoListModel;
import zjdr.vip.modules.type.vm.TypeVm;
import zjdr.vip.modules.videodetail.VideoDetailActivity;

public final class TypeFragment extends BaseFragment<TypeVm> {
    private ViewGroup grid;

    public static TypeFragment newInstance(int index, NavModel nav) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type_id", nav.getType_id());
        // type_extend travels as a JSON string because a Bundle cannot hold the model object.
        // initView decodes it again with Gson.
        args.putString("type_extend", new Gson().toJson(nav.getType_extend()));
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void inject(Object component) {
        ((TypeFragmentInjector) component).injectTypeFragment(this);
    }

    @Override
    protected void initView(View view) {
        TypeVm vm = getViewModel();
        grid = view.findViewById(R.id.grid);
        vm.getRefreshResult().observe(getViewLifecycleOwner(), model -> show(model.getVideoList(), true));
        vm.getVideoList().observe(getViewLifecycleOwner(), list -> show(list, true));
        vm.getMoreVideoList().observe(getViewLifecycleOwner(), list -> show(list, false));
        Bundle args = requireArguments();
        vm.init(args.getInt("index"), args.getInt("type_id"), new Gson().fromJson(args.getString("type_extend"), TypeExtendX.class));

        LinearLayout filters = view.findViewById(R.id.filters);
        TypeExtendX extend = vm.getExtendFilter();
        // Each pair holds the filter key sent to the view model and that field's comma-separated
        // values.
        String[][] names = {{"class", extend.getClazz()}, {"area", extend.getArea()}, {"lang", extend.getLang()}, {"year", extend.getYear()}};
        for (String[] name : names) {
            LinearLayout row = new LinearLayout(getContext());
            filters.addView(row);
            // 全部 is prepended as the first choice and starts selected. A null field gives just 全部,
            // while "a,b" gives 全部, a and b.
            for (String value : ("全部," + (name[1] == null ? "" : name[1])).split(",")) {
                Widgets.option(row, value, v -> {
                    // Only the pressed option in this row becomes selected, and the other filter
                    // rows keep their choices.
                    for (int i = 0; i < row.getChildCount(); i++) {
                        row.getChildAt(i).setSelected(row.getChildAt(i) == v);
                    }
                    vm.selectFilter(new TypeFilterDataModel(name[0], value));
                }).setSelected(value.equals("全部"));
            }
        }
    }

    /**
     * Either rebuilds the grid or appends a page. Appending relies on the end item being the last
     * child, and each call re-adds that end item after the cards.
     */
    private void show(List<TypeVideoListModel> list, boolean clear) {
        if (clear) {
            grid.removeAllViews();
        } else {
            // The end item moves after the new cards.
            grid.removeViewAt(grid.getChildCount() - 1);
        }
        for (TypeVideoListModel video : list) {
            Widgets.card(grid, video.getVod_name(), video.getVod_pic(), v -> VideoDetailActivity.start(requireContext(), video.getVod_id()))
                    .setOnFocusChangeListener(this::onCardFocus);
        }
        Widgets.backTopSearch(grid, new TypeBackTopSearchModel());
    }

    /**
     * Keeps the card's focus scaling; the last card of the grid (before its end item) getting
     * focus loads the next page.
     */
    private void onCardFocus(View card, boolean hasFocus) {
        ((ScaleConstraintLayout) card).onFocusChange(card, hasFocus);
        // With N children the end item sits at N - 1, so N - 2 is the last card. For example, 10
        // cards plus the end item give 11 children, and focusing index 9 calls loadMore.
        if (hasFocus && grid.indexOfChild(card) == grid.getChildCount() - 2) {
            getViewModel().loadMore();
        }
    }
}
