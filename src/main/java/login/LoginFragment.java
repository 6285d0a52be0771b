package login;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.loginregister.login.vm.LoginVm;

public final class LoginFragment extends BaseFragment<LoginVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void inject(Object component) {
        ((LoginFragmentInjector) component).injectLoginFragment(this);
    }
}
