/*
 * One method through which an implementing component receives a VideoDetailActivity.
 */
package zjdr.vip.modules.videodetail;

public interface VideoDetailActivityInjector {
    void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
