/*
 * Defines a sealed hierarchy of immutable event values, each carrying the data for one action or
 * lifecycle signal, so a `when` over ChatEvent can be checked for exhaustiveness. Most variants
 * also implement ChatIntent2, so one object can be passed wherever either type is expected. The
 * only shared state is the constructor flag `enabled`, and ScrollUpdated is the only subclass that
 * sets it to false. Apart from the body property on TryAgain, the only members beyond constructor
 * properties are toString overrides on the data objects.
 */
package chat.state

import app.chat.ui.ChatListItem
import chat.analytics.QuestionAnalyticsMetadata
import chat.items.ErrorItem
import chat.items.QnaQuestionItem
import chat.items.AlsaLorItem
import chat.items.UserResponseHtmlItem
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import com.pelnenix.math_webview.MathWebViewImageType
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.qna.api.models.ContentReviewValue
import com.pelnenix.qna.api.models.ReviewEntityType
import com.pelnenix.qna.api.models.UserReviewSourceQuestion
import user.restrictions.Restriction

/**
 * Defaults to true for every subclass here except ScrollUpdated, so code that reads it can tell
 * scroll updates apart from all other events.
 */
sealed class ChatEvent(
    val enabled: Boolean = true
) {
    /**
     * UI Events associated with Error items (item-level)
     */
    data class TryAgain(
        val errorItem: ErrorItem
    ): ChatEvent(), ChatIntent2 {
        /**
         * Puts the error item after its itemsToRemove and is built once, when the event is
         * constructed. Because it is declared in the body, data-class equals, hashCode and copy
         * ignore it and compare errorItem only.
         */
        val items = errorItem.itemsToRemove + errorItem
    }

    data object BookmarkSuccess : ChatEvent(), ChatIntent2 {
        /**
         * Pins the printed name to the bare object name. The same override appears on each data
         * object below.
         */
        override fun toString() = "BookmarkSuccess"
    }
    /**
     * Wraps the SDK error, so consumers can inspect why the bookmark failed.
     */
    data class BookmarkError(val error: ErrorManager.SdkError) : ChatEvent(), ChatIntent2
    /**
     * tagUuid may be null, so handlers must cope with a missing tag.
     */
    data class BookmarkClick(
        val tagUuid: String?,
        val isBookmarked: Boolean
    ) : ChatEvent(), ChatIntent2

    data class FlashcardClick(
        val position: Int,
        val deckId: String,
    ) : ChatEvent(), ChatIntent2

    /**
     * Passes false for `enabled`, the single variant to do so.
     */
    data class ScrollUpdated(val isScrolledToBottom: Boolean): ChatEvent(false)

    data object ScrollToBottomRequest: ChatEvent() {
        override fun toString() = "ScrollToBottomRequest"
    }



    // UI Events not associated with a specific item. These correspond to actions at the screen level
    data class InputChanged(val isEmpty: Boolean) : ChatEvent()

    /**
     * questionUuid is nullable, unlike the required action and item.
     */
    data class NextActionClicked(val action: SuggestedAction, val item: ChatListItem, val questionUuid: String?): ChatEvent(), ChatIntent2
    data class SuggestedSubjectSelected(val subject: ChatQuestionSubject): ChatEvent(), ChatIntent2

    data class ConfirmAskExpert(val item: QnaQuestionItem, val isExistingQuestion: Boolean): ChatEvent(), ChatIntent2

    data class EditQuestionBeforeSend(val item: QnaQuestionItem, val isExistingQuestion: Boolean) : ChatEvent(),
        ChatIntent2

    data object EditQuestionDismissed: ChatEvent() {
        override fun toString() = "EditQuestionDismissed"
    }

    /**
     * Unlike EditQuestionBeforeSend, this is a plain ChatEvent and not a ChatIntent2.
     */
    data class EditRootQuestion(val item: QnaQuestionItem): ChatEvent()

    /**
     * Only text is required; question, subjectId and imageUrl may be null.
     */
    data class EditQuestion(
        val question: String?,
        val subjectId: Int?,
        val text: String,
        val imageUrl: String?
    ): ChatEvent(), ChatIntent2

    data class EditRequiresInfoQuestion(
        val questionId: String?,
        val text: String?
    ): ChatEvent(), ChatIntent2

    data class EditMtcQnaOnly(val action: SuggestedAction.EditMtcQna): ChatEvent(), ChatIntent2

    data object SeeAllSubjectsClicked: ChatEvent(), ChatIntent2 {
        override fun toString() = "SeeAllSubjectsClicked"
    }

    data class PracticeViewItemClicked(
        val badgeValue: String,
        val isCorrect: Boolean
    ): ChatEvent(), ChatIntent2

    data class Share(val questionUuid: String, val organicUrl: String?): ChatEvent(), ChatIntent2
    data object Refresh: ChatEvent(), ChatIntent2 {
        override fun toString() = "Refresh"
    }

    /**
     * The parameter type accepts only the UKAntiCheat restriction, not any Restriction.
     */
    data class RestrictionResolved(val restriction: Restriction.UKAntiCheat): ChatEvent()

    data class MarkedTextLinkClicked(val tag: String, val questionUuid: String?): ChatEvent(), ChatIntent2
    data class LoadMoreSimilar(
        val item: AlsaLorItem,
    ): ChatEvent(), ChatIntent2

    data class OnSimilarClicked(
        val questionContent: String,
        val questionUuid: String,
        val prefixText: String,
        val messageId: String,
        val item: AlsaLorItem,
    ) : ChatEvent(), ChatIntent2


    /**
     * Only contentReviewValue and reviewReason are required. When omitted, entityType is ANSWER,
     * fromBottomSheet is false and the other fields are null.
     */
    data class OnFeedbackSubmit(
        val contentReviewValue: ContentReviewValue,
        val reviewReason: String,
        val itemId: String? = null,
        val reviewReasonId: String? = null,
        val reviewComment: String? = null,
        val entityType: ReviewEntityType = ReviewEntityType.ANSWER,
        val questionAnalyticsMetadata: QuestionAnalyticsMetadata? = null,
        val reviewSourceQuestion: UserReviewSourceQuestion? = null,
        val fromBottomSheet: Boolean = false
    ): ChatEvent(), ChatIntent2

    /// UI Events not associated with Items. These are UI events at a global level

    data object Init: ChatEvent() {
        /**
         * Init and NoOp are plain ChatEvents and do not implement ChatIntent2.
         */
        override fun toString() = "Init"
    }
    data object NoOp: ChatEvent() {
        override fun toString() = "NoOp"
    }

    /**
     * Wraps a ChatIntent, a different type from the ChatIntent2 this class implements.
     */
    data class OnActionRequest(val actionSuggestion: ChatIntent): ChatEvent(), ChatIntent2

    data class LoadQuestion(val uuid: String): ChatEvent(), ChatIntent2

    data object OnPurchaseSuccess: ChatEvent(), ChatIntent2 {
        override fun toString() = "OnPurchaseSuccess"
    }

    data class NewUserMessage(val item: UserResponseHtmlItem): ChatEvent(), ChatIntent2

    /**
     * buttonText defaults to null, so the event can be raised without a label.
     */
    data class FirstQuestionClicked(val buttonText: String? = null): ChatEvent(), ChatIntent2

    data object PaywallCTAClicked: ChatEvent(), ChatIntent2 {
        override fun toString() = "PaywallCTAClicked"
    }

    /**
     * imageData may be null while imageType is always present.
     */
    data class OnWebViewImageClicked(val imageData: String?, val imageType: MathWebViewImageType): ChatEvent(), ChatIntent2

    data object UpdateAppClicked: ChatEvent(), ChatIntent2 {
        override fun toString() = "UpdateAppClicked"
    }

    data class SubjectSelectionResult(val subject: ChatQuestionSubject): ChatEvent(), ChatIntent2

    data class BackPressed(
        val isRoot: Boolean
    ): ChatEvent(), ChatIntent2

    /**
     * ItemRendered and ItemUpdated carry the same payload type but are distinct classes, so equal
     * items in the two events never compare equal.
     */
    data class ItemRendered(val item: ChatListItem) : ChatEvent()
    data class ItemUpdated(val item: ChatListItem) : ChatEvent()
}
