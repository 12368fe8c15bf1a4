/*
 * Sends a chat prompt as a streaming GPT-4 request through an Apollo GraphQL client and turns each
 * response into a QnaCopilotChatResult. getResponseFlow turns the messages into maps and wraps
 * them with the model, stream and user values in a JSON body. It attaches the user's access token
 * and maps the call's flow. A response that has errors or no data becomes an ApolloException.
 * Failures other than network exceptions are logged, and every failure is rethrown to the
 * collector.
 */
package com.pelnenix.qna.network.copilot

import a2l.A2lClient
import com.pelnenix.auth.api.UserService
import com.pelnenix.qna.api.QnaCopilotApi
import com.pelnenix.qna.api.models.QnaCopilotChat
import com.pelnenix.qna.api.models.QnaCopilotChatResult
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.pelnenix.utils.tokensCount
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import queries.ChatQuery
import timber.log.Timber

class QnaCopilotApiImpl @Inject constructor(
    private val a2lClient: A2lClient,
    private val userService: UserService
) : QnaCopilotApi {
    /**
     * These are the keys and fixed values of the JSON request body.
     */
    companion object {
        private const val TAG = "QnaCopilotApiImpl"

        private const val USER = "user"
        private const val DEV_ENV = "dev-env"
        private const val MODEL = "model"
        private const val MESSAGES = "messages"
        private const val STREAM  = "stream"
        private const val GPT4 = "gpt-4"
    }

    override fun getResponseFlow(prompt: List<QnaCopilotChat>): Flow<QnaCopilotChatResult>? {
        // The token total is only logged here and does not limit the prompt.
        val tokensCount = prompt.sumOf { it.content.tokensCount() }
        Timber.tag(TAG)
        Timber.d("a2l.number_of_tokens.sent $tokensCount")
        val messages = prompt.map { it.asMap() }

        val parameters = mapOf(
            MODEL to GPT4,
            MESSAGES to messages,
            STREAM to true,
            USER to DEV_ENV
        )
        // Without an access token the method returns null before it builds the request.
        val accessToken = userService.getAccessToken() ?: return null
        val jsonBody = JSONObject(parameters)
        val flow = ApolloCall(
            a2lClient.apolloClient,
            ChatQuery(accessToken, jsonBody)
        ).toFlow()

        // Each response in the stream is turned into one result, or it ends the flow with an
        // exception.
        return flow.map {
            val gson = Gson()
            if (it.hasErrors()) {
                throw ApolloException(
                    "The response has errors: ${it.errors}"
                )
            } else if (it.data != null) {
                // The chatQuery field is turned to a string and parsed as JSON into the result
                // class.
                gson.fromJson(
                    (it.data as ChatQuery.Data).chatQuery.toString(),
                    QnaCopilotChatResult::class.java
                )
            } else {
                throw ApolloException(
                    "The server did not return any data"
                )
            }
        }.catch { error ->
            if (error !is com.apollographql.apollo3.exception.ApolloNetworkException) {
                Timber.tag(TAG)
                Timber.e(error, "a2l.chatQuery.failure")
            }
            throw error
        }
    }
}
