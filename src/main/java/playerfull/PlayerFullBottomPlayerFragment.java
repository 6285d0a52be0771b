/*
 * Full-screen player panel whose options container is filled by VideoDetailActivity.addLines. It
 * uses the panel layout shared with the rate and section panels.
 */
package playerfull;

import android.view.View;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomPlayerVm;

public final class PlayerFullBottomPlayerFragment extends BaseFragment<PlayerFullBottomPlayerVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_full;
    }

    @Override
    protected void inject(Object component) {
        ((PlayerFullBottomPlayerFragmentInjector) component).injectPlayerFullBottomPlayerFragment(this);
    }

    /**
     * requireActivity is cast to VideoDetailActivity, so hosting this panel in any other activity
     * throws ClassCastException.
     */
    @Override
    protected void initView(View view) {
        ((VideoDetailActivity) requireActivity()).addLines(view.findViewById(R.id.options));
    }
}
