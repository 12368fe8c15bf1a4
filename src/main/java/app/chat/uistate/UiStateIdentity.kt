/*
 * Returns the given state as is; it is updateState's default transform.
 */
package app.chat.uistate

import chat.state.UiState

internal object UiStateIdentity : (UiState) -> UiState {
    override fun invoke(state: UiState): UiState {
        return state
    }
}
