package zjdr.vip.modules.videodetail.vm;

// Suspend state of VideoDetailVm.initVideoDetailData.
@Y1.e_2(c = "zjdr.vip.modules.videodetail.vm.VideoDetailVm", f = "VideoDetailVm.kt", l = {112}, m = "initVideoDetailData")
final class InitVideoDetailDataContinuation extends Y1.c_2 {
    Object firstArg;
    Object result;
    int labelBits;
    final VideoDetailVm vm;

    InitVideoDetailDataContinuation(VideoDetailVm vm, W1.d_2<? super InitVideoDetailDataContinuation> completion) {
        super(completion);
        this.vm = vm;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Marks a resume for initVideoDetailData; the result above must be stored before
        // re-entering, since it reads it back.
        this.labelBits |= Integer.MIN_VALUE;
        return VideoDetailVm.initVideoDetailData(vm, this);
    }
}
