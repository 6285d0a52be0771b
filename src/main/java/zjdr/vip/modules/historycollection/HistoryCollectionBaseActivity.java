package zjdr.vip.modules.historycollection;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.F_2;

import base.BaseBindingActivity;

import zjdr.vip.lib.base.BaseViewModel;

// 负责创建 Hilt 组件并完成注入的基类
public abstract class HistoryCollectionBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingActivity<VM, DB> implements I1.b_2 {

    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.a_2 hiltComponentManager;
    HistoryCollectionBaseActivity() {
        // 上下文可用时执行注入
        q(
            new HistoryCollectionContextListener(this)
        );
    }
    @Override
    public final Object e() {
        // Double-checked creation: the volatile field plus the lock yield a single manager even if
        // e() is called from several threads.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return hiltComponentManager.e();
    }

    protected void injectActivity() {

        // The flag limits injection to one run; the cast throws for any subclass other than
        // HistoryCollectionActivity.
        if (!injected) {
            injected = true;
            ((HistoryCollectionInjector) e()).injectHistoryCollectionActivity((HistoryCollectionActivity) this);
        }
    }
    private boolean injected = false;


    @Override
    public F_2.b_2 g() {
        return G1.a_2.a(this, super.g());
    }
}
