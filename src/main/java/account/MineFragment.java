package account;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.mine.vm.MineVm;

public final class MineFragment extends BaseFragment<MineVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void inject(Object component) {
        ((MineFragmentInjector) component).injectMineFragment(this);
    }
}
