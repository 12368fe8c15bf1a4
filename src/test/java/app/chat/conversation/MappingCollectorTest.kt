/*
 * Feeds StreamingData events one at a time into a MappingCollector and records every ResponseState
 * it passes downstream. The tests check how text chunks with one stream id are merged and what a
 * STREAMING_DONE payload adds. They also check how expert, recommendation and unknown types map to
 * states, and that a multiple-choice question is parsed from its JSON chunk.
 */
package app.chat.conversation

import androidx.test.core.app.ApplicationProvider
import chat.pusher2.ConversationAction
import chat.pusher2.StreamingData
import com.pelnenix.feature.chat.impl.data.conversation.ChatStreamRepository
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.pusher.model.ChatRole
import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType
import com.pelnenix.feature.chat.impl.data.pusher.model.MessageType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat's live answer: pusher events turned into the messages the conversation shows. */
@RunWith(RobolectricTestRunner::class)
class MappingCollectorTest {

    /**
     * Every state the collector emits, in order; each test reads it by index.
     */
    private val emitted = mutableListOf<ResponseState>()
    private val collector = MappingCollector(FlowCollector { emitted += it }, ChatStreamRepository(ApplicationProvider.getApplicationContext()))

    /**
     * runBlocking makes each emit finish before the next event or assertion runs.
     */
    private fun event(id: String, type: MessageType, chunk: String?, actions: List<ConversationAction>? = null) =
        runBlocking { collector.emit(StreamingData(id, chunk, type, actions, ChatRole.ASSISTANT)) }

    @Test
    fun streamedTextGrowsInOneMessageAndIsFinishedByStreamingDone() {
        event("s1", MessageType.TEXT, "Two plus ")
        event("s1", MessageType.TEXT, "two is four")
        event("s1", MessageType.STREAMING_DONE, """{"metadata":{"isHwh":true}}""")

        // Three events give two states: the second text chunk for s1 adds no state of its own but
        // flows into the first state's dataFlow.
        assertEquals(2, emitted.size)
        val streaming = emitted[0].messageContent as ConversationMessage.Text
        assertEquals("Two plus ", streaming.content)
        // The flow's replay cache holds the merged text "Two plus " + "two is four", while the
        // first emitted message keeps only the first chunk.
        assertEquals(listOf("Two plus two is four"), emitted[0].dataFlow!!.replayCache)
        val finished = emitted[1].messageContent as ConversationMessage.Text
        assertEquals("Two plus two is four", finished.content)
        // isHwh from the done payload's metadata becomes isHwhFeedback on the finished message.
        assertEquals(true, finished.isHwhFeedback)
        // The finished message has no dataFlow, since nothing more streams into it.
        assertNull(finished.dataFlow)
    }

    @Test
    fun expertEventsRecommendationsAndUnknownTypesEachGiveOneState() {
        val actions = listOf(ConversationAction(ConversationActionType.EXAMPLE, "s2"))
        event("s2", MessageType.EXPERT_REQUIRES_INFO, """{"questionId":"q-1","prefix":"We need","suffix":"units"}""")
        // A recommendations event with no chunk gives a state that has actions but no message
        // content.
        event("s3", MessageType.NEXT_STEP_RECOMMENDATIONS, null, actions)
        // STATUS has no mapping of its own here, so it becomes an UnsupportedMessage carrying the
        // raw chunk and the type's name.
        event("s4", MessageType.STATUS, "thinking")

        val info = emitted[0].messageContent as ConversationMessage.ExpertRequiresInfo
        // The payload's prefix and suffix arrive as prefixText and suffixText.
        assertEquals(listOf("q-1", "We need", "units"), listOf(info.questionId, info.prefixText, info.suffixText))
        assertNull(emitted[1].messageContent)
        assertEquals(actions, emitted[1].actions)
        val unsupported = emitted[2].messageContent as ConversationMessage.UnsupportedMessage
        assertEquals("thinking" to "STATUS", unsupported.content to unsupported.type)
        // The unsupported-message state still carries the actions from the earlier recommendations
        // event.
        assertEquals(actions, emitted[2].actions)
    }

    @Test
    fun aMultipleChoiceQuestionIsShownWhileItStreams() {
        event("s5", MessageType.MULTIPLE_CHOICE_QUESTION, """{"choicesCount":2,"question":"What is 2+2?","choices":[{"choice":"4"},{"choice":"5"}]}""")

        val question = emitted.single().messageContent as ConversationMessage.PracticeQuestion
        assertEquals("What is 2+2?", question.data.question)
        // The two choice texts come out in payload order; choicesCount is not checked.
        assertEquals(listOf("4", "5"), question.data.choices!!.map { it.choice })
    }
}
