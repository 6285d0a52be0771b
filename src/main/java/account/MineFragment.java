/*
 * Builds the account page. initView wires two observers: one turns the view model's history list
 * into cards and one fills the version label. showSession draws the session area and then asks the
 * view model for data, which feeds those observers. showSession runs on every resume and, through
 * onTop, each time the parent fragment manager's back stack drops back to zero entries. onTop is
 * added in initView and removed in onDestroyView, so it fires only while the view exists.
 */
package account;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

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
    /**
     * The login and register pages open over this page; once they are closed it shows the session.
     */
    private final FragmentManager.OnBackStackChangedListener onTop = () -> {
        // Only an empty stack counts. While the register page sits above the login page the count
        // is still 1 after register pops, and the session is redrawn only when login pops too.
        if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            showSession();
        }
    };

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
        LinearLayout histories = view.findViewById(R.id.histories);
        getViewModel().getHistoryLiveData().observe(getViewLifecycleOwner(), model -> {
            // Each emission replaces the cards wholesale; without this, every refresh would append
            // a second copy of the list.
            histories.removeAllViews();
            for (HistoryEntity history : model.getHistoryList()) {
                // The click lambda captures this iteration's history, so each card opens the
                // detail screen for its own vod_id.
                Widgets.card(histories, history.getVod_name(), history.getVod_pic(), v -> VideoDetailActivity.start(requireContext(), history.getVod_id()));
            }
        });
        TextView version = view.findViewById(R.id.version);
        getViewModel().getVersionLiveData().observe(getViewLifecycleOwner(), model -> version.setText("版本 " + model.getVersion_name()));
        // Paired with the removal in onDestroyView: showSession calls requireView, which throws
        // once the view is gone.
        getParentFragmentManager().addOnBackStackChangedListener(onTop);
    }

    /**
     * Shows the current session: the user's name and the version when logged in, else 登录; the
     * entries either way.
     */
    private void showSession() {
        MineVm vm = getViewModel();
        View view = requireView();
        LinearLayout entries = view.findViewById(R.id.entries);
        // showSession runs again on each resume and back-stack return, so the entries are rebuilt
        // from empty rather than appended.
        entries.removeAllViews();
        boolean login = UserSession.isLogin();
        ((TextView) view.findViewById(R.id.user_name)).setText(login ? UserSession.INSTANCE.getUserInfo().getUsername() : "");
        view.findViewById(R.id.version).setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login) {
            // Added first, so for a guest the login entry sits above the three shared entries.
            Widgets.option(entries, "登录", v -> LoginNavigator.navigateToLogin());
        }
        Widgets.option(entries, "观看记录", v -> HistoryCollectionNavigator.start(requireContext(), 0));
        Widgets.option(entries, "我的收藏", v -> HistoryCollectionNavigator.start(requireContext(), 1));
        Widgets.option(entries, "设置", v -> startActivity(new Intent(requireContext(), SettingsActivity.class)));
        // A logged-in user gets the full account load; a guest only has the local history
        // refreshed.
        if (login) {
            vm.loadMineData();
        } else {
            vm.refreshHistory();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showSession();
    }

    @Override
    public void onDestroyView() {
        getParentFragmentManager().removeOnBackStackChangedListener(onTop);
        super.onDestroyView();
    }
}
