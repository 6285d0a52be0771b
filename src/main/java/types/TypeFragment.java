package types;

import base.BaseFragment;

import zjdr.vip.model.main.model.NavModel;

import zjdr.vip.R;
import zjdr.vip.modules.type.vm.TypeVm;

public final class TypeFragment extends BaseFragment<TypeVm> {
    public static TypeFragment newInstance(int index, NavModel nav) {
        return new TypeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void inject(Object component) {
        ((TypeFragmentInjector) component).injectTypeFragment(this);
    }
}
