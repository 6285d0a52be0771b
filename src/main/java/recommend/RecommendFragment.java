/*
 * Builds the home recommend page as a vertical list that is rebuilt on each emission of the view
 * model's recommend data. The list holds an optional 继续观看 option for the stored history entry,
 * then one untitled row of advert cards, then one titled horizontal row per category. onStart
 * triggers the load, so every return to the page refetches and redraws. Video cards open
 * VideoDetailActivity by vod_id, and advert cards pass the advert to AdvertNavigator.
 */
package recommend;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import advert.AdvertNavigator;
import base.BaseFragment;
import ui.Widgets;

import zjdr.vip.R;
import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.model.history.HistoryEntity;
import zjdr.vip.model.recommend.IndexRecommendModel;
import zjdr.vip.model.type.TypeVideoListModel;
import zjdr.vip.modules.recommend.vm.RecommendVm;
import zjdr.vip.modules.videodetail.VideoDetailActivity;

public final class RecommendFragment extends BaseFragment<RecommendVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void inject(Object component) {
        ((RecommendFragmentInjector) component).injectRecommendFragment(this);
    }

    @Override
    protected void initView(View view) {
        LinearLayout list = view.findViewById(R.id.list);
        getViewModel().getRecommendLiveData().observe(getViewLifecycleOwner(), model -> {
            // Clears the previous emission's views so that repeated loads do not stack duplicate
            // rows.
            list.removeAllViews();
            HistoryEntity last = model.getHistoryEntity();
            if (last != null) {
                Widgets.option(list, "继续观看：" + last.getVod_name(), v -> VideoDetailActivity.start(requireContext(), last.getVod_id()));
            }
            // A null part is skipped entirely rather than drawn as an empty row.
            if (model.getAdvertData() != null) {
                LinearLayout row = row(list, null);
                for (AdvertModel advert : model.getAdvertData()) {
                    // Advert cards pass content as the poster image, while title becomes the card
                    // name.
                    Widgets.card(row, advert.getTitle(), advert.getContent(), v -> AdvertNavigator.open(requireActivity(), advert));
                }
            }
            if (model.getIndexRecommendData() != null) {
                for (IndexRecommendModel index : model.getIndexRecommendData()) {
                    LinearLayout row = row(list, index.getType_name());
                    for (TypeVideoListModel video : index.getVod_list()) {
                        Widgets.card(row, video.getVod_name(), video.getVod_pic(), v -> VideoDetailActivity.start(requireContext(), video.getVod_id()));
                    }
                }
            }
        });
    }

    /**
     * Loads the page each time it shows, so 继续观看 names what was just watched.
     */
    @Override
    public void onStart() {
        super.onStart();
        getViewModel().loadRecommendData();
    }

    /**
     * Adds a title (when given) and a horizontally scrolling row to list; returns the row.
     */
    private LinearLayout row(LinearLayout list, String title) {
        if (title != null) {
            // The four-argument constructor applies R.style.Title as the default style, with no
            // style attribute.
            TextView text = new TextView(getContext(), null, 0, R.style.Title);
            text.setText(title);
            list.addView(text);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        LinearLayout row = new LinearLayout(getContext());
        // The row sits inside a HorizontalScrollView so that long rows scroll sideways. Returning
        // the inner LinearLayout lets callers add cards straight into it.
        scroll.addView(row);
        list.addView(scroll);
        return row;
    }
}
