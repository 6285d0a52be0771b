package zjdr.vip.modules.videodetail.vm;

// Suspend state of VideoDetailVm.initVideoData.
@Y1.e_2(c = "zjdr.vip.modules.videodetail.vm.VideoDetailVm", f = "VideoDetailVm.kt", l = {78, 89, 96}, m = "initVideoData")
final class InitVideoDataContinuation extends Y1.c_2 {
    Object firstArg;
    Object result;
    int labelBits;
    final VideoDetailVm vm;

    InitVideoDataContinuation(VideoDetailVm vm, W1.d_2<? super InitVideoDataContinuation> completion) {
        super(completion);
        this.vm = vm;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit so initVideoData treats this call as resuming the stored state, not a
        // fresh start.
        this.labelBits |= Integer.MIN_VALUE;
        return VideoDetailVm.initVideoData(vm, this);
    }
}
