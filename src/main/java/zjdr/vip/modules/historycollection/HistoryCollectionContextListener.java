package zjdr.vip.modules.historycollection;

import android.content.Context;

/**
 * 上下文可用时触发注入
 */
class HistoryCollectionContextListener implements c.b_2 {

    /**
     * Injection goes through injectActivity, whose flag makes repeat calls do nothing.
     */
    final HistoryCollectionBaseActivity base;

    HistoryCollectionContextListener(HistoryCollectionBaseActivity base) {
        this.base = base;
    }

    @Override
    public void a(Context context) {
        base.injectActivity();
    }
}
