package zjdr.vip.lib.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * uiState.toast is shown by the screen that owns the view model; uiState.loading is set when a
 * load starts.
 */
open class BaseViewModel : ViewModel() {
    val uiState = UiState()

    class UiState {
        val loading = MutableLiveData<Boolean?>()
        val toast = MutableLiveData<String>()
    }
}
