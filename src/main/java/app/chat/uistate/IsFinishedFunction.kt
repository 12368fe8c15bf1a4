/*
 * A gate counts as finished only when it holds no items and its onEmpty is null.
 */
package app.chat.uistate

import app.chat.usecase.PendingItemsGate

internal object IsFinishedFunction : (PendingItemsGate) -> Boolean {
    override fun invoke(gate: PendingItemsGate): Boolean {
        return gate.items.isEmpty() && gate.onEmpty == null
    }
}
