/*
 * Forwards the context-available callback that WebViewBaseActivity registers in its constructor to
 * that activity's inject method; the context it receives is ignored.
 */
package zjdr.vip.modules.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class ActivityContextListener implements OnContextAvailableListener {
  final WebViewBaseActivity activity;

  ActivityContextListener(WebViewBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
