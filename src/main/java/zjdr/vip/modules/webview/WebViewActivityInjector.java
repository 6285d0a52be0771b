package zjdr.vip.modules.webview;

/**
 * inject() casts the object generatedComponent() returns to this type.
 */
public interface WebViewActivityInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
