package search.di

import clearing.ClearableLifecycle
import kotlinx.coroutines.cancel

/**
 * Links the view model's clear callback to cancelling the scope.
 */
class ViewModelClearListener(
    private val viewModel: ViewModelScope
) : ClearableLifecycle.OnClearedListener {

    override fun onCleared() {
        viewModel.cancel()
    }
}
