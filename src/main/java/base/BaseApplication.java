/*
 * Makes the application reachable through AppContext.get from creation on.
 */
package base;

import android.app.Application;

public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
    }
}
