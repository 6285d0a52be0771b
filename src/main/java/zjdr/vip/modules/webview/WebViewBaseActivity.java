package zjdr.vip.modules.webview;

import base.BaseVmActivity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import zjdr.vip.lib.base.BaseViewModel;

public abstract class WebViewBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmActivity<VM, DB> implements I1.b_2 {

    private final Object componentLock = new Object();
    /**
     * Volatile so the double-checked lock in e() never hands another thread a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    WebViewBaseActivity() {
        // Injection waits for the listener rather than running here, before a context exists.
        q(new ActivityContextListener(this));
    }

    /**
     * 目的是让activity 持有自己的dagger 组件
     *
     * @return componentManager.generatedComponent()
     */
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    /**
     * 在 ActivityContextListener 中被调到.
     */
    protected void inject() {
        // Guards against injecting twice if the listener fires again; only a WebViewActivity
        // instance passes the cast below.
        if (!injected) {
            injected = true; // set to true before we do the actual injection.
            ((WebViewComponent) e()).injectWebViewActivity((WebViewActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return G1.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
