package appcontext;

import android.content.Context;

/**
 * Holds the context the application graph is built with.
 */
public final class AppContextModule {
    final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
