/*
 * Search screen in which typed text, a hot key or a history key all go through vm.search. The view
 * model's results list then drives the results container. Hot keys and history are redrawn
 * together from one LiveData emission. Results are redrawn whole each time, including the pages
 * that loadMore adds. loadHot is requested last, after every observer is attached.
 */
package search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import base.BaseFragment;

import ui.Widgets;
import zjdr.vip.R;
import zjdr.vip.model.searchcontent.SearchContentLoadMoreModel;
import zjdr.vip.model.searchcontent.SearchContentVideoDataModel;
import zjdr.vip.modules.search.main.vm.SearchViewModel;
import zjdr.vip.modules.videodetail.VideoDetailActivity;

public final class SearchMainFragment extends BaseFragment<SearchViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void inject(Object component) {
        ((SearchMainFragmentInjector) component).injectSearchMainFragment(this);
    }

    @Override
    protected void initView(View view) {
        SearchViewModel vm = getViewModel();
        EditText input = view.findViewById(R.id.search_input);
        ViewGroup hot = view.findViewById(R.id.hot_keys);
        ViewGroup history = view.findViewById(R.id.history_keys);
        ViewGroup results = view.findViewById(R.id.results);
        view.findViewById(R.id.search_btn).setOnClickListener(v -> vm.search(input.getText().toString()));
        vm.getHotHistory().observe(getViewLifecycleOwner(), model -> {
            hot.removeAllViews();
            if (model.getSearchHotModel() != null) {
                // Hot keys arrive as one comma-separated string, and empty pieces are skipped. For
                // example, "a,,b," splits into a, an empty piece and b, giving two options.
                for (String key : model.getSearchHotModel().getKeys().split(",")) {
                    if (!key.isEmpty()) {
                        Widgets.option(hot, key, v -> vm.search(key));
                    }
                }
            }
            history.removeAllViews();
            for (String key : model.getSearchHistoryList()) {
                Widgets.option(history, key, v -> vm.search(key));
            }
        });
        vm.getResults().observe(getViewLifecycleOwner(), list -> {
            results.removeAllViews();
            // The list mixes video items, a load-more marker and any other item. Any other item
            // becomes a 回到顶部 option.
            for (Object item : list) {
                if (item instanceof SearchContentVideoDataModel) {
                    SearchContentVideoDataModel video = (SearchContentVideoDataModel) item;
                    Widgets.card(results, video.getVod_name(), video.getVod_pic(),
                            v -> VideoDetailActivity.start(requireContext(), video.getVod_id()));
                } else if (item instanceof SearchContentLoadMoreModel) {
                    Widgets.option(results, "加载更多", v -> vm.loadMore());
                } else {
                    // Moves focus to the first child of results, which is the top entry of the
                    // current list.
                    Widgets.option(results, "回到顶部", v -> results.getChildAt(0).requestFocus());
                }
            }
        });
        vm.loadHot();
    }
}
