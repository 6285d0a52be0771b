package base;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * The application, and the activity the user is on, for code that has no context of its own.
 */
public final class AppContext {
    private static Application application;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private AppContext() {
    }

    public static Application get() {
        return application;
    }

    static void init(Application app) {
        application = app;
    }

    public static Activity currentActivity() {
        return currentActivity.get();
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
