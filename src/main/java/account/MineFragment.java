package account;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.BaseFragment;
import login.LoginNavigator;
import session.UserSession;
import ui.Widgets;

import zjdr.vip.R;
import zjdr.vip.model.history.HistoryEntity;
import zjdr.vip.modules.historycollection.HistoryCollectionActivity.HistoryCollectionNavigator;
import zjdr.vip.modules.mine.vm.MineVm;
import zjdr.vip.modules.settings.SettingsActivity;
import zjdr.vip.modules.videodetail.VideoDetailActivity;

public final class MineFragment extends BaseFragment<MineVm> {
    private boolean resumed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void inject(Object component) {
        ((MineFragmentInjector) component).injectMineFragment(this);
    }

    @Override
    protected void initView(View view) {
        MineVm vm = getViewModel();
        LinearLayout histories = view.findViewById(R.id.histories);
        LinearLayout entries = view.findViewById(R.id.entries);
        vm.getHistoryLiveData().observe(getViewLifecycleOwner(), model -> {
            histories.removeAllViews();
            for (HistoryEntity history : model.getHistoryList()) {
                Widgets.card(histories, history.getVod_name(), history.getVod_pic(), v -> VideoDetailActivity.start(requireContext(), history.getVod_id()));
            }
        });
        if (UserSession.isLogin()) {
            ((TextView) view.findViewById(R.id.user_name)).setText(UserSession.INSTANCE.getUserInfo().getUsername());
            Widgets.option(entries, "观看记录", v -> HistoryCollectionNavigator.start(requireContext(), 0));
            Widgets.option(entries, "我的收藏", v -> HistoryCollectionNavigator.start(requireContext(), 1));
            Widgets.option(entries, "设置", v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
            TextView version = view.findViewById(R.id.version);
            vm.getVersionLiveData().observe(getViewLifecycleOwner(), model -> version.setText("版本 " + model.getVersion_name()));
            vm.loadMineData();
        } else {
            Widgets.option(entries, "登录", v -> LoginNavigator.navigateToLogin());
            vm.refreshHistory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            getViewModel().refreshHistory();
        }
        resumed = true;
    }
}
