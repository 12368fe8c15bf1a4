package remoteconfig.backdoor.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.registry.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import remoteconfig.backdoor.data.BackdoorConfigProvider

internal class RemoteConfigPreferenceViewModel : ViewModel() {
    /**
     * Constructing this throws unless ServiceLocator.appComponent was set beforehand.
     */
    private val config: BackdoorConfigProvider = (ServiceLocator.appComponent
        ?: throw IllegalStateException("RemoteConfigLibrary was not initialized")).configStore

    /**
     * No replay: only a collector already subscribed receives the loaded config.
     */
    private val _events: MutableSharedFlow<ConfigState> = MutableSharedFlow()
    val events = _events as SharedFlow<ConfigState>

    init {
        // Loads once per ViewModel, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val result = config.getConfigData()

            // Emit the data to the SharedFlow
            _events.emit(ConfigState.ConfigLoaded(result))
        }
    }
}
