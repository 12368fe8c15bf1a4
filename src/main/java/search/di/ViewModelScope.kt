/*
 * Supplies a coroutine scope tied to a Hilt view model lifecycle. It registers its own cancelling
 * listener at construction and runs on the immediate main dispatcher.
 */
package search.di

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.ViewModelLifecycle
import scopecontext.ScopeContexts

class ViewModelScope @Inject constructor(
    viewModelLifecycle: ViewModelLifecycle
) : CoroutineScope {

    init {
        // Cancels this scope once the owning view model is cleared.
        viewModelLifecycle.addOnClearedListener(
            ViewModelClearListener(
                viewModel = this
            )
        )
    }

    /**
     * Main.immediate runs work that is already on the main thread without re-dispatching it. On a
     * key clash, elements from defaultContext() override the dispatcher because they come later in
     * the sum.
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main.immediate +
            ScopeContexts.defaultContext()
}
