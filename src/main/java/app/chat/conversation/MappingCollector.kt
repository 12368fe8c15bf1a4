/*
 * Turns streamed chat events into ResponseState values for a downstream collector. Each event
 * first appends its chunk to a per-message text buffer held by the repository. Its type then picks
 * how a ConversationMessage is built. Most structured types re-parse the whole buffer so far,
 * while the expert, code-block and subject types decode only the single chunk.
 * repository.updateState turns the message and the event's actions into the state. STREAMING_DONE
 * instead finishes the repository's last state and clears that buffer and cache entry. Parse
 * failures emit nothing, and only non-null states are passed on.
 */
package app.chat.conversation

import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.data.conversation.CardData
import com.pelnenix.feature.chat.impl.data.conversation.ChatStreamRepository
import com.pelnenix.feature.chat.impl.data.conversation.CodeBlockData
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.conversation.ExpertAnsweredData
import com.pelnenix.feature.chat.impl.data.conversation.ExpertAnsweringData
import com.pelnenix.feature.chat.impl.data.conversation.ExpertNeedInfoData
import com.pelnenix.feature.chat.impl.data.conversation.FlashcardsData
import com.pelnenix.feature.chat.impl.data.conversation.MultipleChoiceData
import com.pelnenix.feature.chat.impl.data.conversation.PusherSimilarQuestionsData
import com.pelnenix.feature.chat.impl.data.conversation.PusherSimilarQuestionsDataItem
import com.pelnenix.feature.chat.impl.data.conversation.PusherSubjectConfirmationData
import com.pelnenix.feature.chat.impl.data.conversation.StepByStepData
import com.pelnenix.feature.chat.impl.data.conversation.StreamingDoneData
import com.pelnenix.feature.chat.impl.data.pusher.model.ChatRole
import com.pelnenix.feature.chat.impl.data.pusher.model.MessageType.*
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import app.chat3.ChatJsonParser
import chat.pusher2.StreamingData
import timber.log.Timber

/**
 * Holds no state of its own: the buffers, flows, cache and last state all live in the repository,
 * so every instance built on the same repository shares them.
 */
class MappingCollector(
    private val collector: FlowCollector<ResponseState>,
    private val repository: ChatStreamRepository,
) : FlowCollector<StreamingData> {

    override suspend fun emit(value: StreamingData) {
    // A Timber tag applies only to the next log call, which is why each log below is preceded by
    // its own tag call.
    Timber.tag("chat")
    Timber.v("handleStreamingMessage: [$value]")

    val sessionId = value.messageId
    // Every event appends to the buffer for its messageId before its type is looked at, and a null
    // chunk counts as empty. For example, TEXT chunks "Hel" and then "lo" leave "Hello", and the
    // TEXT branch uses that full text rather than the delta.
    repository.streamingFlows[sessionId] =
        repository.streamingFlows.getOrDefault(sessionId, "") + value.chunk.orEmpty()

    val response = when (value.type) {
        STREAMING_DONE -> {
            // A missing or unparsable chunk, or absent metadata, gives hwh = false.
            val hwh = runCatching {
                repository.gson.fromJson(value.chunk, StreamingDoneData::class.java).metadata?.isHwh
            }.getOrNull() ?: false

            // lastState is cleared below, so a second STREAMING_DONE right after this one finds
            // nothing unless another call sets it again. In that case it logs an error and gives a
            // null response.
            repository.lastState?.let { previousState ->
                repository.streamingFlows.put(sessionId, "")
                // The cache entry is keyed by the finished message's own id, which need not equal
                // this event's messageId.
                repository.sessionCache.remove(previousState.messageContent?.messageId.orEmpty())
                repository.lastState = null

                // A streamed message is emitted as its final copy, marked with the hwh flag.
                ResponseState(
                    when (previousState.messageContent) {
                        is MessageProvider<*> -> previousState.messageContent.toMessage(hwh)

                        else -> previousState.messageContent
                    },
                    previousState.actions,
                    null,
                )
            } ?: run {
                Timber.tag("chat")
                Timber.e("No messages handled and STREAMING_DONE received.")
                null
            }
        }

        TEXT -> {
            // The message is stamped with the timestamp stored with this session's data rather
            // than the current clock, unlike the single-shot types below.
            val sessionData = repository.getOrCreateFlow<String>(sessionId)

            val chunk = repository.streamingFlows.get(sessionId).orEmpty()
            // tryEmit does not suspend and its result is ignored. If the flow cannot take the
            // value, it is not delivered there, while updateState below still receives the full
            // text.
            sessionData.flow.tryEmit(chunk)

            // The message carries both the current snapshot and the shared flow, so its holder can
            // follow later text for the same id. Role SYSTEM marks it as a system message.
            repository.updateState(
                ConversationMessage.Text(
                    content = chunk,
                    messageId = sessionId,
                    timestamp = sessionData.messageTimestamp,
                    isSystemMessage = value.role == ChatRole.SYSTEM,
                    dataFlow = sessionData.flow.asSharedFlow(),
                ),
                value.actions
            )
        }

        FLASHCARDS -> {
            val sessionData = repository.getOrCreateFlow<FlashcardsData>(sessionId)
            val chunk = repository.streamingFlows.get(sessionId).orEmpty()
            // The whole buffer is re-parsed on every FLASHCARDS event, so a buffer that fails to
            // parse here is tried again once the next chunk has been appended.
            val flashcardsData = runCatching {
                val parser = ChatJsonParser()
                parser.parseFields(chunk)

                // flashcardsCount is mandatory and must come back as an Int; any other value
                // throws inside runCatching.
                FlashcardsData(
                    deckId = sessionId,
                    numOfCards = requireNotNull(parser.fields["flashcardsCount"] as? Int),
                    cards = (parser.fields["flashcards"] as? List<*>)?.filterIsInstance<JSONObject>()?.mapNotNull {
                        // Cards that fail to decode are dropped one by one, and non-object entries
                        // are already filtered out. A missing or non-list "flashcards" field
                        // leaves cards null instead of failing.
                        runCatching { repository.gson.fromJson(it.toString(), CardData::class.java) }.getOrNull()
                    },
                )
            }.onFailure {
                Timber.tag("chat")
                Timber.w(it, "Failed to parse flashcards data.")
            }.onSuccess {
                Timber.tag("chat")
                Timber.v("Parsed flashcards data: [$it]")
            }.getOrNull() ?: return

            // Reached only after a successful parse. The ?: return above leaves emit entirely, so
            // a failure sends nothing downstream rather than a null response.
            sessionData.flow.tryEmit(flashcardsData)
            repository.updateState(
                ConversationMessage.Flashcards(
                    data = flashcardsData,
                    dataFlow = sessionData.flow.asSharedFlow(),
                    messageId = sessionId,
                    timestamp = sessionData.messageTimestamp
                ),
                value.actions
            )
        }

        EXACT_MATCH,
        PELNENIX_SOLUTION,
        -> {
            // Both types are built entirely by the repository, and whatever it returns, including
            // null, becomes this event's response.
            repository.handlePelnenixSolution(value)
        }

        MULTIPLE_CHOICE_QUESTION -> {
            val sessionData = repository.getOrCreateFlow<MultipleChoiceData>(sessionId)

            // Handle multiple choice question type
            val chunk = repository.streamingFlows.get(sessionId).orEmpty()
            val practiceQuestionData = runCatching {
                val parser = ChatJsonParser()
                parser.parseFields(chunk)

                // choicesCount and question are required. correctAnswerIndex is optional and stays
                // null when it is absent or not an Int.
                MultipleChoiceData(
                    choicesCount = requireNotNull(parser.fields["choicesCount"] as? Int),
                    question = requireNotNull(parser.fields["question"] as? String),
                    choices = with(repository) {
                        parser.parseObjectList(
                            "choices",
                            MultipleChoiceData.PusherMCChoice::class.java
                        )
                    },
                    correctAnswerIndex = parser.fields["correctAnswerIndex"] as? Int,
                    feedbacks = with(repository) {
                        parser.parseObjectList(
                            "feedbacks",
                            MultipleChoiceData.PusherMCFeedback::class.java
                        )
                    },
                )
            }.onFailure {
                Timber.tag("chat")
                Timber.w(it, "Failed to parse practice question data.")
            }.onSuccess {
                Timber.tag("chat")
                Timber.v("Parsed practice question data: [$it]")
            }.getOrNull()

            // Unlike the other parsed types, a failure here falls through to a null response
            // instead of returning, and the null check at the end of emit then drops it.
            if (practiceQuestionData != null) {
                sessionData.flow.tryEmit(practiceQuestionData)
                repository.updateState(
                    ConversationMessage.PracticeQuestion(
                        data = practiceQuestionData,
                        dataFlow = sessionData.flow.asSharedFlow(),
                        messageId = sessionId,
                        timestamp = sessionData.messageTimestamp
                    ),
                    value.actions
                )
            } else {
                // A failed parse emits nothing for this event.
                null
            }
        }

        POSSIBLE_MATCH -> {
            val chunk = repository.streamingFlows.get(sessionId).orEmpty()
            // Parsed from the whole buffer with a new Gson instance rather than repository.gson.
            // Gson yields null for empty input, which the !! turns into an exception, so that case
            // is logged and emit returns.
            val similarQuestions = runCatching {
                PusherSimilarQuestionsData(
                    content = Gson().fromJson(
                        chunk,
                        Array<PusherSimilarQuestionsDataItem>::class.java
                    )!!.toList(),
                )
            }.onFailure {
                Timber.tag("chat")
                Timber.w(it, "Failed to parse similar questions data.")
            }.onSuccess {
                Timber.tag("chat")
                Timber.v("Parsed similar questions data: [$it]")
            }.getOrNull() ?: return

            // No flow is attached, so this message is a one-off snapshot stamped with the current
            // time.
            repository.updateState(
                ConversationMessage.SimilarQuestions(
                    data = similarQuestions,
                    messageId = sessionId,
                    timestamp = System.currentTimeMillis()
                ),
                value.actions
            )
        }

        PELNENIX_SOLUTION_NOT_FOUND -> {
            // The text comes from a string resource through the repository's context, and the
            // event's chunk is not used in this branch.
            val msg = repository.appContext.getString(R.string.cht_no_found)
            repository.updateState(
                ConversationMessage.PlainText(
                    content = msg,
                    messageId = sessionId,
                    timestamp = System.currentTimeMillis()
                ),
                value.actions
            )
        }

        STEP_BY_STEP_SOLUTION -> {
            val sessionData = repository.getOrCreateFlow<StepByStepData>(sessionId)
            val chunk = repository.streamingFlows.get(sessionId).orEmpty()

            val stepByStep = runCatching {
                val parser = ChatJsonParser()
                parser.parseFields(chunk)

                // Steps that fail to decode or whose step text is blank are dropped one by one.
                // For example, three step objects where the second is blank give two steps.
                val steps = (parser.fields["steps"] as? List<*>)?.filterIsInstance<JSONObject>()?.mapNotNull {
                    runCatching {
                        repository.gson.fromJson(it.toString(), StepByStepData.StepData::class.java)
                    }.getOrNull()
                        ?.takeIf { !it.step.isBlank() }
                }
                // At least one usable step is required. A buffer whose steps list is missing, or
                // holds no non-blank step, fails here, and nothing is shown until a later chunk
                // completes one.
                require(!steps.isNullOrEmpty())

                // stepsCount and correctAnswer are optional. relatedTopics falls back to an empty
                // list and is never null.
                StepByStepData(
                    stepsCount = parser.fields["stepsCount"] as? Int,
                    steps = steps,
                    correctAnswer = parser.fields["correctAnswer"] as? String,
                    relatedTopics = (parser.fields["relatedTopics"] as? List<*>)?.filterIsInstance<JSONObject>()
                        ?.mapNotNull {
                            runCatching {
                                repository.gson.fromJson(it.toString(), StepByStepData.TopicData::class.java)
                            }.getOrNull()
                        } ?: emptyList(),
                )
            }.onFailure {
                Timber.tag("chat")
                Timber.w(it, "Failed to parse StepByStepData.")
            }.onSuccess {
                Timber.tag("chat")
                Timber.v("Parsed StepByStepData data: [$it]")
            }.getOrNull() ?: return

            sessionData.flow.tryEmit(stepByStep)
            repository.updateState(
                ConversationMessage.StepByStep(
                    data = stepByStep,
                    dataFlow = sessionData.flow.asSharedFlow(),
                    messageId = sessionId,
                    timestamp = sessionData.messageTimestamp
                ),
                value.actions
            )
        }

        // The expert, code-block and subject-confirmation types decode only this event's own
        // chunk, not the accumulated buffer. A decode failure or a null result gives a null
        // response.
        EXPERT_ANSWERING ->
            runCatching { repository.gson.fromJson(value.chunk, ExpertAnsweringData::class.java) }.getOrNull()
                ?.let {
                    repository.updateState(
                        ConversationMessage.ExpertAnswering(
                            timestamp = System.currentTimeMillis(),
                            questionId = it.questionId,
                            prefixText = it.prefix,
                            messageId = sessionId,
                        ),
                        value.actions
                    )
                }

        EXPERT_REQUIRES_INFO ->
            runCatching { repository.gson.fromJson(value.chunk, ExpertNeedInfoData::class.java) }.getOrNull()
                ?.let {
                    repository.updateState(
                        ConversationMessage.ExpertRequiresInfo(
                            questionId = it.questionId,
                            prefixText = it.prefix,
                            suffixText = it.suffix,
                            timestamp = System.currentTimeMillis(),
                            messageId = sessionId,
                        ),
                        value.actions
                    )
                }

        EXPERT_ANSWERED ->
            runCatching { repository.gson.fromJson(value.chunk, ExpertAnsweredData::class.java) }.getOrNull()
                ?.let {
                    // An answered expert question is shown as a PelnenixSolution flagged
                    // newlyAnswered. Unlike the other expert types, no timestamp is passed here.
                    repository.updateState(
                        ConversationMessage.PelnenixSolution(
                            questionId = it.questionId,
                            prefixText = it.prefix,
                            newlyAnswered = true,
                            messageId = sessionId,
                        ),
                        value.actions
                    )
                }

        CODE_BLOCK ->
            runCatching { repository.gson.fromJson(value.chunk, CodeBlockData::class.java) }.getOrNull()
                ?.let {
                    repository.updateState(
                        ConversationMessage.CodeBlock(
                            data = it,
                            messageId = sessionId,
                            timestamp = System.currentTimeMillis()
                        ),
                        value.actions
                    )
                }

        NEXT_STEP_RECOMMENDATIONS -> {
            // Sends no message to updateState, only the event's actions.
            repository.updateState(null, value.actions)
        }

        NOTIFICATION_MESSAGE -> {
            // The raw chunk is the text itself, and a null chunk produces no response. The message
            // is always marked as a system message and has no data flow.
            value.chunk?.let {
                repository.updateState(
                    ConversationMessage.Text(
                        content = it,
                        messageId = sessionId,
                        timestamp = System.currentTimeMillis(),
                        isSystemMessage = true,
                    ),
                    value.actions
                )
            }
        }

        SUBJECT_CONFIRMATION -> {
            runCatching {
                repository.gson.fromJson(value.chunk, PusherSubjectConfirmationData::class.java)
            }.getOrNull()
                ?.let {
                    repository.updateState(
                        ConversationMessage.SubjectConfirmation(it, sessionId),
                        value.actions
                    )
                }
        }

        else -> {
            // Every other type still yields a message carrying the raw chunk and the type's enum
            // name, so unknown events are both logged and passed on.
            Timber.tag("chat")
            Timber.e("handleUnsupportedType: [$value]")
            repository.updateState(
                ConversationMessage.UnsupportedMessage(
                    content = value.chunk,
                    type = value.type.name,
                    messageId = sessionId,
                ),
                value.actions
            )
        }
    }

        // Only non-null responses reach the downstream collector. This emit suspends until that
        // collector has handled the state, so events are mapped one at a time.
        response?.let { collector.emit(it) }
    }
}
