package base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import state.SharedState;
import toast.ToastUtils;
import zjdr.vip.lib.base.BaseViewModel;

/**
 * Shows getLayoutConfig's layout, binds it to DB (a subclass of ViewDataBinding; the abstract type
 * itself means no binding) and gets VM from the screen's view model factory, then calls initView
 * and initData. The screen shows the view model's toasts.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends FragmentActivity {
    /**
     * Set by the activity graph when the activity is injected.
     */
    public SharedState sharedState;
    private VM viewModel;
    private DB binding;

    protected abstract LayoutConfig getLayoutConfig();

    public void initView() {
    }

    public void initData() {
    }

    public VM getViewModel() {
        return viewModel;
    }

    public DB getBinding() {
        return binding;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppContext.setCurrentActivity(this);
        View root = getLayoutInflater().inflate(getLayoutConfig().getLayoutId(), null);
        setContentView(root);
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        viewModel = new ViewModelProvider(this).get((Class<VM>) types[0]);
        if (types[1] != ViewDataBinding.class) {
            try {
                binding = ((Class<DB>) types[1]).getConstructor(View.class).newInstance(root);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        viewModel.getUiState().getToast().observe(this, ToastUtils::show);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.setCurrentActivity(this);
    }
}
