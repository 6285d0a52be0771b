/*
 * Decodes images on a shared pool of two background threads and posts each bitmap back to the main
 * thread, where views must be touched.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads an image off the main thread and shows it in the view; a failed load leaves the view as
 * it was.
 */
public final class ImageLoader {
    private static final Executor LOADER = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    public static void loadUrl(ImageView view, String url) {
        // A null or empty URL returns at once and queues no work.
        if (url == null || url.isEmpty()) {
            return;
        }
        LOADER.execute(() -> {
            // try-with-resources closes the stream whether decoding succeeds or the read fails.
            try (InputStream in = new URL(url).openStream()) {
                // Data that is not an image decodes to null, which show drops.
                show(view, BitmapFactory.decodeStream(in));
            } catch (IOException ignored) {
                // nothing to show
            }
        });
    }

    public static void loadFile(ImageView view, File file) {
        // decodeFile returns null for a missing or unreadable file rather than throwing, so that
        // case ends in show too.
        LOADER.execute(() -> show(view, BitmapFactory.decodeFile(file.getPath())));
    }

    private static void show(ImageView view, Bitmap bitmap) {
        // Only a decoded bitmap is posted; null leaves the view's current image in place.
        if (bitmap != null) {
            MAIN.post(() -> view.setImageBitmap(bitmap));
        }
    }
}
