/*
 * Its onFocusChange runs on each focus change and sets the view to the scale target. The change is
 * either animated over 150 ms or applied at once.
 */
package ui.focus;

import android.view.View;

/**
 * Scales a view up by level * 2 % while it has focus.
 */
public final class FocusScaleHelper {
    private static final long DURATION_MS = 150;
    private final float scale;
    private final boolean animate;

    public FocusScaleHelper(int level, boolean animate) {
        // For example, level 5 gives 1 + 5 * 0.02 = 1.1.
        this.scale = 1f + level * 0.02f;
        this.animate = animate;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        float target = hasFocus ? scale : 1f;
        if (animate) {
            view.animate().scaleX(target).scaleY(target).setDuration(DURATION_MS);
        } else {
            view.setScaleX(target);
            view.setScaleY(target);
        }
    }
}
