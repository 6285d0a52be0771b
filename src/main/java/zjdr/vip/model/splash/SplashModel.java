package zjdr.vip.model.splash;

/**
 * splashType is SplashVm's remote or package key.
 */
public final class SplashModel {
    private final String splashType;

    public SplashModel(String splashType) {
        this.splashType = splashType;
    }

    public final String getSplashType() {
        return this.splashType;
    }
}
