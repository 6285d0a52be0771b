package zjdr.vip.modules.main.vm

import zjdr.vip.lib.base.BaseViewModel

class MainVm : BaseViewModel()
