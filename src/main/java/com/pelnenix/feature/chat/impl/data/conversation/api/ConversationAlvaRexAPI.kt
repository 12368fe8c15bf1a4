package com.pelnenix.feature.chat.impl.data.conversation.api

import app.chat.conversation.ConversationState
import operations.MobileAndroidContinueConversationV2Mutation as ContinueConversationV2Mutation
import app.graphql.mobile.ConversationQuery
import app.graphql.mobile.StartConversationMutation
import app.graphql.mobile.StartFollowUpConversationMutation
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import chat.pusher2.ConversationAction
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingManager
import com.pelnenix.feature.chat.impl.data.conversation.CardData
import com.pelnenix.feature.chat.impl.data.conversation.CodeBlockData
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.conversation.FlashcardsData
import com.pelnenix.feature.chat.impl.data.conversation.MultipleChoiceData
import com.pelnenix.feature.chat.impl.data.conversation.PusherSimilarQuestionsData
import com.pelnenix.feature.chat.impl.data.conversation.PusherSimilarQuestionsDataItem
import com.pelnenix.feature.chat.impl.data.conversation.StepByStepData
import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import com.pelnenix.utils.isHTML
import graphql.input.ClientUserMessage
import graphql.input.ExpertQuestionStatus
import graphql.input.MessageRole
import graphql.input.UserMessageContent
import graphql.input.UserMessageType
import graphql.input.UserQuestionContent
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each call checks the network before sending anything. It passes response errors to the account
 * sharing manager, and turns a response without usable data into ConversationApiException.
 */
@Singleton
class ConversationAlvaRexAPI @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData,
    private val conversationApiMessageParser: ConversationFactory,
    private val fraudDetector: AccountSharingManager,
) {
    suspend fun continueConversation(
        conversationId: String,
        content: UserMessageContent,
        nextAction: String?,
    ): String {
        // The network is checked before the mutation is built or sent.
        connectionData.requireNetwork("continueConversation")

        val mutation = ContinueConversationV2Mutation(
            conversationId,
            ClientUserMessage(content, Optional.presentIfNotNull(nextAction)),
        )

        val response = apolloClient.executeMutation(mutation, true).execute()

        // Restrictions are reported before the result is checked, so they are reported even when
        // this call then throws.
        fraudDetector.reportFraudRestrictions(response.errors)

        // The order is the returned id first, then an id recovered from the errors by
        // resolveChatSubjectId. Only when both are null is ConversationApiException thrown,
        // carrying the joined errors and any access restrictions.
        return response.data?.continueConversationV2 ?: resolveChatSubjectId(
            conversationId = conversationId,
            errors = response.errors,
        ) ?: throw ConversationApiException(response.errors?.joinToString(), response.errors.extractAccessRestrictions())
    }

    /**
     * Throws ConversationApiException when the response has no conversation. Otherwise it returns
     * the filtered, mapped and sorted messages with the first usable recommendations.
     */
    suspend fun getConversation(id: String): ConversationState {
        connectionData.requireNetwork("getConversation")

        val response = apolloClient.executeQuery(
            ConversationQuery(id),
            true
        ).await()

        fraudDetector.reportFraudRestrictions(response.errors)

        return response.data?.conversationV2?.let { conversation ->
            val messages = conversation.messages

            // Drop questions that already have an expert answer somewhere in the conversation
            val withoutAnsweredQuestions = messages.filter { message ->
                val exactMatch = message.content.exactMatchContent
                // With neither exact-match nor answer content, questionId is null. The check below
                // requires a non-null expert questionId, so such messages are never dropped here.
                val questionId = if (exactMatch != null) {
                    exactMatch.question.id
                } else {
                    message.content.answerContent?.questionId
                }
                messages.none { otherMessage ->
                    val expertAnswered = otherMessage.content.expertAnsweredContent
                    expertAnswered?.questionId != null && expertAnswered.questionId == questionId
                }
            }

            // Drop plain text messages that repeat the text of an expert status message
            val withoutStatusDuplicates = withoutAnsweredQuestions.filter { message ->
                val messageText = message.content.plainTextContent?.text
                // A plain text message is dropped when its text equals the text some expert status
                // message in the remaining list would display. That is the required-info text for
                // requires-info, and the status text for all other statuses.
                withoutAnsweredQuestions.none { otherMessage ->
                    val expertStatus = otherMessage.content.expertAnsweredForSourceMessageContent
                    expertStatus != null && (
                        if (expertStatus.status == ExpertQuestionStatus.EXPERT_REQUIRES_INFO) {
                            expertStatus.requiredInfoText
                        } else {
                            expertStatus.questionStatusText
                        }
                        ) == messageText
                }
            }

            // The final order comes from ConversationComparator, not from the order the server
            // returned.
            val conversationMessages =
                withoutStatusDuplicates.mapNotNull { message ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val time = dateFormat.parse(message.createdAt)?.time ?: 0L
                    val messageId = message.id
                    val content = message.content

                    val userQuestion = content.userQuestionContent
                    val imageQuestion = content.imageQuestionContent
                    val notice = content.noticeContent
                    val expertStatus = content.expertAnsweredForSourceMessageContent
                    val plainText = content.plainTextContent
                    val quickReply = content.quickReplyContent
                    val exactMatch = content.exactMatchContent
                    val questionContent = content.questionContent
                    val expertAnswered = content.expertAnsweredContent
                    val stepByStep = content.stepByStepContent
                    val codeBlock = content.codeBlockContent
                    val answer = content.answerContent
                    val similarQuestions = content.similarQuestionsContent
                    val flashcards = content.flashcardsContent
                    val multipleChoice = content.multipleChoiceContent

                    // Only the first non-null content kind in this order is used, so a message
                    // carrying several kinds is mapped by the earliest branch. Messages with no
                    // handled kind, and expert statuses with other values, map to null and are
                    // dropped.
                    when {
                        userQuestion != null -> {
                            // Prefer the edited text unless it is empty
                            val questionText = userQuestion.editedText?.takeUnless { it.isEmpty() }
                                ?: userQuestion.plainText
                            ConversationMessage.UserQuestion(
                                time,
                                userQuestion.text,
                                questionText.takeUnless { it.isBlank() || it.isHTML() },
                                messageId,
                            )
                        }

                        imageQuestion != null -> ConversationMessage.UserQuestion(
                            time,
                            imageQuestion.text,
                            imageQuestion.plainText.takeUnless { it.isBlank() || it.isHTML() },
                            messageId,
                        )

                        notice != null -> ConversationMessage.Notice(notice.text, messageId, time)

                        expertStatus != null -> {
                            val questionId = expertStatus.question.id
                            when (expertStatus.status) {
                                ExpertQuestionStatus.EXPERT_ANSWERING -> ConversationMessage.ExpertAnswering(
                                    time,
                                    questionId,
                                    expertStatus.questionStatusText,
                                    messageId,
                                )

                                ExpertQuestionStatus.EXPERT_REQUIRES_INFO -> ConversationMessage.ExpertRequiresInfo(
                                    questionId,
                                    null,
                                    expertStatus.requiredInfoText,
                                    messageId,
                                    time,
                                )

                                ExpertQuestionStatus.EXPERT_ANSWERED -> ConversationMessage.AnsweredQuestion(
                                    questionId,
                                    expertStatus.questionStatusText,
                                    false,
                                    messageId,
                                    time,
                                )

                                else -> null
                            }
                        }

                        notice != null -> ConversationMessage.Notice(notice.text, messageId, time)

                        plainText != null -> {
                            // This falls back to an empty id when the source message has no
                            // question view, so status messages built here may carry "".
                            val questionId =
                                message.sourceMessage?.content?.questionView?.question?.id ?: ""
                            val text = plainText.text
                            // A plain text message carrying an expert status is shown as that status
                            val statusMessage = when {
                                text.contains(ExpertStatus.EXPERT_ANSWERING.statusText) ->
                                    ConversationMessage.ExpertAnswering(time, questionId, text, messageId)

                                text.contains(ExpertStatus.EXPERT_REQUIRES_INFO.statusText) ->
                                    ConversationMessage.ExpertRequiresInfo(questionId, null, text, messageId, time)

                                text.contains(ExpertStatus.EXPERT_ANSWERED.statusText) ->
                                    ConversationMessage.AnsweredQuestion(questionId, text, false, messageId, time)

                                else -> null
                            }
                            statusMessage ?: ConversationMessage.PlainText(
                                plainText.text,
                                messageId,
                                time,
                                plainText.format,
                                message.role == MessageRole.SYSTEM,
                                null,
                            )
                        }

                        // Subject confirmation replies are not shown. Other quick replies appear
                        // as the user's own question with no plain text.
                        quickReply != null -> if (quickReply.type == UserMessageType.SUBJECT_CONFIRMATION) {
                            null
                        } else {
                            ConversationMessage.UserQuestion(time, quickReply.text, null, messageId)
                        }

                        exactMatch != null -> ConversationMessage.AnsweredQuestion(
                            exactMatch.question.id,
                            null,
                            false,
                            messageId,
                            time,
                        )

                        questionContent != null -> ConversationMessage.AnsweredQuestion(
                            questionContent.question.id,
                            null,
                            false,
                            messageId,
                            time,
                        )

                        expertAnswered != null -> ConversationMessage.AnsweredQuestion(
                            expertAnswered.questionId,
                            expertAnswered.text,
                            false,
                            messageId,
                            time,
                        )

                        stepByStep != null -> {
                            // Null steps are skipped, so steps.size can be smaller than the
                            // server's stepCount, which is passed through unchanged.
                            val steps = stepByStep.steps.filterNotNull().map { step ->
                                StepByStepData.StepData(step.title, step.body)
                            }
                            val data = StepByStepData(stepByStep.stepCount, steps, stepByStep.answer, null)
                            ConversationMessage.StepByStep(data, null, messageId, time, stepByStep.questionUuid)
                        }

                        codeBlock != null -> {
                            val data = CodeBlockData(
                                codeBlock.title,
                                codeBlock.code,
                                codeBlock.language,
                                codeBlock.explanation,
                            )
                            ConversationMessage.CodeBlock(data, messageId, time)
                        }

                        // Only answer content sets this flag to true; every other AnsweredQuestion
                        // here passes false.
                        answer != null -> ConversationMessage.AnsweredQuestion(
                            answer.questionId,
                            answer.text,
                            true,
                            messageId,
                            time,
                        )

                        similarQuestions != null -> {
                            val items = similarQuestions.questions.map { item ->
                                PusherSimilarQuestionsDataItem(
                                    item.uuid,
                                    item.subjects ?: emptyList(),
                                    item.title,
                                    item.question.id,
                                    item.question.id,
                                    item.url,
                                    imageUrl = null,
                                )
                            }
                            ConversationMessage.SimilarQuestions(PusherSimilarQuestionsData(items), messageId, time)
                        }

                        flashcards != null -> {
                            val cards = flashcards.cards.map { card -> CardData(card.front, card.back) }
                            // The count is taken from the mapped cards, so it always equals
                            // cards.size, for example 3 for three cards.
                            val data = FlashcardsData(messageId, cards.size, cards)
                            ConversationMessage.Flashcards(data, null, messageId, time)
                        }

                        multipleChoice != null -> {
                            // Choices and feedback come from the same options list, so index i in
                            // one matches index i in the other, and answerIndex and selectedIndex
                            // refer to both.
                            val choices = multipleChoice.options.map { option ->
                                MultipleChoiceData.PusherMCChoice(option.text)
                            }
                            val feedback = multipleChoice.options.map { option ->
                                MultipleChoiceData.PusherMCFeedback(option.feedback)
                            }
                            val data = MultipleChoiceData(
                                multipleChoice.answerIndex,
                                multipleChoice.question,
                                choices,
                                multipleChoice.selectedIndex,
                                feedback,
                            )
                            ConversationMessage.MultipleChoice(data, null, messageId, time)
                        }

                        else -> null
                    }
                }.sortedWith(ConversationComparator())

            // This scans the unfiltered, unsorted server list. It takes the first message whose
            // recommendations contain at least one known action type. Unknown types are dropped,
            // and a list left empty is skipped so the search goes on. The result is null when no
            // message qualifies.
            val nextRecommendations =
                messages.firstNotNullOfOrNull { message ->
                    message.content.nextStepRecommendationsContent?.recommendations?.mapNotNull { recommendation ->
                        ConversationActionType.fromRawValue(recommendation.actionType.rawValue)
                            ?.let { action ->
                                ConversationAction(
                                    type = action,
                                    sourceMessageId = message.sourceMessage?.id,
                                )
                            }
                    }?.takeIf { it.isNotEmpty() }
                }

            ConversationState(
                id,
                conversation.title,
                conversationMessages,
                nextRecommendations,
                null,
                true,
                true,
            )
        } ?: throw ConversationApiException(response.errors?.joinToString(), response.errors.extractAccessRestrictions())
    }

    suspend fun startConversation(conversationId: String, text: String?): String {
        connectionData.requireNetwork("startConversation")

        // A null text is sent as an empty question, and the content's questionUuid is always
        // empty.
        val response = apolloClient.executeMutation(
            StartConversationMutation(
                conversationId,
                UserQuestionContent(
                    question = text.orEmpty(),
                    questionUuid = "",
                ),
            ),
            true,
        ).execute()

        fraudDetector.reportFraudRestrictions(response.errors)

        return response.data?.startConversationV2 ?: resolveChatSubjectId(
            conversationId = conversationId,
            errors = response.errors,
        ) ?: throw ConversationApiException(
            message = response.errors?.joinToString(),
            accessRestrictions = response.errors.extractAccessRestrictions(),
        )
    }

    suspend fun startFollowUpConversation(
        conversationId: String,
        text: String?,
        questionUuid: String?
    ): String {
        connectionData.requireNetwork("startFollowUpConversation")

        // The follow-up's questionUuid is sent as its own argument, while the content's
        // questionUuid stays empty, as in startConversation.
        val response = apolloClient.executeMutation(
            StartFollowUpConversationMutation(
                conversationId,
                UserQuestionContent(
                    question = text.orEmpty(),
                    questionUuid = "",
                ),
                questionUuid,
            ),
            true,
        ).execute()

        fraudDetector.reportFraudRestrictions(response.errors)

        return response.data?.startFollowUpConversation ?: resolveChatSubjectId(
            conversationId = conversationId,
            errors = response.errors,
        ) ?: throw ConversationApiException(
            message = response.errors?.joinToString(),
            accessRestrictions = response.errors.extractAccessRestrictions(),
        )
    }
}
