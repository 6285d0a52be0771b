package zjdr.vip.modules.advert;

/**
 * The object returned by e() is cast to this type before injecting.
 */
public interface AdvertImgInjector {
    void injectAdvertImgActivity(AdvertImgActivity advertImgActivity);
}
