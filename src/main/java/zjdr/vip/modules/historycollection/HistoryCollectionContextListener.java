/*
 * Relays the context-available callback to the stored base activity's injectActivity, ignoring the
 * given context, so injection runs once a context exists.
 */
package zjdr.vip.modules.historycollection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * 上下文可用时触发注入
 */
class HistoryCollectionContextListener implements OnContextAvailableListener {

    /**
     * The activity whose injection this listener triggers.
     */
    final HistoryCollectionBaseActivity base;

    HistoryCollectionContextListener(HistoryCollectionBaseActivity base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        base.injectActivity();
    }
}
