package zjdr.vip.modules.historycollection.collection.vm

import zjdr.vip.lib.base.BaseViewModel

class CollectionVm : BaseViewModel()
