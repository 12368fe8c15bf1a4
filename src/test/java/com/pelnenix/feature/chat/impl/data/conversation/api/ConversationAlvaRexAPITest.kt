/*
 * Calls ConversationAlvaRexAPI.getConversation against a real ApolloClient whose transport answers
 * with fixed JSON. This exercises both the generated ConversationQuery parser and the API's
 * mapping to ConversationMessage without a network. The helper functions build that JSON as
 * strings: conversation wraps messages, message adds id, time, role and source, and pending,
 * exactMatch and plainText give content bodies. The connection stub reports online, and the fraud
 * detector's collaborators are proxies that answer with defaults. The tests cover time ordering
 * and filtering of history, expert statuses, locale-independent timestamps and the access error.
 */
package com.pelnenix.feature.chat.impl.data.conversation.api

import access.state.AccessDataSource
import access.state.AccessFlags
import app.analytics.events.AnalyticsServiceHolder
import app.chat2.ConversationApiException
import app.chat2.ConversationFactory
import auth.AuthStatusSource
import chat.pusher2.ConversationAction
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.network.NetworkTransport
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType
import com.pelnenix.network.connection_status.ConnectionData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okio.Buffer
import oneauth.OneAuthApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.Locale

/** A conversation's history as the chat shows it: the server's answer read through ConversationQuery. */
@RunWith(RobolectricTestRunner::class)
class ConversationAlvaRexAPITest {

    /**
     * Whatever operation is executed, it parses the same JSON with that operation's own parser,
     * with no custom scalar adapters, and copies the request's requestUuid onto the single
     * response the flow emits.
     */
    private class CannedTransport(private val json: String) : NetworkTransport {
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flowOf(
                request.operation.parseJsonResponse(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
                    .newBuilder().requestUuid(request.requestUuid).build()
            )

        /**
         * Holds no connection, so there is nothing to release.
         */
        override fun dispose() = Unit
    }

    // The fraud detector only receives the errors here; its collaborators answer with defaults.
    private inline fun <reified T> inert(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java),
    ) { _, method, _ ->
        when (method.returnType) {
            // A proxy method whose return type is primitive cannot return null without a
            // NullPointerException on unboxing, so boolean gets false and int gets 0; every other
            // return type gets null.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as T

    /**
     * Each call builds a new client around the given JSON, so every test reads only its own canned
     * answer.
     */
    private fun api(json: String) = ConversationAlvaRexAPI(
        ApolloClient.Builder().networkTransport(CannedTransport(json)).build(),
        object : ConnectionData {
            // Reports online so that the API goes on to the transport instead of treating the
            // device as offline.
            override val internetConnected: StateFlow<Boolean> = MutableStateFlow(true)
            override val isInternetConnected = true
            override val isWifiConnected = true
        },
        ConversationFactory(),
        FraudDetector(
            inert<UserService>(), inert<AccessDataSource>(), inert<OneAuthApi>(), inert<AuthServices>(),
            inert<AccessFlags>(), inert<AuthStatusSource>(), AnalyticsServiceHolder(inert<AnalyticsTracker>()),
        ),
    )

    /**
     * The minute is written after "10:0", so a single digit gives a valid time, for example 4
     * gives 10:04; content is spliced in as raw JSON, and source defaults to the JSON literal
     * null.
     */
    private fun message(id: String, minute: Int, content: String, role: String = "ASSISTANT", source: String = "null") =
        """{"id":"$id","createdTs":"2024-03-01T10:0$minute:00.000Z","role":"$role","sourceMessage":$source,"content":$content}"""

    /**
     * One page with no cursors and no further pages; messages keep the order they are passed in,
     * so the tests can pass them out of time order.
     */
    private fun conversation(vararg messages: String) =
        """{"data":{"conversationV2":{"title":"Sums","pageInfo":{"startCursor":null,"hasPreviousPage":false,""" +
            """"hasNextPage":false,"endCursor":null},"messages":[${messages.joinToString(",")}]}}}"""

    /**
     * suffix defaults to empty because only the EXPERT_REQUIRES_INFO case below needs one.
     */
    private fun pending(question: String, status: String, prefix: String, suffix: String = "") =
        """{"__typename":"PendingAnswerMessage","prefixText":"$prefix","q1":{"uuid":"$question"},""" +
            """"questionStatus":"$status","suffixText":"$suffix","type":"PENDING"}"""

    private fun exactMatch(question: String) =
        """{"__typename":"ExactMatchContent","type":"EXACT_MATCH","q1":{"uuid":"$question"}}"""

    private fun plainText(text: String) =
        """{"__typename":"PlainTextContent","questionUUID":null,"text":"$text","type":"TEXT"}"""

    /**
     * Messages come in as m4, m3, m1, m2, m5 but must come out ordered by minute; m4, the
     * recommendations, produces no message and becomes the actions instead.
     */
    @Test
    fun historyIsMappedInTimeOrderWithTheFirstKnownRecommendations() = runBlocking {
        // The message m4 answers: its id "m1" is what the resulting action is tied to.
        val source = """{"createdTs":"2024-03-01T10:00:00.000Z","id":"m1","role":"USER","lastUpdatedTs":"x",""" +
            """"content":{"__typename":"UserHTMLContent","HTMLContent":"<p>2+2?</p>","prefixText":"","type":"Q",""" +
            """"question":{"uuid":"q-1"}},"isDeleted":false}"""
        val state = api(
            conversation(
                message(
                    "m4", 4, """{"__typename":"NextStepRecommendationsContent","type":"NSR","recommendations":""" +
                        """[{"plainText":"?","actionType":"SOMETHING_NEW"},{"plainText":"Cards","actionType":"FLASHCARDS"}]}""",
                    source = source,
                ),
                message(
                    "m3", 3, """{"__typename":"GeneratedStepByStepSolutionContent","correctAnswerMdText":"4",""" +
                        """"questionUUID":"q-1","steps":[{"stepMdText":"Add","explanationMdText":"2 and 2"},null],""" +
                        """"stepsCount":2,"type":"SBS"}""",
                ),
                message(
                    "m1", 1, """{"__typename":"UserHTMLContent","HTMLContent":"<p>2+2?</p>","moderationMetadata":null,""" +
                        """"prefixText":"Math","replyText":null,"promptMetadata":null,"question":null,"type":"Q"}""",
                    role = "USER",
                ),
                message("m2", 2, exactMatch("q-1")),
                message("m5", 5, plainText("Hello"), role = "SYSTEM"),
            )
        ).getConversation("conv-1")

        assertEquals("Sums", state.title)
        // The exact match in m2 becomes a solution for q-1 that is not marked as newly answered.
        assertEquals(listOf("m1", "m2", "m3", "m5"), state.messages.map { it.messageId })
        val user = state.messages[0] as ConversationMessage.UserMessage
        assertEquals("<p>2+2?</p>", user.content)
        assertEquals("Math", user.prefixText)
        val solution = state.messages[1] as ConversationMessage.PelnenixSolution
        assertEquals("q-1", solution.questionId)
        assertEquals(false, solution.newlyAnswered)
        val steps = state.messages[2] as ConversationMessage.StepByStep
        // The server's second step is null and is dropped, while stepsCount stays the server's 2.
        assertEquals(listOf("Add"), steps.data.steps.map { it.step })
        assertEquals(2, steps.data.stepsCount)
        assertEquals("4", steps.data.correctAnswer)
        assertEquals("q-1", steps.questionUuid)
        val text = state.messages[3] as ConversationMessage.Text
        assertEquals("Hello", text.content)
        // Plain text with role SYSTEM is flagged as a system message.
        assertTrue(text.isSystemMessage)
        // "SOMETHING_NEW" is not a known action type and is skipped, so only the FLASHCARDS
        // recommendation remains, tied to the source message m1.
        assertEquals(listOf(ConversationAction(ConversationActionType.FLASHCARDS, "m1")), state.actions)
    }

    /**
     * m1's exact match for q-9 is replaced by m2, the expert's answer to the same question. m4
     * repeats m3's suffix and m5 confirms a subject, so both are hidden. m3 and m6 are both kept
     * although they concern the same question, q-7.
     */
    @Test
    fun expertStatusesReplaceSolutionsAndRepeatedTextAndSubjectRepliesAreHidden() = runBlocking {
        val state = api(
            conversation(
                message("m1", 1, exactMatch("q-9")),
                message("m2", 2, pending("q-9", "EXPERT_ANSWERED", "An expert answered")),
                message("m3", 3, pending("q-7", "EXPERT_REQUIRES_INFO", "We need more", "Which unit?")),
                message("m4", 4, plainText("Which unit?")),
                message("m5", 5, """{"__typename":"UserInteraction","actionType":"SUBJECT_CONFIRMATION","plainText":"Math","type":"UI"}"""),
                message("m6", 6, pending("q-7", "EXPERT_ANSWERING", "Our experts are on it")),
            )
        ).getConversation("conv-2")

        assertEquals(listOf("m2", "m3", "m6"), state.messages.map { it.messageId })
        // The expert's answer is mapped as a solution that carries the pending message's prefix.
        assertEquals("An expert answered", (state.messages[0] as ConversationMessage.PelnenixSolution).prefixText)
        val info = state.messages[1] as ConversationMessage.ExpertRequiresInfo
        assertEquals("q-7" to "Which unit?", info.questionId to info.suffixText)
        assertEquals("q-7", (state.messages[2] as ConversationMessage.ExpertAnswering).questionId)
    }

    @Test
    fun messageTimesAreReadAsUtcOnADeviceWithTheThaiCalendar() = runBlocking {
        val locale = Locale.getDefault()
        // Thai is used because its default calendar is not the Gregorian one; the expected
        // milliseconds hold only if the timestamp is parsed as UTC in the Gregorian calendar.
        Locale.setDefault(Locale("th", "TH"))
        try {
            val state = api(conversation(message("m1", 1, plainText("Hello"), role = "SYSTEM"))).getConversation("conv-4")
            // 2024-03-01T10:01:00Z, not a date in the Buddhist era.
            assertEquals(1709287260000L, state.messages.single().timestamp)
        } finally {
            // Restores the default locale even when the assertion fails, so later tests in the
            // same JVM keep it.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun noConversationThrowsWithTheAccessRestrictions() = runBlocking {
        // A null conversation together with an access error whose metadata lists the restrictions.
        val json = """{"data":{"conversationV2":null},"errors":[{"message":"denied","extensions":{"code":"FORBIDDEN",""" +
            """"errorType":"AccessError","metadata":{"accessRestrictions":["CHAT_USAGE_EXCEEDED"]}}}]}"""
        // fail throws an AssertionError, which the catch below does not take, so a call that
        // returns normally fails the test.
        try {
            api(json).getConversation("conv-3")
            fail("expected ConversationApiException")
        } catch (e: ConversationApiException) {
            // The restrictions come from the error's extensions metadata.
            assertEquals(listOf("CHAT_USAGE_EXCEEDED"), e.restrictions)
        }
    }
}
