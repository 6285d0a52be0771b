/*
 * Supplies the two pages of the history/collection pager. getItem builds a new fragment each time
 * the pager asks for one.
 */
package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import collection.CollectionFragment;
import history.HistoryFragment;

/**
 * Page 0 is the watch history, page 1 the collection.
 */
public final class HistoryCollectionPagerAdapter extends FragmentPagerAdapter {
    public HistoryCollectionPagerAdapter(Context context, FragmentManager fragmentManager) {
        // Only the visible page reaches RESUMED; the other stays STARTED, so onResume work runs
        // just for the current page.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the collection page.
        return position == 0 ? new HistoryFragment() : new CollectionFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
