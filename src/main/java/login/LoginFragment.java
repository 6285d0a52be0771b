/*
 * Shows the login page. Submit passes the typed account and password to the view model's login,
 * and any success value pops the page off the parent back stack. The register button stacks
 * RegFragment above it through LoginNavigator.open, and that page's own success pops back here.
 */
package login;

import android.view.View;
import android.widget.TextView;

import account.RegFragment;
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

    @Override
    protected void initView(View view) {
        LoginVm vm = getViewModel();
        vm.getSuccess().observe(getViewLifecycleOwner(), done -> getParentFragmentManager().popBackStack());
        view.findViewById(R.id.submit).setOnClickListener(v -> vm.login(
                ((TextView) view.findViewById(R.id.account)).getText().toString(),
                ((TextView) view.findViewById(R.id.password)).getText().toString()));
        // RegFragment goes onto the activity's back stack above this page, so BACK from it returns
        // here.
        view.findViewById(R.id.register).setOnClickListener(v -> LoginNavigator.open(requireActivity(), new RegFragment()));
    }
}
