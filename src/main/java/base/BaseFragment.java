/*
 * Makes each subclass an injectable fragment. One lazily built FragmentComponentManager supplies
 * the component, and onAttach passes it to the subclass's inject a single time. The default view
 * model factory is replaced so view models come from the graph. onViewCreated resolves VM from the
 * subclass's generic superclass and subscribes toasts for the view's lifetime. Only after that
 * does it call initView, so initView can rely on getViewModel.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import java.lang.reflect.ParameterizedType;

import toast.ToastUtils;
import zjdr.vip.lib.base.BaseViewModel;

/**
 * Base for every fragment: its component comes from the host activity's graph, it is injected
 * once on attach, and VM is made through the graph's view model factory. Shows getLayoutId, then
 * calls initView; the view model's toasts are shown.
 */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to the first attach; a fragment attached again after detaching keeps the
     * fields it already has.
     */
    private boolean injected = false;
    private VM viewModel;

    protected abstract int getLayoutId();

    /**
     * Passes this fragment to its injector in the fragment component.
     */
    protected abstract void inject(Object component);

    protected void initView(View view) {
    }

    /**
     * Null until onViewCreated has run, so calls from onAttach or onCreate get null.
     */
    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while no manager exists, and the inner check
        // stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            // Runs after super.onAttach so the host activity, whose graph the fragment component
            // builds on, is already attached.
            inject(generatedComponent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // VM must be the first type argument of the direct superclass. That holds for
        // BaseFragment<VM> and for PageListFragment<CollectionVm, CollectionModel>; a raw subclass
        // fails the ParameterizedType cast.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Scoped to this fragment's store, so the same instance outlives view recreation and
        // configuration changes while the fragment lives.
        viewModel = new ViewModelProvider(this).get(type);
        viewModel.getUiState().getToast().observe(getViewLifecycleOwner(), ToastUtils::show);
        initView(view);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's wrapper builds graph-declared view models and falls back to the default factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
