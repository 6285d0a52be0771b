package zjdr.vip.modules.historycollection.history.vm

import zjdr.vip.lib.base.BaseViewModel

class HistoryVm : BaseViewModel()
