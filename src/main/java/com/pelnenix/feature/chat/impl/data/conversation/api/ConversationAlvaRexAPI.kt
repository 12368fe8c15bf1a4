/*
 * Runs the chat conversation GraphQL operations through an Apollo client: continuing, loading,
 * starting and following up a conversation. Each method checks the network through connectionData
 * and executes its operation. It then passes any GraphQL errors to
 * ChatErrorUtils.reportFraudRestrictions with fraudDetector before it looks at the data. The three
 * mutations return a String taken from the response data, or else from
 * ChatErrorUtils.resolveChatSubjectId, and otherwise throw ConversationApiException.
 * getConversation filters the server's message list in two passes, maps each remaining message to
 * a ConversationMessage variant, sorts the result and picks next-step recommendations to build a
 * ConversationState.
 */
package com.pelnenix.feature.chat.impl.data.conversation.api

import app.chat.conversation.ConversationState
import app.chat2.ChatErrorUtils
import app.chat2.ConversationApiException
import app.chat2.ConversationComparator
import app.chat2.ConversationFactory
import operations.MobileAndroidContinueConversationV2Mutation as ContinueConversationV2Mutation
import app.graphql.mobile.ConversationQuery
import app.graphql.mobile.StartConversationMutation
import app.graphql.mobile.StartFollowUpConversationMutation
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import chat.pusher2.ConversationAction
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector as AccountSharingManager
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
import com.pelnenix.utils.extractAccessRestrictions
import com.pelnenix.utils.isHTML
import graphql.input.ActionType
import graphql.input.ClientUserMessage
import graphql.input.ExpertQuestionStatus
import graphql.input.MessageRole
import graphql.input.UserMessageContent
import graphql.input.UserQuestionContent
import java.util.Locale
import java.util.TimeZone
import java.text.SimpleDateFormat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own; every method works only on its arguments and the injected
 * collaborators, so calls need no particular order.
 */
@Singleton
class ConversationAlvaRexAPI @Inject constructor(
    private val apolloClient: ApolloClient,
    private val connectionData: ConnectionData,
    private val conversationApiMessageParser: ConversationFactory,
    private val fraudDetector: AccountSharingManager,
) {
    /**
     * A null nextAction is wrapped with Optional.presentIfNotNull, so it is sent as an absent
     * field rather than an explicit null, while content is always sent.
     */
    suspend fun continueConversation(
        conversationId: String,
        content: UserMessageContent,
        nextAction: String?,
    ): String {
        // Runs before the mutation is built, labelled with this operation's name.
        connectionData.requireNetwork("continueConversation")

        val mutation = ContinueConversationV2Mutation(
            conversationId,
            ClientUserMessage(content, Optional.presentIfNotNull(nextAction)),
        )

        // Both operation methods take the same extra argument, true, and execute() suspends until
        // the response arrives.
        val response = apolloClient.executeMutation(mutation, true).execute()

        // Runs on every response, whether or not data came back, so it is always reached before
        // the result is chosen or an exception is thrown below.
        ChatErrorUtils.reportFraudRestrictions(fraudDetector, response.errors)

        // The result is chosen in three steps. First the mutation's data, then a value that
        // resolveChatSubjectId derives from the conversation id and the errors, and only when both
        // are null an exception. Its message is the joined error list, or null when errors is
        // null.
        return response.data?.continueConversationV2 ?: ChatErrorUtils.resolveChatSubjectId(
            convId = conversationId,
            errors = response.errors,
        ) ?: throw ConversationApiException(response.errors?.joinToString(), response.errors.extractAccessRestrictions())
    }

    /**
     * Loads the full conversation and turns it into display messages. It throws
     * ConversationApiException when conversationV2 is missing.
     */
    suspend fun getConversation(id: String): ConversationState {
        connectionData.requireNetwork("getConversation")

        val response = apolloClient.executeQuery(
            ConversationQuery(id),
            true
        ).execute()

        ChatErrorUtils.reportFraudRestrictions(fraudDetector, response.errors)

        // A missing conversationV2 falls through the let to the elvis at the end, so an error
        // response never yields a partial state.
        return response.data?.conversationV2?.let { conversation ->
            val messages = conversation.messages

            // Drop solutions of questions that an expert has answered somewhere in the conversation
            val withoutAnsweredQuestions = messages.filter { message ->
                // With neither exact-match nor generated solution content, questionId is null. The
                // check below requires a non-null expert question id, so such messages are never
                // dropped here.
                val questionId = message.content.exactMatchContent?.q1?.uuid
                    ?: message.content.generatedPelnenixSolutionContent?.q1?.uuid
                // Each candidate is checked against the full, unfiltered message list, so an
                // expert-answered status anywhere in the conversation removes the matching
                // solution. The cost grows with the square of the message count.
                messages.none { otherMessage ->
                    val expertAnswered = otherMessage.content.pendingAnswerMessage
                        ?.takeIf { it.questionStatus == ExpertQuestionStatus.EXPERT_ANSWERED }
                    expertAnswered != null && expertAnswered.q1.uuid == questionId
                }
            }

            // Drop plain text messages that repeat the text of an expert status message
            val withoutStatusDuplicates = withoutAnsweredQuestions.filter { message ->
                val messageText = message.content.plainTextContent?.text
                // A plain text message is dropped when its text equals the text some expert status
                // message in the remaining list would display. That is the suffix (the required
                // info) for requires-info, and the prefix for all other statuses.
                withoutAnsweredQuestions.none { otherMessage ->
                    val expertStatus = otherMessage.content.pendingAnswerMessage
                    // Only messages that carry a pendingAnswerMessage can match; every other
                    // message is skipped by the null check.
                    expertStatus != null && (
                        if (expertStatus.questionStatus == ExpertQuestionStatus.EXPERT_REQUIRES_INFO) {
                            expertStatus.suffixText
                        } else {
                            expertStatus.prefixText
                        }
                        ) == messageText
                }
            }

            // mapNotNull drops every message for which the when below yields null. Examples are
            // unknown expert statuses, subject confirmations and content of none of the listed
            // kinds.
            val conversationMessages =
                withoutStatusDuplicates.mapNotNull { message ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    // The pattern matches the trailing Z only as a literal, so the zone must be
                    // set to UTC here. Otherwise the timestamp would be read in the device's zone.
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // A createdTs that does not fit the pattern makes parse throw ParseException,
                    // which leaves getConversation. The 0L fallback covers only a null result, and
                    // .time gives epoch milliseconds.
                    val time = dateFormat.parse(message.createdTs)?.time ?: 0L
                    val messageId = message.id
                    val content = message.content

                    val userHtml = content.userHtmlContent
                    val askExpertHtml = content.askExpertHtmlContent
                    val expertStatus = content.pendingAnswerMessage
                    val plainText = content.plainTextContent
                    val userInteraction = content.userInteraction
                    val exactMatch = content.exactMatchContent
                    val questionView = content.questionView
                    val solutionView = content.solutionView
                    val generatedSolution = content.generatedPelnenixSolutionContent
                    val noSolution = content.generatedPelnenixNoSolutionContent
                    val stepByStep = content.generatedStepByStepSolutionContent
                    val codeBlock = content.generatedCodeBlockContent
                    val possibleMatch = content.possibleMatchContent
                    val flashcards = content.generatedFlashcardsContent
                    val multipleChoice = content.generatedMultipleChoiceQuestionContent

                    // Branch order sets precedence: the first non-null content field wins. For
                    // example, a message with both plainTextContent and exactMatchContent becomes
                    // a Text or status message, never a solution.
                    when {
                        // The prefix is kept only when it is non-blank and isHTML does not report
                        // it as HTML; otherwise the message gets a null prefix.
                        userHtml != null -> ConversationMessage.UserMessage(
                            userHtml.HTMLContent,
                            userHtml.prefixText.takeUnless { it.isBlank() || it.isHTML() },
                            messageId,
                            time,
                        )

                        // Ask-expert content is shown the same way as a user's own HTML message,
                        // with the same prefix rule.
                        askExpertHtml != null -> ConversationMessage.UserMessage(
                            askExpertHtml.HTMLContent,
                            askExpertHtml.prefixText.takeUnless { it.isBlank() || it.isHTML() },
                            messageId,
                            time,
                        )

                        // Maps the three known statuses to their own variants. Any other status
                        // returns null, so mapNotNull removes that message.
                        expertStatus != null -> {
                            val questionId = expertStatus.q1.uuid
                            when (expertStatus.questionStatus) {
                                ExpertQuestionStatus.EXPERT_ANSWERING -> ConversationMessage.ExpertAnswering(
                                    questionId,
                                    expertStatus.prefixText,
                                    messageId,
                                    time,
                                )

                                ExpertQuestionStatus.EXPERT_REQUIRES_INFO -> ConversationMessage.ExpertRequiresInfo(
                                    questionId,
                                    expertStatus.prefixText,
                                    expertStatus.suffixText,
                                    messageId,
                                    time,
                                )

                                // An answered status becomes a solution for the expert question,
                                // with the status prefix as its prefix text.
                                ExpertQuestionStatus.EXPERT_ANSWERED -> ConversationMessage.PelnenixSolution(
                                    questionId = questionId,
                                    prefixText = expertStatus.prefixText,
                                    messageId = messageId,
                                    timestamp = time,
                                )

                                else -> null
                            }
                        }

                        // Expert status names are looked for inside the text with contains, in the
                        // order answering, requires-info, answered. A text holding more than one
                        // name takes the first match.
                        plainText != null -> {
                            // This falls back to an empty id when the source message has no
                            // question, so status messages built here may carry "".
                            val questionId =
                                message.sourceMessage?.content?.userHtmlContent?.question?.uuid ?: ""
                            val text = plainText.text
                            // A plain text message carrying an expert status is shown as that status
                            val statusMessage = when {
                                text.contains(ExpertQuestionStatus.EXPERT_ANSWERING.rawValue) ->
                                    ConversationMessage.ExpertAnswering(questionId, text, messageId, time)

                                // Here the whole text goes into the suffix position and the prefix
                                // is null. A structured requires-info status, by contrast, passes
                                // both its prefixText and its suffixText.
                                text.contains(ExpertQuestionStatus.EXPERT_REQUIRES_INFO.rawValue) ->
                                    ConversationMessage.ExpertRequiresInfo(questionId, null, text, messageId, time)

                                text.contains(ExpertQuestionStatus.EXPERT_ANSWERED.rawValue) ->
                                    ConversationMessage.PelnenixSolution(questionId, text, messageId = messageId, timestamp = time)

                                else -> null
                            }
                            // Ordinary text keeps its own questionUUID and is flagged as a system
                            // message only when the role is SYSTEM.
                            statusMessage ?: ConversationMessage.Text(
                                plainText.text,
                                messageId,
                                time,
                                plainText.questionUUID,
                                message.role == MessageRole.SYSTEM,
                                null,
                            )
                        }

                        // Subject confirmation replies are not shown. Other interactions appear
                        // as the user's own message with no prefix.
                        userInteraction != null -> if (userInteraction.actionType == ActionType.SUBJECT_CONFIRMATION) {
                            null
                        } else {
                            ConversationMessage.UserMessage(userInteraction.plainText, null, messageId, time)
                        }

                        // An exact match carries no prefix text, unlike the question and solution
                        // views below.
                        exactMatch != null -> ConversationMessage.PelnenixSolution(
                            questionId = exactMatch.q1.uuid,
                            messageId = messageId,
                            timestamp = time,
                        )

                        // The view's id is used as the question id, with its own prefix text.
                        questionView != null -> ConversationMessage.PelnenixSolution(
                            questionId = questionView.id,
                            prefixText = questionView.prefixText,
                            messageId = messageId,
                            timestamp = time,
                        )

                        solutionView != null -> ConversationMessage.PelnenixSolution(
                            questionId = solutionView.id,
                            prefixText = solutionView.prefixText,
                            messageId = messageId,
                            timestamp = time,
                        )

                        // Only the generated solution sets newlyAnswered to true; every other
                        // PelnenixSolution here keeps false.
                        generatedSolution != null -> ConversationMessage.PelnenixSolution(
                            questionId = generatedSolution.q1.uuid,
                            newlyAnswered = true,
                            messageId = messageId,
                            timestamp = time,
                        )

                        // Yields the PlainText variant, which differs from the Text variant built
                        // for plainTextContent and carries no question id or role flag.
                        noSolution != null -> ConversationMessage.PlainText(noSolution.plainText, messageId, time)

                        stepByStep != null -> {
                            // Null steps are skipped, so steps.size can be smaller than the
                            // server's stepsCount, which is passed through unchanged.
                            val steps = stepByStep.steps.filterNotNull().map { step ->
                                StepByStepData.StepData(step.stepMdText, step.explanationMdText)
                            }
                            // The last field is always null for messages loaded here.
                            val data = StepByStepData(stepByStep.stepsCount, steps, stepByStep.correctAnswerMdText, null)
                            // The step-by-step message keeps the server's questionUUID; its second
                            // argument is null.
                            ConversationMessage.StepByStep(data, null, messageId, time, stepByStep.questionUUID)
                        }

                        codeBlock != null -> {
                            val data = CodeBlockData(
                                codeBlock.prefixMdText,
                                codeBlock.language,
                                codeBlock.code,
                                codeBlock.suffixMdText,
                            )
                            // The code block's four fields are copied unchanged in the order
                            // prefix, language, code, suffix.
                            ConversationMessage.CodeBlock(data, messageId, time)
                        }

                        // Each match fills both questionId and questionUUID with the same question
                        // uuid. A null answerFormats becomes an empty list, and
                        // ratingCountPositive is always null.
                        possibleMatch != null -> {
                            val items = possibleMatch.matches.map { item ->
                                PusherSimilarQuestionsDataItem(
                                    questionHighlight = item.questionHighlightHTML,
                                    answerFormats = item.answerFormats ?: emptyList(),
                                    question = item.questionHTML,
                                    questionId = item.question.uuid,
                                    questionUUID = item.question.uuid,
                                    questionStatus = item.questionStatus,
                                    ratingCountPositive = null,
                                )
                            }
                            ConversationMessage.SimilarQuestions(PusherSimilarQuestionsData(items), messageId, time)
                        }

                        flashcards != null -> {
                            // Card order follows the server's list.
                            val cards = flashcards.flashCards.map { card -> CardData(card.frontMdText, card.backMdText) }
                            // The count is taken from the mapped list, so it always equals the
                            // number of cards. The message id is reused as the flashcard data's
                            // id.
                            val data = FlashcardsData(messageId, cards.size, cards)
                            ConversationMessage.Flashcards(data, null, messageId, time)
                        }

                        multipleChoice != null -> {
                            // Choices and feedback come from the same choices list, so index i in
                            // one matches index i in the other, and correctAnswerIndex refers to
                            // both.
                            val choices = multipleChoice.choices.map { choice ->
                                MultipleChoiceData.PusherMCChoice(choice.choiceMdText)
                            }
                            val feedback = multipleChoice.choices.map { choice ->
                                MultipleChoiceData.PusherMCFeedback(choice.feedbackMdText)
                            }
                            // choicesCount comes from the server unchanged and is not derived from
                            // choices.size.
                            val data = MultipleChoiceData(
                                multipleChoice.choicesCount,
                                multipleChoice.questionText,
                                choices,
                                multipleChoice.correctAnswerIndex,
                                feedback,
                            )
                            ConversationMessage.PracticeQuestion(data, null, messageId, time)
                        }

                        else -> null
                    }
                }.sortedWith(ConversationComparator())

            // The search covers the unfiltered messages in server order and stops at the first
            // message whose recommendations map to at least one known action. Action types that
            // fromAction cannot map are skipped. A message whose mapped list ends up empty is
            // passed over, so the result is null only when no message qualifies.
            val nextRecommendations =
                messages.firstNotNullOfOrNull { message ->
                    message.content.nextStepRecommendationsContent?.recommendations?.mapNotNull { recommendation ->
                        ConversationActionType.fromAction(recommendation.actionType.rawValue)
                            ?.let { action ->
                                ConversationAction(
                                    type = action,
                                    sourceMessageId = message.sourceMessage?.id,
                                )
                            }
                    }?.takeIf { it.isNotEmpty() }
                }

            // The state uses the id passed in rather than an id from the response, and gets the
            // sorted messages and the recommendations, which may be null.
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

    /**
     * Starts a conversation with the given text and returns the same three-step result as
     * continueConversation.
     */
    suspend fun startConversation(conversationId: String, text: String?): String {
        connectionData.requireNetwork("startConversation")

        // A null text is sent as an empty question, and the content's prefixText is always
        // empty.
        val response = apolloClient.executeMutation(
            StartConversationMutation(
                conversationId,
                UserQuestionContent(
                    HTMLContent = text.orEmpty(),
                    prefixText = "",
                ),
            ),
            true,
        ).execute()

        // Reached on every response, before the data is checked.
        ChatErrorUtils.reportFraudRestrictions(fraudDetector, response.errors)

        // Falls back to resolveChatSubjectId and then throws, exactly as continueConversation
        // does.
        return response.data?.startConversationV2 ?: ChatErrorUtils.resolveChatSubjectId(
            convId = conversationId,
            errors = response.errors,
        ) ?: throw ConversationApiException(
            error = response.errors?.joinToString(),
            restrictions = response.errors.extractAccessRestrictions(),
        )
    }

    /**
     * Starts a follow-up tied to a question. A null questionUuid is sent as an empty string, just
     * as a null text is sent as empty HTML content.
     */
    suspend fun startFollowUpConversation(
        conversationId: String,
        text: String?,
        questionUuid: String?
    ): String {
        // Checked before the follow-up mutation is built, labelled with this operation's name.
        connectionData.requireNetwork("startFollowUpConversation")

        // The follow-up's questionUuid is sent as its own argument, while the content's
        // prefixText stays empty, as in startConversation.
        val response = apolloClient.executeMutation(
            StartFollowUpConversationMutation(
                conversationId,
                UserQuestionContent(
                    HTMLContent = text.orEmpty(),
                    prefixText = "",
                ),
                questionUuid.orEmpty(),
            ),
            true,
        ).execute()

        // Reported whether or not the follow-up returned data.
        ChatErrorUtils.reportFraudRestrictions(fraudDetector, response.errors)

        // Reads startFollowUpConversation from the data and otherwise uses the same fallback and
        // exception as the other mutations.
        return response.data?.startFollowUpConversation ?: ChatErrorUtils.resolveChatSubjectId(
            convId = conversationId,
            errors = response.errors,
        ) ?: throw ConversationApiException(
            error = response.errors?.joinToString(),
            restrictions = response.errors.extractAccessRestrictions(),
        )
    }
}
