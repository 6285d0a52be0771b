package zjdr.vip.modules.splash;

/**
 * Implemented by the component; SplashBaseActivity casts to this interface.
 */
public interface SplashInjector {
    void inject(zjdr.vip.modules.splash.SplashActivity splashActivity);
}
