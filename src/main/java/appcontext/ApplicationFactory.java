package appcontext;

import android.app.Application;

import api.AppUtils;

public final class ApplicationFactory {
    private ApplicationFactory() {
    }

    public static Application provideApplication(AppContextModule module) {
        return AppUtils.findApplication(module.context);
    }
}
