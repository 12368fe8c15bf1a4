package app.chat.usecase

/**
 * Tracks a mutable snapshot of item IDs. Once all items are removed the
 * supplied [onEmpty] callback fires exactly once.
 */
class PendingItemsGate(
    items: Collection<String>,
    var onEmpty: (suspend () -> Unit)?,
) {
    val items = ArrayList(items)

    suspend fun removeItems(ids: List<String>) {
        items.removeAll(ids)
        if (items.isEmpty()) {
            // Cleared before the call, so the callback fires only once, even if it calls
            // removeItems again.
            onEmpty?.let { callback ->
                onEmpty = null
                callback()
            }
        }
    }
}
