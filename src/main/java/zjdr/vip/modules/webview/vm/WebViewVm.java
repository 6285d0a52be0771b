/*
 * Adds nothing to BaseViewModel; it only supplies WebViewActivity's view model type.
 */
package zjdr.vip.modules.webview.vm;

import zjdr.vip.lib.base.BaseViewModel;

public final class WebViewVm extends BaseViewModel {
}
