/*
 * Resume state for VideoDetailVm.initVideoData: when resumed it keeps the incoming result, sets
 * the top bit of labelBits and calls initVideoData again with itself, so that function can
 * continue from the point it saved.
 */
package zjdr.vip.modules.videodetail.vm;

// Suspend state of VideoDetailVm.initVideoData.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zjdr.vip.modules.videodetail.vm.VideoDetailVm", f = "VideoDetailVm.kt", l = {78, 89, 96}, m = "initVideoData")
final class InitVideoDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object firstArg;
    Object result;
    int labelBits;
    final VideoDetailVm vm;

    InitVideoDataContinuation(VideoDetailVm vm, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.vm = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the low bits that hold the saved label stay
        // unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return VideoDetailVm.initVideoData(vm, this);
    }
}
