/*
 * Gives web view activities their own Hilt component. The constructor registers a listener that
 * calls inject once the context is available, and inject then fetches the lazily built component
 * and injects the activity at most once. generatedComponent creates the manager on first use under
 * a lock, and the default view model factory is wrapped by Hilt's activity factory.
 */
package zjdr.vip.modules.webview;

import base.BaseVmActivity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import zjdr.vip.lib.base.BaseViewModel;

public abstract class WebViewBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmActivity<VM, DB> implements GeneratedComponentManager<Object> {

    /**
     * A private monitor used only to guard creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so the double-checked lock in generatedComponent() never hands another thread a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before injecting and never reset, so one instance is injected at most once even if
     * inject is called again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend this activity.
     */
    WebViewBaseActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    /**
     * 目的是让activity 持有自己的dagger 组件
     *
     * @return componentManager.generatedComponent()
     */
    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists; the second check inside the lock
        // stops two threads that both saw null from creating two managers.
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
        if (!injected) {
            injected = true; // set to true before we do the actual injection.
            ((WebViewActivityInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass default factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
