/*
 * Full-screen player panel whose options container is filled with episodes by
 * VideoDetailActivity.addEpisodes. It uses the panel layout shared with the line and rate panels.
 */
package playerfull;

import android.view.View;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.videodetail.full.vm.PlayerFullBottomSectionVm;

public final class PlayerFullBottomSectionFragment extends BaseFragment<PlayerFullBottomSectionVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_full;
    }

    @Override
    protected void inject(Object component) {
        ((PlayerFullBottomSectionFragmentInjector) component).injectPlayerFullBottomSectionFragment(this);
    }

    /**
     * The host must be VideoDetailActivity, or the cast throws ClassCastException.
     */
    @Override
    protected void initView(View view) {
        ((VideoDetailActivity) requireActivity()).addEpisodes(view.findViewById(R.id.options));
    }
}
