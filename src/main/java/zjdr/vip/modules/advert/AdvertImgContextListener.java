/*
 * Forwards the context-available callback to the stored activity's injectActivity and ignores the
 * context it is passed.
 */
package zjdr.vip.modules.advert;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * 上下文可用时触发注入
 */
class AdvertImgContextListener implements OnContextAvailableListener {

    /**
     * The activity whose injection this listener triggers.
     */
    final AdvertBaseActivity base;

    AdvertImgContextListener(AdvertBaseActivity base) {
        this.base = base;
    }

    @Override
    public void onContextAvailable(Context context) {
        base.injectActivity();
    }
}
