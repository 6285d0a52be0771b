/*
 * ConstraintLayout that makes itself focusable and reads the scale_level integer attribute, which
 * defaults to 5. It uses that level to build a FocusScaleHelper and forwards its own focus changes
 * to the helper.
 */
package zjdr.vip.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.focus.FocusScaleHelper;
import zjdr.vip.R;

public class ScaleConstraintLayout extends ConstraintLayout implements View.OnFocusChangeListener {
    private FocusScaleHelper focusScaler;

    public ScaleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setFocusable(true);
        setClickable(false);
        setFocusableInTouchMode(false);
        // Turning clipping off lets children and content draw past this layout's bounds and
        // padding without being cut off.
        setClipChildren(false);
        setClipToPadding(false);
        // The view registers itself as its own single focus listener, so setting another listener
        // later stops forwarding to the helper.
        setOnFocusChangeListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleConstraintLayout);
        int level = a.getInteger(R.styleable.ScaleConstraintLayout_scale_level, 5);
        a.recycle();

        if(focusScaler == null){
            focusScaler = new FocusScaleHelper(level,false);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(focusScaler != null){
            focusScaler.onFocusChange(v,hasFocus);
        }
    }


}
