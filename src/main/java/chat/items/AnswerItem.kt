/*
 * Base for chat answer entries: holds the list key and optional analytics and conversation data,
 * and starts each answer in the Start state.
 */
package chat.items

import app.chat.scroll.AnswerState
import app.chat.ui.ChatListItem
import chat.analytics.QuestionAnalyticsMetadata

abstract class AnswerItem(
    override val key: String,
    open val analyticsMetadata: QuestionAnalyticsMetadata?,
    open val conversationId: String?,
    open val aiPowered: Boolean
) : ChatListItem {
    override val initialStyle: AnswerState = AnswerState.Start

    /**
     * Subclasses return a preview variant of themselves.
     */
    abstract fun toPreview(): AnswerItem
}
