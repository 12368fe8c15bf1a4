package injection

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/** Makes a view model from its injected dependencies and the screen's saved state. */
interface AssistedFactory<out VM : ViewModel> {
    fun create(handle: SavedStateHandle): VM
}

/** The view model provider factory of a screen whose view model an [AssistedFactory] makes. */
class AssistedViewModelFactory(
    private val factory: AssistedFactory<ViewModel>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = (owner as? Fragment)?.arguments,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        factory.create(handle) as T
}
