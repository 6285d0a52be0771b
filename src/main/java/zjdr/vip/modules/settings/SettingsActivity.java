/*
 * Settings screen with an offline-mode switch and a logout button.
 */
package zjdr.vip.modules.settings;

import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import base.HiltVmActivity;
import base.LayoutConfig;
import session.AppSettings;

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

    @Override
    public void initView() {
        Switch offline = findViewById(R.id.offline);
        // The switch starts from the stored setting and writes each change straight back to it.
        offline.setChecked(AppSettings.offlineMode.isEnabled());
        offline.setOnCheckedChangeListener((button, enabled) -> AppSettings.offlineMode.setEnabled(enabled));
        // Logout runs in the view model's scope and finishes this screen only after all the logout
        // steps have run.
        findViewById(R.id.logout).setOnClickListener(v -> SettingsLogoutKt.logout(getViewModel(), this::finish));
    }
}
