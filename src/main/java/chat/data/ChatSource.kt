/*
 * Contract for a source of checklist-item messages: positional reads, a flow to observe them, and
 * a suspending sync.
 */
package chat.data

import checklist.model.ChecklistItemEntity
import kotlinx.coroutines.flow.Flow

abstract class ChatSource {
    abstract val messages: ArrayList<ChecklistItemEntity>
    abstract fun getMessage(position: Int): ChecklistItemEntity
    abstract fun observeMessages(): Flow<List<ChecklistItemEntity>>
    abstract suspend fun syncMessages(items: List<ChecklistItemEntity>)
}
