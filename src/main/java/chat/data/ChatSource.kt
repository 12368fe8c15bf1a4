package chat.data

import checklist.model.ChecklistItemEntity
import zx.z0_2

/**
 * syncMessages suspends, so it must be called from a coroutine.
 */
abstract class ChatSource {
    abstract val messages: ArrayList<ChecklistItemEntity>
    abstract fun getMessage(position: Int): ChecklistItemEntity
    abstract fun observeMessages(): z0_2<List<ChecklistItemEntity>>
    abstract suspend fun syncMessages(items: List<ChecklistItemEntity>)
}
