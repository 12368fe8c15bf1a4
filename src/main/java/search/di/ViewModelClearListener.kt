/*
 * Cancels the given coroutine scope, which stops its running coroutines, when the retained view
 * model lifecycle is cleared.
 */
package search.di

import dagger.hilt.android.lifecycle.RetainedLifecycle
import kotlinx.coroutines.cancel

class ViewModelClearListener(
    private val viewModel: ViewModelScope
) : RetainedLifecycle.OnClearedListener {

    override fun onCleared() {
        viewModel.cancel()
    }
}
