package zjdr.vip.modules.advert;

import android.content.Context;

/**
 * 上下文可用时触发注入
 */
class AdvertImgContextListener implements c.b_2 {

    /**
     * Calls go to injectActivity, which ignores every call after the first.
     */
    final AdvertBaseActivity base;

    AdvertImgContextListener(AdvertBaseActivity base) {
        this.base = base;
    }

    @Override
    public void a(Context context) {
        base.injectActivity();
    }
}
