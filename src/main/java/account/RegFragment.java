package account;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.loginregister.reg.vm.RegVm;

public final class RegFragment extends BaseFragment<RegVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reg;
    }

    @Override
    protected void inject(Object component) {
        ((RegFragmentInjector) component).injectRegFragment(this);
    }
}
