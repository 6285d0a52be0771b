package zjdr.vip.modules.videodetail.vm

import zjdr.vip.lib.base.BaseViewModel

class VideoDetailVm : BaseViewModel() {
    companion object {
        @JvmStatic
        suspend fun initVideoData(vm: VideoDetailVm) {
            initVideoDetailData(vm)
        }

        @JvmStatic
        suspend fun initVideoDetailData(vm: VideoDetailVm) {
        }
    }
}
