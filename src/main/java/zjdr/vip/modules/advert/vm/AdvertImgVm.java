/*
 * Declares a view model subclass with no added state or behavior.
 */
package zjdr.vip.modules.advert.vm;

import zjdr.vip.lib.base.BaseViewModel;

final public class AdvertImgVm extends BaseViewModel {

}
