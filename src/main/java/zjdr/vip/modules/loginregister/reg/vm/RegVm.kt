package zjdr.vip.modules.loginregister.reg.vm

import zjdr.vip.lib.base.BaseViewModel

class RegVm : BaseViewModel()
