package zjdr.vip.modules.historycollection.vm

import zjdr.vip.lib.base.BaseViewModel

class HistoryCollectionVm : BaseViewModel() {
    /**
     * The nav entry and page on show; -1 until the first one is selected.
     */
    var selectedPosition = -1
}
