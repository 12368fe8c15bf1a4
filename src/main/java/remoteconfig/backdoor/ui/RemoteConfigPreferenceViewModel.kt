package remoteconfig.backdoor.ui

import android.content.SharedPreferences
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
     * Constructing this throws unless ServiceLocator.sharedComponent was set beforehand.
     */
    private val config: BackdoorConfigProvider = (ServiceLocator.sharedComponent
        ?: throw IllegalStateException("RemoteConfigLibrary was not initialized")).configStore

    /** The stored overrides that the screen edits. */
    val preferences: SharedPreferences = config.storage.prefs

    /** Clears every overridden value and loads the config again. */
    fun resetAll() {
        preferences.edit().clear().apply()
        load()
    }

    /**
     * Replays the latest loaded config to each new collector.
     */
    private val _events: MutableSharedFlow<ConfigState> = MutableSharedFlow(replay = 1)
    val events = _events as SharedFlow<ConfigState>

    init {
        load()
    }

    // Loads off the main thread; the ViewModel loads once when made.
    private fun load() {
        viewModelScope.launch(Dispatchers.Default) {
            val result = config.getConfigData()

            // Emit the data to the SharedFlow
            _events.emit(ConfigState.Data(result))
        }
    }
}
