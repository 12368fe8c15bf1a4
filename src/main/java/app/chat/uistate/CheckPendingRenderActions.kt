/*
 * Each call removes the same fixed list of action keys from the given PendingItemsGate.
 */
package app.chat.uistate

import app.chat.usecase.PendingItemsGate

internal class CheckPendingRenderActions(
    private val state: PendingItemsGate,
    private val actions: List<String>
) {
    suspend operator fun invoke() {
        state.removeItems(actions)
    }
}
