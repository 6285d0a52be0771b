/*
 * Runs the logout steps in the view model's scope, then calls done.
 */
package zjdr.vip.modules.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import zjdr.vip.modules.settings.vm.SettingsVm

fun SettingsVm.logout(done: Runnable) {
    viewModelScope.launch {
        logoutSuspend()
        done.run()
    }
}
