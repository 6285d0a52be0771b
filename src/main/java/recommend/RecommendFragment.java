package recommend;

import base.BaseFragment;

import zjdr.vip.R;
import zjdr.vip.modules.recommend.vm.RecommendVm;

public final class RecommendFragment extends BaseFragment<RecommendVm> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void inject(Object component) {
        ((RecommendFragmentInjector) component).injectRecommendFragment(this);
    }
}
