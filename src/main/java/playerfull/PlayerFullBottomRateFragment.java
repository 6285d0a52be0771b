/*
 * Full-screen player panel for playback speed. Each rate from the view model becomes an option
 * labelled with the rate and an x, and choosing it calls VideoDetailActivity.setSpeed with that
 * rate.
 */
package playerfull;

import android.view.View;

import base.BaseFragment;

import ui.Widgets;

import zjdr.vip.R;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomRateVm;

public final class PlayerFullBottomRateFragment extends BaseFragment<PlayerFullBottomRateVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_full;
    }

    @Override
    protected void inject(Object component) {
        ((PlayerFullBottomRateFragmentInjector) component).injectPlayerFullBottomRateFragment(this);
    }

    @Override
    protected void initView(View view) {
        VideoDetailActivity activity = (VideoDetailActivity) requireActivity();
        for (float rate : getViewModel().getRates()) {
            // The label is the float's string form, so 1.5f reads 1.5x and 1f reads 1.0x. Each
            // lambda captures its own loop rate.
            Widgets.option(view.findViewById(R.id.options), rate + "x", v -> activity.setSpeed(rate));
        }
    }
}
