package zjdr.vip.modules.videodetail;

/**
 * Implemented by the component; VideoDetailBaseActivity casts to this interface.
 */
public interface VideoDetailInjector {
    void inject(zjdr.vip.modules.videodetail.VideoDetailActivity videoDetailActivity);
}
