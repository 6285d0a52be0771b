/*
 * Holds the layout's SDK WebView, found once by id in the root that BaseVmActivity passes to this
 * constructor.
 */
package databinding;

import com.tencent.smtt.sdk.WebView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zjdr.vip.R;

public final class ActivitySelfWebviewBinding extends ViewDataBinding {
    public final WebView webView;

    public ActivitySelfWebviewBinding(View root) {
        webView = root.findViewById(R.id.web_view);
    }
}
