package zjdr.vip.modules.webview;

/**
 * inject() casts the object e() returns to this type.
 */
public interface WebViewComponent {
  void injectWebViewActivity(WebViewActivity activity);
}
