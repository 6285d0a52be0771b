package playerfull;

import base.BaseFragment;

import zjdr.vip.R;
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
}
