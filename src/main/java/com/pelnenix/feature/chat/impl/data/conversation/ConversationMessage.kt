/*
 * Models each kind of entry a chat conversation can hold as a closed set of immutable subclasses
 * that share a message id and timestamp, so callers can branch over them exhaustively with when.
 * Text, PracticeQuestion, StepByStep and Flashcards also implement MessageProvider: each carries
 * an optional SharedFlow and a monitor type string, and its toMessage builds a copy with dataFlow
 * set to null and a given isHwhFeedback value. Subclasses that default the timestamp read the wall
 * clock at construction, so two otherwise identical instances built at different moments are not
 * equal.
 */
package com.pelnenix.feature.chat.impl.data.conversation

import app.chat.conversation.MessageProvider
import kotlinx.coroutines.flow.SharedFlow

/**
 * Each subclass overrides these open properties with its own constructor vals and passes the same
 * values to this constructor, so the base and overriding values always match.
 */
sealed class ConversationMessage(
    open val timestamp: Long,
    open val messageId: String
) {

    data class UserMessage(
        val content: String,
        val prefixText: String?,
        override val messageId: String,
        override val timestamp: Long,
    ) : ConversationMessage(timestamp, messageId)

    /**
     * The timestamp defaults to the wall clock when the object is created, not when the message
     * was sent.
     */
    data class SubjectConfirmation(
        val data: PusherSubjectConfirmationData,
        override val messageId: String,
        override val timestamp: Long = System.currentTimeMillis(),
    ) : ConversationMessage(timestamp, messageId)

    /**
     * The isHwhFeedback default reads the questionUuid argument actually passed. For example,
     * questionUuid "q1" with no flag gives true, and questionUuid omitted gives false. An explicit
     * flag overrides this.
     */
    data class Text(
        val content: String,
        override val messageId: String,
        override val timestamp: Long,
        val questionUuid: String? = null,
        val isSystemMessage: Boolean,
        override val dataFlow: SharedFlow<String>? = null,
        val isHwhFeedback: Boolean? = questionUuid != null,
        override val monitorType: String = "TEXT",
    ) : ConversationMessage(timestamp, messageId),
        MessageProvider<String> {

        /**
         * Keeps content, id, timestamp and questionUuid but sets dataFlow to null, so the copy
         * holds no flow reference. The isHwhFeedback argument replaces the value derived from
         * questionUuid, so a copy can have a questionUuid and still be false.
         */
        override fun toMessage(isHwhFeedback: Boolean): ConversationMessage = Text(
            content = content,
            messageId = messageId,
            timestamp = timestamp,
            questionUuid = questionUuid,
            isSystemMessage = isSystemMessage,
            isHwhFeedback = isHwhFeedback,
            dataFlow = null,
            monitorType = monitorType
        )
    }

    data class ExpertRequiresInfo(
        val questionId: String,
        val prefixText: String?,
        val suffixText: String?,
        override val messageId: String,
        override val timestamp: Long,
    ) : ConversationMessage(timestamp, messageId)

    data class ExpertAnswering(
        val questionId: String,
        val prefixText: String?,
        override val messageId: String,
        override val timestamp: Long,
    ) : ConversationMessage(timestamp, messageId)

    /**
     * Only questionId and messageId are required. The prefix is null, newlyAnswered is false,
     * matchPercentage is null and the timestamp is the creation time unless they are given.
     */
    data class PelnenixSolution(
        val questionId: String,
        val prefixText: String? = null,
        val newlyAnswered: Boolean = false,
        val matchPercentage: Int? = null,
        override val messageId: String,
        override val timestamp: Long = System.currentTimeMillis(),
    ) : ConversationMessage(timestamp, messageId)

    data class SimilarQuestions(
        val data: PusherSimilarQuestionsData,
        override val messageId: String,
        override val timestamp: Long,
    ) : ConversationMessage(timestamp, messageId)

    data class PlainText(
        val content: String,
        override val messageId: String,
        override val timestamp: Long,
    ) : ConversationMessage(timestamp, messageId)

    /**
     * Unlike Text and StepByStep, isHwhFeedback defaults to false instead of following a question
     * id. dataFlow has no default, so callers must pass it, even as null.
     */
    data class PracticeQuestion(
        val data: MultipleChoiceData,
        override val dataFlow: SharedFlow<MultipleChoiceData>?,
        override val messageId: String,
        override val timestamp: Long,
        val isHwhFeedback: Boolean? = false,
        override val monitorType: String = "MULTIPLE_CHOICE_QUESTION",
    ) : ConversationMessage(timestamp, messageId),
        MessageProvider<MultipleChoiceData> {

        // Copies every field except dataFlow, which becomes null, and isHwhFeedback, which takes
        // the argument.
        override fun toMessage(isHwhFeedback: Boolean): ConversationMessage = PracticeQuestion(
            data = data,
            dataFlow = null,
            messageId = messageId,
            timestamp = timestamp,
            isHwhFeedback = isHwhFeedback,
            monitorType = monitorType,
        )
    }

    /**
     * This uses the same default rule as Text: the flag is true exactly when a questionUuid is
     * passed and no flag is given.
     */
    data class StepByStep(
        val data: StepByStepData,
        override val dataFlow: SharedFlow<StepByStepData>?,
        override val messageId: String,
        override val timestamp: Long,
        val questionUuid: String? = null,
        val isHwhFeedback: Boolean? = questionUuid != null,
        override val monitorType: String = "STEP_BY_STEP_SOLUTION",
    ) : ConversationMessage(timestamp, messageId),
        MessageProvider<StepByStepData> {

        /**
         * questionUuid is kept while the flag is replaced, so the copy's flag may disagree with
         * its questionUuid.
         */
        override fun toMessage(isHwhFeedback: Boolean): ConversationMessage = StepByStep(
            data = data,
            dataFlow = null,
            messageId = messageId,
            timestamp = timestamp,
            questionUuid = questionUuid,
            isHwhFeedback = isHwhFeedback,
            monitorType = monitorType,
        )
    }

    /**
     * As with PracticeQuestion, dataFlow must be supplied and isHwhFeedback defaults to false.
     */
    data class Flashcards(
        val data: FlashcardsData,
        override val dataFlow: SharedFlow<FlashcardsData>?,
        override val messageId: String,
        override val timestamp: Long,
        val isHwhFeedback: Boolean? = false,
        override val monitorType: String = "FLASHCARDS",
    ) : ConversationMessage(timestamp, messageId),
        MessageProvider<FlashcardsData> {

        // isHwhFeedback is ignored here: the copy is never marked as HWH feedback.
        override fun toMessage(isHwhFeedback: Boolean): ConversationMessage = Flashcards(
            data = data,
            dataFlow = null,
            messageId = messageId,
            timestamp = timestamp,
            isHwhFeedback = false,
            monitorType = monitorType,
        )
    }

    data class CodeBlock(
        val data: CodeBlockData,
        override val messageId: String,
        override val timestamp: Long,
    ) : ConversationMessage(timestamp, messageId)

    /**
     * Both content and type may be null. The timestamp defaults to construction time.
     */
    data class UnsupportedMessage(
        val content: String?,
        val type: String?,
        override val messageId: String,
        override val timestamp: Long = System.currentTimeMillis(),
    ) : ConversationMessage(timestamp, messageId)
}
