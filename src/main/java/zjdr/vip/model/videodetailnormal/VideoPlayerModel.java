/*
 * Declares an empty final class that has no fields and no behavior.
 */
package zjdr.vip.model.videodetailnormal;

final public class VideoPlayerModel {
}
