package app.chat.uistate

import app.chat.usecase.PendingItemsGate

internal object IsFinishedFunction : (PendingItemsGate) -> Boolean {
    override fun invoke(p1: PendingItemsGate): Boolean {
        // Finished needs both an empty item list and a null onEmpty.
        return p1.items.isEmpty() && p1.onEmpty == null
    }
}
