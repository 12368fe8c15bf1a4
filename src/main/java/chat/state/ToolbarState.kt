/*
 * Toolbar data: question uuid plus optional share, bookmark and conversation details.
 */
package chat.state

data class ToolbarState(
    val questionUuid:String?,val share: Share? = null, val bookmark: Bookmark? = null, val initial: Boolean = false, val conversationId: String? = null
)
