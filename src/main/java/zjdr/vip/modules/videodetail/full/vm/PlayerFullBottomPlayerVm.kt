/*
 * Holds no state or behaviour beyond what BaseViewModel gives it.
 */
package zjdr.vip.modules.videodetail.full.vm

import zjdr.vip.lib.base.BaseViewModel

class PlayerFullBottomPlayerVm : BaseViewModel()
