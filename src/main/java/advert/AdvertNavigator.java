/*
 * Routes a tapped advert by its type code. Code 1 opens the web view on its url, 2 opens the
 * advert image activity with the url as the "url" extra, and 3 opens the video detail for its
 * vod_id.
 */
package advert;

import android.app.Activity;
import android.content.Intent;

import zjdr.vip.model.common.AdvertModel;
import zjdr.vip.modules.advert.AdvertImgActivity;
import zjdr.vip.modules.videodetail.VideoDetailActivity;
import zjdr.vip.modules.webview.WebViewActivity;

public final class AdvertNavigator {
    public static final int TYPE_WEB = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VIDEO = 3;

    private AdvertNavigator() {
    }

    /**
     * Opens what the advert points at: a web page, an image, or a video's detail.
     */
    public static void open(Activity activity, AdvertModel advert) {
        switch (advert.getType()) {
            case TYPE_WEB:
                WebViewActivity.start(activity, advert.getUrl());
                break;
            case TYPE_IMAGE:
                activity.startActivity(new Intent(activity, AdvertImgActivity.class).putExtra("url", advert.getUrl()));
                break;
            case TYPE_VIDEO:
                VideoDetailActivity.start(activity, advert.getVod_id());
                break;
            // Any other type code falls here and the tap does nothing.
            default:
                break;
        }
    }
}
