/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package zjdr.vip.modules.start.vm;

import zjdr.vip.lib.base.BaseViewModel;

public final class StartAdvertVm extends BaseViewModel {

}
