package zjdr.vip.modules.search.main.vm

import zjdr.vip.lib.base.BaseViewModel

class SearchViewModel : BaseViewModel()
