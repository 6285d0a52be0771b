/*
 * Resume state for VideoDetailVm.initVideoDetailData: invokeSuspend records the result, marks
 * labelBits with its top bit and re-enters initVideoDetailData with this same object, which
 * carries the vm and the saved label.
 */
package zjdr.vip.modules.videodetail.vm;

// Suspend state of VideoDetailVm.initVideoDetailData.
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zjdr.vip.modules.videodetail.vm.VideoDetailVm", f = "VideoDetailVm.kt", l = {112}, m = "initVideoDetailData")
final class InitVideoDetailDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object firstArg;
    Object result;
    int labelBits;
    final VideoDetailVm vm;

    InitVideoDetailDataContinuation(VideoDetailVm vm, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.vm = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in Integer.MIN_VALUE flips only the sign bit, leaving the label bits intact.
        this.labelBits |= Integer.MIN_VALUE;
        return VideoDetailVm.initVideoDetailData(vm, this);
    }
}
