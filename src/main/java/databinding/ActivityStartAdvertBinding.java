/*
 * Holds the start advert's image and countdown label. Both are found once by id in the root view
 * that BaseVmActivity passes to this constructor by reflection.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import zjdr.vip.R;

public final class ActivityStartAdvertBinding extends ViewDataBinding {
    public final ImageView img;
    public final TextView countdownText;

    public ActivityStartAdvertBinding(View root) {
        img = root.findViewById(R.id.img);
        countdownText = root.findViewById(R.id.countdown_text);
    }
}
