/*
 * Base class for VideoDetailActivity that owns a lazily created ActivityComponentManager and uses
 * its component to inject VideoDetailActivity's members. The constructor registers a
 * VideoDetailInjectionListener, so injection runs in the context-available callback, before the
 * subclass initializes. The injected flag ensures it runs once. The default ViewModel factory is
 * replaced by Hilt's activity factory, with the inherited factory as fallback.
 */
package zjdr.vip.modules.videodetail;

import base.BaseVmActivity;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import zjdr.vip.lib.base.BaseViewModel;

public abstract class VideoDetailBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmActivity<VM, DB> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    VideoDetailBaseActivity() {
        addOnContextAvailableListener(new VideoDetailInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path once built; volatile plus the recheck inside the lock guarantee
        // every caller gets the same manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Runs the member injection only the first time a context is available.
    protected void injectOnce() {
        if (!injected) {
            // Marked injected before calling the component, so later callbacks skip injection even
            // if this one threw.
            injected = true;
            ((VideoDetailActivityInjector) generatedComponent()).injectVideoDetailActivity((VideoDetailActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt handles its own view models and delegates others to the inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
