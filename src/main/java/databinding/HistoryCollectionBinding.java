/*
 * Holds the history/collection screen's nav grid and view pager. Both are found by id in the root
 * view, and BaseVmActivity builds this through its one-View constructor by reflection.
 */
package databinding;

import androidx.viewpager.widget.ViewPager;
import zjdr.vip.modules.historycollection.widget.HistoryCollectionNavGridView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zjdr.vip.R;

public final class HistoryCollectionBinding extends ViewDataBinding {
    public final HistoryCollectionNavGridView mainNav;
    public final ViewPager viewPager;

    public HistoryCollectionBinding(View root) {
        mainNav = root.findViewById(R.id.main_nav);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
