/*
 * Clears the screen state by emitting null into _uiState.
 */
package app.selmevia

import com.pelnenix.questions_left.ui.SelmeViaViewModel

suspend fun SelmeViaViewModel.onDismiss() {
    _uiState.emit(null)
}
