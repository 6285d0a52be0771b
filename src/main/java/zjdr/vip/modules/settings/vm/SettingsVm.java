/*
 * Declares a view model with no members beyond those inherited from BaseViewModel.
 */
package zjdr.vip.modules.settings.vm;

import zjdr.vip.lib.base.BaseViewModel;

public final class SettingsVm extends BaseViewModel {

}
