/*
 * Shows the registration page. Submit sends the account, password and code, as typed, to the view
 * model's register. Any success value pops this page off the parent back stack, which reveals the
 * page below.
 */
package account;

import android.view.View;
import android.widget.TextView;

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

    @Override
    protected void initView(View view) {
        RegVm vm = getViewModel();
        // The emitted value is ignored; any emission closes the page.
        vm.getSuccess().observe(getViewLifecycleOwner(), done -> getParentFragmentManager().popBackStack());
        view.findViewById(R.id.submit).setOnClickListener(v -> vm.register(
                ((TextView) view.findViewById(R.id.account)).getText().toString(),
                ((TextView) view.findViewById(R.id.password)).getText().toString(),
                ((TextView) view.findViewById(R.id.code)).getText().toString()));
    }
}
