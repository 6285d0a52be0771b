/*
 * One method through which an implementing component receives a SplashActivity.
 */
package zjdr.vip.modules.splash;

public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
