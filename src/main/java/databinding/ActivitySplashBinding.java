/*
 * Holds the splash image view, found once in the root that BaseVmActivity passes reflectively.
 */
package databinding;

import android.widget.ImageView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zjdr.vip.R;

public final class ActivitySplashBinding extends ViewDataBinding {
    public final ImageView splashImg;

    public ActivitySplashBinding(View root) {
        splashImg = root.findViewById(R.id.splash_img);
    }
}
