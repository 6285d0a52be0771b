package zjdr.vip.modules.main;

import androidx.databinding.ViewDataBinding;

import base.HiltVmActivity;
import base.LayoutConfig;

import zjdr.vip.R;
import zjdr.vip.modules.main.vm.MainVm;

public final class MainActivity extends HiltVmActivity<MainVm, ViewDataBinding> {
    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_main);
    }

    @Override
    protected void inject(Object component) {
        ((MainActivityInjector) component).injectMainActivity(this);
    }
}
