/*
 * Holds the advert image view, found once by id in the given root.
 */
package databinding;

import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zjdr.vip.R;

public final class AdvertImgBinding extends ViewDataBinding {
    public final ImageView img;

    public AdvertImgBinding(View root) {
        img = root.findViewById(R.id.img);
    }
}
