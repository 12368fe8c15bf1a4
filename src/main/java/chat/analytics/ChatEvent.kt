/*
 * Defines the closed set of chat analytics events as one sealed hierarchy that implements
 * GlobalParams. Each subclass passes its event name to the base constructor and overrides
 * nullableParams with the keys and values sent with it. Most subclasses use a fixed name, while a
 * few build the name from a constructor argument with spaces replaced. Every event reports the
 * same tag through the shared private category. Each params map is a property initializer, so it
 * is built once from the constructor values when the event object is created.
 */
package chat.analytics

import com.pelnenix.analytics.api.GlobalParams
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

/**
 * Chat analytics events. Each event carries its name and the params sent with it.
 */
sealed class ChatEvent(
    val eventName: String?,
) : GlobalParams {

    /**
     * Every subclass inherits this value, so all events report the tag "chat" whatever their
     * eventName is.
     */
    private val category = "chat"

    /**
     * Because tag has a getter and no backing field, it reads category on each access, and no
     * subclass overrides it.
     */
    override val tag: String
        get() = category

    data class PostQuestionSuccess(val questionUuid: String?, val source: String?) :
        ChatEvent("chat.post_question.success") {
        /**
         * With no declared type, this property is inferred as MutableMap<String, String?>. It
         * still overrides the Map<String, Any?> member because Map's value type is covariant. A
         * null questionUuid or source leaves the key in the map with a null value.
         */
        override val nullableParams = mutableMapOf(
            "question_uuid" to questionUuid,
            "source" to source,
        )
    }

    /**
     * This name separates its parts with dots ("chat.post.aa.question.success"), while
     * PostQuestionSuccess uses "post_question".
     */
    data class PostAAQuestionSuccess(val questionUuid: String?, val source: String?) :
        ChatEvent("chat.post.aa.question.success") {
        override val nullableParams = mutableMapOf(
            "question_uuid" to questionUuid,
            "source" to source,
        )
    }

    data class QuestionStatusViewLoaded(
        val questionUuid: String?,
        val text: String,
        val value: String,
        val conversationId: String?,
    ) :
        ChatEvent("chat.posted_question_status.view") {
        /**
         * Keys mix snake_case ("question_uuid") and camelCase ("conversationId"). The strings are
         * sent as written, so renaming one changes the reported parameter name.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "text" to text,
            "value" to value,
            "conversationId" to conversationId,
        )
    }

    /**
     * This event name has no "chat." prefix, but tag still returns "chat" for it.
     */
    data class ErrorBannerView(val value: String?) : ChatEvent("no_connection_banner.view") {
        /**
         * The constructor's value is sent under the key "view_name".
         */
        override val nullableParams = mutableMapOf(
            "view_name" to value,
        )
    }

    data class ErrorBannerClick(val text: String) : ChatEvent("chat.error.banner.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "text" to text,
        )
    }

    data class ChatView(val source: String) : ChatEvent("chat.view") {
        override val nullableParams = mutableMapOf(
            "source" to source,
        )
    }

    data class PaywallCTAClick(
        val questionUuid: String?,
        val text: String,
    ) : ChatEvent("chat.paywall.cta.tap") {
        /**
         * Only question_uuid goes into the map. The text property is held on the object and takes
         * part in the data class equality, but it is not sent.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
        )
    }

    data class PaywallCTAView(
        val questionUuid: String?,
        val text: String,
    ) : ChatEvent("chat.paywall.cta.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
        )
    }

    data class AAModerationView(val questionUuid: String?, val text: String) :
        ChatEvent("chat.aa_loader.view") {
        /**
         * AAModerationView and AAQuestionStatusView send the same event name "chat.aa_loader.view"
         * with the same keys. The receiver cannot tell them apart by name or params.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "text" to text,
        )
    }

    /**
     * Omitting text gives the default "", so the "text" key is still sent with an empty string
     * rather than null.
     */
    data class AAQuestionStatusView(val questionUuid: String?, val text: String = "") :
        ChatEvent("chat.aa_loader.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "text" to text,
        )
    }

    data class AANoMatch(val questionUuid: String?, val text: String) :
        ChatEvent("chat.aa_no_match.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "text" to text,
        )
    }

    data class QuestionLoaded(val metadata: QuestionAnalyticsMetadata?, val conversationId: String?) :
        ChatEvent("chat.question.view") {
        /**
         * The uuid is read through metadata with a safe call. A null metadata therefore sends
         * "question_uuid" mapped to null instead of dropping the key.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to metadata?.questionUuid,
            "conversationId" to conversationId,
        )
    }

    // Has no event name and sends no params.
    data class FirstQuestionViewLoaded(val text: String? = null) : ChatEvent(null) {
        /**
         * A null map here differs from the empty maps that other events use for "no params." How
         * the caller treats null versus empty is decided by GlobalParams' consumers.
         */
        override val nullableParams: Map<String, Any?>? = null
    }

    data class AnswerLoaded(
        val metadata: QuestionAnalyticsMetadata?,
        val source: String,
        val newAaAnswer: Boolean,
        val conversationId: String?,
    ) :
        ChatEvent("chat.answer.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to metadata?.questionUuid,
            "conversationId" to conversationId,
        )
    }

    data class FeedbackClick(
        val isLike: Boolean,
        val questionMetadata: QuestionAnalyticsMetadata?,
        val conversationId: String?,
    ) :
        ChatEvent("chat.feedback.select") {
        /**
         * Only is_like and conversationId are sent. The metadata object is kept on the event but
         * its questionUuid is not read here.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "is_like" to isLike,
            "conversationId" to conversationId,
        )
    }

    data class FeedbackReasonView(val questionUuid: String?, val text: String) :
        ChatEvent("chat.feedback.reasons.view") {
        /**
         * An empty mutable map means this event is sent with no params, even though it carries
         * questionUuid and text.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    data class FeedbackReasonClick(val questionUuid: String?, val reason: String) :
        ChatEvent("chat.feedback.reasons.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "reason" to reason,
        )
    }

    data class NoSelmeViaView(val text: String) : ChatEvent("chat.no_question_left.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "text" to text,
        )
    }

    data class ShareClick(val questionUuid: String?) : ChatEvent("chat.share.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
        )
    }

    data class PracticeView(val badgeText: String, val size: Int, val conversationId: String?) :
        ChatEvent("chat.practice.view") {
        /**
         * The Int size is stored as a boxed value under "size". The declared Map<String, Any?>
         * type lets numbers and booleans sit beside strings.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "size" to size,
            "conversationId" to conversationId,
        )
    }

    data class PracticeViewItemClick(
        val badgeText: String,
        val isCorrect: Boolean,
        val numberOfAttempt: Int? = 1,
        val conversationId: String?,
    ) :
        ChatEvent("chat.practice.tap") {
        /**
         * Only badgeText and conversationId are sent. isCorrect and numberOfAttempt, which
         * defaults to 1, stay on the object.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "badgeText" to badgeText,
            "conversationId" to conversationId,
        )
    }

    data class LoadMoreClick(val conversationId: String? = null) :
        ChatEvent("chat.similar_solution.more") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "conversationId" to conversationId,
        )
    }

    data class ImageClick(val questionUuid: String?) : ChatEvent("chat.image.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
        )
    }

    data class AssistantTextItemView(
        val questionUuid: String?,
        val analyticsComponentName: String,
        val conversationId: String?,
    ) :
        ChatEvent(
            "chat.${
                analyticsComponentName.replace(
                    " ",
                    ".",
                )
            }",
        ) {
        /**
         * The name is built in the constructor call. For example, analyticsComponentName "step by
         * step" gives "chat.step.by.step". Only spaces are replaced, so other characters and the
         * original case pass through into the event name. The unmodified component name is also
         * sent as a param.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "analyticsComponentName" to analyticsComponentName,
            "conversationId" to conversationId,
        )
    }

    data class ChatMenuClick(val questionUuid: String?, val conversationId: String?) :
        ChatEvent("chat.menu.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "conversationId" to conversationId,
        )
    }

    data class ChatMenuItemClick(
        val elementName: String,
        val questionUuid: String?,
        val conversationId: String?,
    ) :
        ChatEvent("chat.menu.${elementName.replace(" ", "_")}.tap") {
        /**
         * In the name, spaces become underscores. For example, "Copy link" gives
         * "chat.menu.Copy_link.tap", while "name" carries the raw "Copy link".
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "name" to elementName,
            "conversationId" to conversationId,
        )
    }

    data class EditQuestionView(val questionUuid: String?, val text: String) :
        ChatEvent("chat.edit.question.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
            "text" to text,
        )
    }

    /**
     * As a data object, there is one shared instance, so its empty params map is created once and
     * reused on every send.
     */
    data object ChooseASubjectLinkClick : ChatEvent("chat.choose_different_subject.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    data object CloseSubjectSelection :
        ChatEvent("chat.choose_different_subject.cancel.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    data class ChatClosed(
        val existingChat: Boolean,
        val messagesCount: Int,
        val conversationId: String?,
    ) :
        ChatEvent("chat.closed") {
        /**
         * This event uses snake_case "conversation_id", while most other events here send
         * "conversationId". Dashboards keyed on one spelling will not see the other.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "existing_chat" to existingChat,
            "messages_count" to messagesCount,
            "conversation_id" to conversationId,
        )
    }

    data class SubjectClick(val subject: String, val suggested: Boolean) :
        ChatEvent("chat.subject.select") {
        /**
         * The subject string is sent under "subject_name", and suggested is sent as a Boolean.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "subject_name" to subject,
            "suggested" to suggested,
        )
    }

    data class BottomSheetButtonClick(
        val questionUuid: String?,
        val interactionElement: InteractionElement,
        val buttonText: String,
        val regionName: String?,
        val source: String?,
    ) :
        ChatEvent("chat.bottomsheet.select") {
        /**
         * interactionElement is reduced to its text property. The map's inferred value type is
         * therefore String?, and the object itself is never sent. buttonText and regionName are
         * not included.
         */
        override val nullableParams = mutableMapOf(
            "question_uuid" to questionUuid,
            "interactionElement" to interactionElement.text,
            "source" to source,
        )
    }

    data class CloseClick(
        val isBack: Boolean,
        val conversationId: String?,
    ) : ChatEvent("chat.close.tap") {
        /**
         * The isBack flag is reported under the key "is_modal".
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "is_modal" to isBack,
            "conversationId" to conversationId,
        )
    }

    data object ChatErrorCtaClick : ChatEvent("chat.try_again.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    data object ChatPusherResponseTimeout : ChatEvent("chat.pusher_response.timeout") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    data class ChatErrorView(val description: String?, val code: String? = null) :
        ChatEvent("chat.error.view") {
        /**
         * code defaults to null, so a view built with only a description still sends "error_code"
         * with a null value.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "error_description" to description,
            "error_code" to code,
        )
    }

    data class EditRootQuestionTap(val qna3Template: Boolean) : ChatEvent("chat.edit.root.question.tap") {
        /**
         * The flag is inverted before sending. qna3Template = true sends legacyTemplate = false,
         * and false sends true.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "legacyTemplate" to !qna3Template,
        )
    }

    data class BookmarkClick(val contentUuid: String?, val bookmarkAction: String) :
        ChatEvent("chat.bookmark.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "content_id" to contentUuid,
            "bookmark_action" to bookmarkAction,
        )
    }

    data class BookmarkFailed(
        val contentUuid: String?,
        val bookmarkAction: String,
        val failure: ErrorManager.SdkError?,
    ) :
        ChatEvent("chat.bookmark.failed") {
        /**
         * A null failure makes both "code" and "description" null through the safe calls, while
         * content_id and bookmark_action are still sent.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "content_id" to contentUuid,
            "bookmark_action" to bookmarkAction,
            "code" to failure?.code,
            "description" to failure?.description,
        )
    }

    data class BookmarkSuccess(val contentUuid: String?, val bookmarkAction: String) :
        ChatEvent("chat.bookmark.success") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "content_id" to contentUuid,
            "bookmark_action" to bookmarkAction,
        )
    }

    data class ChatHonorCodeClick(val questionUuid: String?) : ChatEvent("chat.honor.code.select") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
        )
    }

    /**
     * The startTime default is evaluated when the object is constructed, so it records creation
     * time in milliseconds. copy() keeps the existing startTime unless a new one is passed.
     * startTime is not put in the params map. Because it is part of equals, two events created in
     * different milliseconds are unequal.
     */
    data class ChatRequestStarted(
        val type: String,
        val startTime: Long = System.currentTimeMillis(),
        val result: Int? = null,
    ) :
        ChatEvent("chat.message_performance") {
        /**
         * result defaults to null, so the "result" key is present but null until a copy or
         * construction supplies it.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "type" to type,
            "result" to result,
        )
    }

    /**
     * Unlike ChatRequestStarted, this event has no defaults, so every caller must pass startTime,
     * result and messageId explicitly.
     */
    data class ChatStreamingStarted(
        val type: String,
        val startTime: Long,
        val result: Int?,
        val messageId: String?,
    ) :
        ChatEvent("chat.stream_performance") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "type" to type,
            "result" to result,
            "messageId" to messageId,
        )
    }

    data class FlashcardChatClick(
        val conversationId: String?,
    ) :
        ChatEvent("chat.flashcard.tap") {
        /**
         * The name is singular "chat.flashcard.tap", while the other flashcard events below use
         * "flashcards".
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "conversationId" to conversationId,
        )
    }

    data class FlashcardsChatView(
        val conversationId: String?,
    ) : ChatEvent("chat.flashcards.chat.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "conversationId" to conversationId,
        )
    }

    /**
     * The value is appended directly after "button" with spaces turned into underscores. For
     * example, value "next card" yields "chat.flashcards.fullscreen.buttonnext_card.tap". Both
     * text and the unmodified value are also sent as params.
     */
    data class FlashcardsFullscreenButtonClick(
        val text: String,
        val value: String,
        val conversationId: String?,
    ) : ChatEvent("chat.flashcards.fullscreen.button${value.replace(" ", "_")}.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "text" to text,
            "value" to value,
            "conversationId" to conversationId,
        )
    }

    data class FlashcardsFullscreenDeckComplete(
        val conversationId: String?,
    ) : ChatEvent("chat.flashcards.fullscreen.deck.complete.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "conversationId" to conversationId,
        )
    }

    data class FlashcardsFullscreenLoadMoreButtonClick(
        val conversationId: String?,
    ) : ChatEvent("chat.flashcards.fullscreen.load.more.tap") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "conversationId" to conversationId,
        )
    }

    data class FlashcardsFullscreenView(
        val conversationId: String?,
    ) : ChatEvent("chat.flashcards.fullscreen.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "conversationId" to conversationId,
        )
    }

    data class FlashcardsFullscreenViewClick(
        val elementName: String,
        val value: String?,
        val isFront: Boolean?,
        val conversationId: String?,
    ) : ChatEvent("chat.flashcards.fullscreen.${elementName.replace(" ", "_")}.tap") {
        /**
         * The name embeds elementName with spaces replaced. For example, "flip card" gives
         * "chat.flashcards.fullscreen.flip_card.tap". The params carry only elementName and
         * conversationId, while value and isFront stay on the object.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "elementName" to elementName,
            "conversationId" to conversationId,
        )
    }

    data class MessageNotSupported(val messageType: String) : ChatEvent("chat.message.not_supported") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "messageType" to messageType,
        )
    }

    data class NextBestActionNotSupported(val actionType: String) :
        ChatEvent("chat.next_best_action.not_supported") {
        /**
         * actionType is sent as given, so every unrecognized action type reaches analytics under
         * the same event name, distinguished only by this param.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "actionType" to actionType,
        )
    }

    data class NextBestActionView(
        val action: String,
        val analyticsValue: String,
        val conversationId: String?,
    ) :
        ChatEvent("chat.next_best_action.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "action" to action,
            "analyticsValue" to analyticsValue,
            "conversationId" to conversationId,
        )
    }

    data class NextBestActionViewClick(
        val action: String,
        val analyticsValue: String,
        val conversationId: String?,
        val questionUuid: String?,
        val regionName: String?,
    ) :
        ChatEvent("chat.next_best_action.tap") {
        /**
         * questionUuid is sent under the snake_case key "question_uuid", while the other keys here
         * are camelCase. regionName is not sent.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "action" to action,
            "analyticsValue" to analyticsValue,
            "conversationId" to conversationId,
            "question_uuid" to questionUuid,
        )
    }

    data class PurchaseSuccessView(val text: String) : ChatEvent("chat.purchase.success.view") {
        /**
         * Sent with no params. The text property is held only on the object.
         */
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }

    data class SimilarSolutionClick(val questionUuid: String?) : ChatEvent("chat.similar.solution.select") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "question_uuid" to questionUuid,
        )
    }

    /**
     * Only the text is sent under this event name, with no question or conversation id.
     */
    data class AlsaLorViewLoaded(val text: String) : ChatEvent("chat.similar.solutions.view") {
        override val nullableParams: Map<String, Any?> = mutableMapOf(
            "text" to text,
        )
    }

    /**
     * A single shared instance with an empty map, so each send of this event carries only its name
     * and tag.
     */
    data object FullScreenImageViewError :
        ChatEvent("chat.fullscreen.image.error") {
        override val nullableParams: Map<String, Any?> = mutableMapOf()
    }
}
