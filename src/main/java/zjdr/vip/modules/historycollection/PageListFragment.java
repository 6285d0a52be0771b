package zjdr.vip.modules.historycollection;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFragment;
import ui.Widgets;
import zjdr.vip.R;
import zjdr.vip.modules.historycollection.vm.PageListVm;
import zjdr.vip.modules.videodetail.VideoDetailActivity;

/**
 * A page of the history and collection screen: its entries as cards, MENU on a card deletes it,
 * then back to top and search; BACK on the page's controls goes to the activity.
 */
public abstract class PageListFragment<VM extends PageListVm<T>, T> extends BaseFragment<VM> {
    protected abstract String emptyText();

    protected abstract View card(ViewGroup list, T item);

    /**
     * The model of the list's end item (back to top and search).
     */
    protected abstract Object backTopSearchModel();

    protected View card(ViewGroup list, String name, String pic, int vodId) {
        return Widgets.card(list, name, pic, v -> VideoDetailActivity.start(requireContext(), vodId));
    }

    @Override
    protected void initView(View view) {
        View.OnKeyListener keys = (View.OnKeyListener) requireActivity();
        ViewGroup list = view.findViewById(R.id.page_list);
        View search = view.findViewById(R.id.old_search);
        TextView empty = view.findViewById(R.id.empty_text);
        // Keys on the entries count as keys on the list.
        View.OnKeyListener listKeys = (v, keyCode, event) -> keys.onKey(list, keyCode, event);
        list.setOnKeyListener(keys);
        search.setOnKeyListener(keys);
        search.setOnClickListener((View.OnClickListener) requireActivity());
        empty.setText(emptyText());
        VM vm = getViewModel();
        vm.getList().observe(getViewLifecycleOwner(), items -> {
            list.removeAllViews();
            empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            for (T item : items) {
                card(list, item).setOnKeyListener((v, keyCode, event) -> {
                    if (keyCode != KeyEvent.KEYCODE_MENU) {
                        return listKeys.onKey(v, keyCode, event);
                    }
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        vm.remove(item);
                    }
                    return true;
                });
            }
            if (vm.getMore()) {
                Widgets.option(list, "加载更多", v -> vm.load()).setOnKeyListener(listKeys);
            }
            ViewGroup end = Widgets.backTopSearch(list, backTopSearchModel());
            for (int i = 0; i < end.getChildCount(); i++) {
                end.getChildAt(i).setOnKeyListener(listKeys);
            }
        });
    }

    /**
     * Reads the list again each time the page shows, so it holds what was just watched.
     */
    @Override
    public void onStart() {
        super.onStart();
        getViewModel().reload();
    }
}
