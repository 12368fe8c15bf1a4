package app.chat.uistate

import chat.state.UiState

internal object UiStateIdentity : (UiState) -> UiState {
    override fun invoke(p1: UiState): UiState {
        // Default config for updateState. It returns the same state object untouched.
        return p1
    }
}
