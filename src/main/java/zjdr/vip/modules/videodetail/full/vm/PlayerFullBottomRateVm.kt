/*
 * Offers four fixed playback speeds, from 0.5x to 2x, on a BaseViewModel.
 */
package zjdr.vip.modules.videodetail.full.vm

import zjdr.vip.lib.base.BaseViewModel

class PlayerFullBottomRateVm : BaseViewModel() {
    val rates = floatArrayOf(0.5f, 1f, 1.5f, 2f)
}
