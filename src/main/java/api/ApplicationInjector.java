/*
 * Implemented by the root component; HiltBaseApplication.onCreate calls inject with itself.
 */
package api;

import zjdr.vip.app.MainApplication;

public interface ApplicationInjector {
    void inject(MainApplication app);
}
