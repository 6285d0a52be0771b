/*
 * Gives the ad image screen its dependency injection. The constructor registers a listener that
 * calls injectActivity once a context exists. injectActivity casts the lazily built activity
 * component to the injector type and injects the concrete activity. View models come from a
 * factory that wraps the default one.
 */
package zjdr.vip.modules.advert;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseVmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import zjdr.vip.lib.base.BaseViewModel;

// 负责创建 Hilt 组件并完成注入的基类
public abstract class AdvertBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmActivity<VM, DB> implements GeneratedComponentManager<Object> {

    /**
     * Lock used only while first creating hiltComponentManager.
     */
    private final Object componentLock = new Object();
    private volatile ActivityComponentManager hiltComponentManager;
    /**
     * Package-private, so only subclasses in this package can extend it; the injected field is
     * already false when this body runs.
     */
    AdvertBaseActivity() {
        // 上下文可用时执行注入
        addOnContextAvailableListener(
            new AdvertImgContextListener(this)
        );
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field plus the lock yield a single manager even if
        // generatedComponent() is called from several threads.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    protected void injectActivity() {

        // The flag limits injection to once per instance. The cast to AdvertImgActivity means only
        // that subclass can be injected here.
        if (!injected) {
            injected = true;
            ((AdvertImgActivityInjector) generatedComponent()).injectAdvertImgActivity((AdvertImgActivity) this);
        }
    }
    private boolean injected = false;


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models come through the injection graph, with the
        // normal factory as the base.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
