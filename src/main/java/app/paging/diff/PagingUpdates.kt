/*
 * Translates list diff callbacks, whose positions count only loaded items, into callbacks on the
 * full padded list. That list holds leading placeholders, then loaded items, then trailing
 * placeholders. PlaceholderTrackingCallback starts from the old snapshot's counts and updates them
 * after each event, so every later position is offset by the current leading count. Inserts at
 * either edge first turn placeholders into items via onChanged. Removals at an edge turn items
 * into placeholders, up to the new snapshot's placeholder count, before any real insert or remove
 * is forwarded.
 */
package app.paging.diff

import androidx.recyclerview.widget.ListUpdateCallback

object PagingUpdates {

    class PlaceholderTrackingCallback<T>(
            oldSnapshot: PaddedList<T>,
            val newSnapshot: PaddedList<T>,
            val callback: ListUpdateCallback
    ) : ListUpdateCallback {

        /**
         * These counts start from the old snapshot and are updated by every event, so they
         * describe the padded list as already reported to the wrapped callback.
         */
        var leadingCount: Int = oldSnapshot.leadingPlaceholderCount()
        var trailingCount: Int = oldSnapshot.trailingPlaceholderCount()
        var size = oldSnapshot.loadedCount()
        /**
         * Within one diff an edge serves either additions or removals, not both: inserts skip an
         * edge marked for removal, and removals skip one marked for addition.
         */
        var leadingState: Int = UNUSED
        var trailingState: Int = UNUSED
        /**
         * Example: leading 2, loaded 5, trailing 3, onInserted(5, 4). Position 5 >= size 5, so
         * min(4, 3) = 3 placeholders become items via onChanged(7, 3, PLACEHOLDER_TO_ITEM). The
         * last item follows with onInserted(10, 1), leaving trailing 0 and size 9.
         */
        override fun onInserted(position: Int, count: Int) {
            // position of this insert is at or above the old snapshot's trailing placeholders
            val pushedTrailing = if (position >= size && trailingState != USED_FOR_REMOVAL) {
                val remainingNeeded = count

                val trailingPlaceholdersToConvert = Math.min(remainingNeeded, trailingCount)
                if (trailingPlaceholdersToConvert > 0) {
                    // some trailing placeholders being replaced by this insert
                    trailingState = USED_FOR_ADDITION
                    callback.onChanged(
                            leadingCount + position, trailingPlaceholdersToConvert,
                            PlaceholderChange.PLACEHOLDER_TO_ITEM
                    )
                    trailingCount -= trailingPlaceholdersToConvert
                }
                // push remaining items into current list
                val remainingInserts = count - trailingPlaceholdersToConvert
                if (remainingInserts > 0) {
                    // by now we have padding removed. update adapter
                    callback.onInserted(
                            leadingCount + position + trailingPlaceholdersToConvert,
                            remainingInserts
                    )
                }
                true
            } else false
            // An insert into an empty list never reaches here, because position 0 >= size 0 sends
            // it through the trailing branch first.
            if (!pushedTrailing) {
                var pushedLeading = false
                if (position <= 0 && leadingState != USED_FOR_REMOVAL) {
                    val remainingPositionCount = count
                    // Leading placeholders are taken from the end nearest the items: with leading
                    // 2, onInserted(0, 1) sends onChanged(1, 1, PLACEHOLDER_TO_ITEM) and leaves
                    // leading 1.
                    val leadingPlaceholdersToConvert = Math.min(
                            remainingPositionCount, leadingCount
                    )
                    if (leadingPlaceholdersToConvert > 0) {
                        leadingState = USED_FOR_ADDITION
                        callback.onChanged(
                                leadingCount - leadingPlaceholdersToConvert,
                                leadingPlaceholdersToConvert, PlaceholderChange.PLACEHOLDER_TO_ITEM
                        )
                        leadingCount -= leadingPlaceholdersToConvert
                    }
                    val remainingInserts = count - leadingPlaceholdersToConvert
                    if (remainingInserts > 0) {
                        callback.onInserted(leadingCount, remainingInserts)
                    }
                    pushedLeading = true
                }
                if (!pushedLeading) {
                    // A middle insert only needs the leading offset.
                    callback.onInserted(leadingCount + position, count)
                }
            }
            // size tracks loaded items only, so the edge tests in later events compare against the
            // list as it now stands.
            size += count
        }

        /**
         * Example: leading 2, loaded 5, trailing 3, new snapshot trailing 4, onRemoved(3, 2).
         * min(4 - 3, 2) = 1 item becomes a placeholder via onChanged(5, 1, ITEM_TO_PLACEHOLDER),
         * and the other is removed with onRemoved(6, 1), leaving trailing 4.
         */
        override fun onRemoved(position: Int, count: Int) {
            val pushedTrailing = if (position + count >= size
                    && trailingState != USED_FOR_ADDITION
            ) {
                // removed items become trailing placeholders as far as the new snapshot has room for them
                var trailingPlacesRemovals = Math.min(
                        newSnapshot.trailingPlaceholderCount() - trailingCount, count
                )
                // The difference is negative when the new snapshot has fewer trailing placeholders
                // than are now shown; the clamp then makes every removed item a real removal.
                if (trailingPlacesRemovals < 0) {
                    trailingPlacesRemovals = 0
                }
                val realRemovals = count - trailingPlacesRemovals
                if (trailingPlacesRemovals > 0) {
                    trailingState = USED_FOR_REMOVAL
                    callback.onChanged(
                            leadingCount + position, trailingPlacesRemovals,
                            PlaceholderChange.ITEM_TO_PLACEHOLDER
                    )
                    trailingCount += trailingPlacesRemovals
                }
                if (realRemovals > 0) {
                    callback.onRemoved(
                            leadingCount + position + trailingPlacesRemovals, realRemovals
                    )
                }
                true
            } else false
            if (!pushedTrailing) {
                var pushedLeading = false
                if (position <= 0 && leadingState != USED_FOR_ADDITION) {
                    var padCount = Math.min(
                            newSnapshot.leadingPlaceholderCount() - leadingCount, count
                    )
                    if (padCount < 0) {
                        padCount = 0
                    }
                    // Real removals are sent first at the leading edge, then the rest turn into
                    // placeholders at that same index, next to the existing leading ones. Example:
                    // leading 2, new leading 3, onRemoved(0, 2) gives onRemoved(2, 1),
                    // onChanged(2, 1, ITEM_TO_PLACEHOLDER), and leading becomes 3.
                    val realCount = count - padCount
                    if (realCount > 0) {
                        callback.onRemoved(leadingCount + 0, realCount)
                    }
                    if (padCount > 0) {
                        leadingState = USED_FOR_REMOVAL
                        callback.onChanged(
                                leadingCount + 0, padCount,
                                PlaceholderChange.ITEM_TO_PLACEHOLDER
                        )
                        leadingCount += padCount
                    }
                    pushedLeading = true
                }
                if (!pushedLeading) {
                    // Removals away from both edges only need the leading offset.
                    callback.onRemoved(leadingCount + position, count)
                }
            }
            size -= count
        }

        /**
         * Changes and moves never touch placeholders, so they only shift by the current leading
         * count, including any placeholders converted earlier in this diff.
         */
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            callback.onChanged(leadingCount + position, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            callback.onMoved(
                    fromPosition + leadingCount, toPosition + leadingCount
            )
        }

        private companion object {
            // which kind of update last turned a placeholder region into items or back
            const val UNUSED = 1
            const val USED_FOR_REMOVAL = 2
            const val USED_FOR_ADDITION = 3
        }
    }
}
