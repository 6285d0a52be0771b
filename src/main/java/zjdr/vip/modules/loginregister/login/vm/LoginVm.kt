package zjdr.vip.modules.loginregister.login.vm

import zjdr.vip.lib.base.BaseViewModel

class LoginVm : BaseViewModel()
