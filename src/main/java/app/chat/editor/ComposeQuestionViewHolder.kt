/*
 * Shows an answer's feedback and bookmark controls by hosting the Compose FeedbackSection in a
 * chat list view holder and turning its clicks into ChatEvent messages. bind fills the Compose
 * view from an AnswerActionsItem and then reports ItemRendered. The onClick callback marks the
 * holder bound. For a bookmark result it then reports success or error; for a feedback choice it
 * sends an updated copy of the item, then the submit event. Every event goes through the nullable
 * clickListener, so with no listener set they are dropped.
 */
package app.chat.editor

import app.chat.items.BookmarkAction
import app.chat.items.FeedbackSection
import app.chat.items.FeedbackSelectedData
import app.chat.ui.ChatListItem
import chat.adapter.BaseChatViewHolder
import com.pelnenix.feature.chat.impl.databinding.ComposeItemBinding
import chat.items.AnswerActionsItem
import chat.state.ChatEvent
import com.pelnenix.uicomponents.horizon.HorizonTheme

class ComposeQuestionViewHolder(
    private val binding: ComposeItemBinding,
) : BaseChatViewHolder<ChatListItem>(binding.root) {

    companion object {
        // View type id derived from the companion instance
        @JvmField
        val VIEW_TYPE = hashCode()
    }

    override fun bind(item: ChatListItem) {
        // A null item takes the early return, while a non-null item of another type makes the cast
        // throw.
        val actions = item as AnswerActionsItem? ?: return
        // setContent replaces the composition on every bind, so a reused holder shows the new
        // item, and the callbacks below capture this bind's actions.
        binding.composeView.setContent {
            HorizonTheme {
                FeedbackSection(
                    messageId = actions.messageId,
                    list = actions.reasons,
                    reviews = actions.reviews,
                    data = actions.bookmarkData,
                    selectedData = actions.selectedData,
                    onClick = { input ->
                        bound = true
                        when (input) {
                            is BookmarkAction -> {
                                // A null error is the success case.
                                val error = input.error
                                if (error == null) {
                                    clickListener?.invoke(ChatEvent.BookmarkSuccess)
                                } else {
                                    clickListener?.invoke(ChatEvent.BookmarkError(error))
                                }
                            }
                            is FeedbackSelectedData -> {
                                // Copies every field of actions except selectedData, which becomes
                                // the chosen feedback; timestamp is filled from actions.id.
                                val updated = AnswerActionsItem(
                                    itemId = actions.itemId,
                                    analyticsMetadata = actions.analyticsMetadata,
                                    reasons = actions.reasons,
                                    reviews = actions.reviews,
                                    selectedData = input,
                                    entityType = actions.entityType,
                                    reviewSourceQuestion = actions.reviewSourceQuestion,
                                    bookmarkData = actions.bookmarkData,
                                    messageId = actions.messageId,
                                    timestamp = actions.id,
                                )
                                // ItemUpdated goes out before OnFeedbackSubmit, so listeners get
                                // the item carrying the selection before the submit event.
                                clickListener?.invoke(ChatEvent.ItemUpdated(updated))
                                // A feedback with no reason submits empty strings for both the
                                // reason text and its id.
                                clickListener?.invoke(
                                    ChatEvent.OnFeedbackSubmit(
                                        contentReviewValue = input.value,
                                        reviewReason = input.reason?.text.orEmpty(),
                                        itemId = actions.itemId,
                                        reviewReasonId = input.reason?.id.orEmpty(),
                                        entityType = actions.entityType,
                                        questionAnalyticsMetadata = actions.analyticsMetadata,
                                        reviewSourceQuestion = actions.reviewSourceQuestion,
                                    )
                                )
                            }
                        }
                    },
                )
            }
        }
        // Sent as soon as the content is set, not after Compose draws it; in this holder bound is
        // set only from a click.
        clickListener?.invoke(ChatEvent.ItemRendered(actions))
    }
}
