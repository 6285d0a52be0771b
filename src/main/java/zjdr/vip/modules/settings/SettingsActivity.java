package zjdr.vip.modules.settings;

import androidx.databinding.ViewDataBinding;

import base.HiltVmActivity;
import base.LayoutConfig;

import zjdr.vip.R;
import zjdr.vip.modules.settings.vm.SettingsVm;

public final class SettingsActivity extends HiltVmActivity<SettingsVm, ViewDataBinding> {
    @Override
    protected LayoutConfig getLayoutConfig() {
        return new LayoutConfig(R.layout.activity_settings);
    }

    @Override
    protected void inject(Object component) {
        ((SettingsActivityInjector) component).injectSettingsActivity(this);
    }
}
