package zjdr.vip.modules.advert;

/**
 * The object returned by generatedComponent() is cast to this type before injecting.
 */
public interface AdvertImgActivityInjector {
    void injectAdvertImgActivity(AdvertImgActivity advertImgActivity);
}
