/*
 * Keeps the last toast in a static field and cancels it before making the next one, so rapid calls
 * replace a showing toast instead of queueing behind it.
 */
package toast;

import android.widget.Toast;

import base.AppContext;

/**
 * Shows one toast at a time.
 */
public final class ToastUtils {
    private static Toast toast;

    private ToastUtils() {
    }

    public static void show(String text) {
        cancel();
        toast = Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
