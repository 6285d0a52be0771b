/*
 * Shows a URL in an in-app web view: start puts the URL into an intent under the "url" key, and
 * initView reads it back, configures the web view settings and loads the page. The layout comes
 * from getLayoutConfig, while injection and the view model come from WebViewBaseActivity.
 */
package zjdr.vip.modules.webview;

import databinding.ActivitySelfWebviewBinding;

import base.LayoutConfig;

import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebSettings;

import zjdr.vip.R;
import zjdr.vip.modules.webview.vm.WebViewVm;

public final class WebViewActivity extends WebViewBaseActivity<WebViewVm, ActivitySelfWebviewBinding> {

    public static final void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The "url" key must match the one initView reads; a missing url leaves the page
        // blank.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
       String url = getIntent().getStringExtra("url");
       if(url==null)return;
        // The settings belong to the webView in the bound layout, so getBinding must already hold
        // the inflated activity_self_webview layout when initView runs.
        WebSettings settings = getBinding().webView.getSettings();

        settings.setMixedContentMode(1);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(2);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Loading comes last so the page is fetched with every setting above already applied.
        getBinding().webView.loadUrl(url);

    }

    @Override
    protected LayoutConfig getLayoutConfig() {
        // This layout must contain the webView that initView configures and loads.
        return new LayoutConfig(R.layout.activity_self_webview);
    }
    @Override protected void onDestroy() {
        super.onDestroy();
    }
}
