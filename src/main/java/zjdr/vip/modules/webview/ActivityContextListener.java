package zjdr.vip.modules.webview;

import android.content.Context;

// Injects the activity once its context is available.
class ActivityContextListener implements c.b_2 {
  final WebViewBaseActivity activity;

  ActivityContextListener(WebViewBaseActivity activity) {
    this.activity = activity;
  }

  /**
   * The context argument is unused; inject() itself ignores repeat calls.
   */
  @Override
  public void a(Context context) {
    activity.inject();
  }
}
