/*
 * Stand-in for AndroidAutoSize's AutoSizeUtils (not served here): dp to pixels at the screen's
 * density.
 */
package me.jessyan.autosize.utils;

import android.content.Context;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
