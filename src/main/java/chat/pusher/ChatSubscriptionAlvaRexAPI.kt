/*
 * Connects chat real-time updates to the GraphQL backend. subscribe asks the server for a
 * subscription to a conversation. authorize serves as the Pusher ChannelAuthorizer: it runs the
 * channel-auth query with the channel name and socket id as headers and returns the JSON string
 * the Pusher client takes. Both methods check the network through requireNetwork. subscribe
 * reports fraud restrictions found in GraphQL errors and throws when data is missing. authorize
 * blocks the calling thread and returns a fallback string instead of throwing.
 */
package chat.pusher

import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingManager
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.connection_status.requireNetwork
import com.pelnenix.utils.catchNotCancelled
import app.chat2.ConversationApiException
import com.pelnenix.utils.extractAccessRestrictions
import app.chat2.ChatErrorUtils
import app.graphql.mobile.PusherChannelAuthQuery
import app.graphql.mobile.SubscribeMutation
import javax.inject.Inject
import javax.inject.Singleton
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.http.HttpHeader
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import timber.log.Timber
import com.pusher.client.ChannelAuthorizer
import kotlinx.coroutines.Dispatchers

@Singleton
class ChatSubscriptionAlvaRexAPI @Inject constructor(
    private val apolloClient: ApolloClient,
    private val fraudDetector: AccountSharingManager,
    private val connectionData: ConnectionData,
) : ChannelAuthorizer {
    /**
     * requireNetwork runs outside runCatching, so anything it throws reaches the caller without
     * being logged here.
     */
    suspend fun subscribe(conversationId: String?): SubscribeMutation.Subscribe {
        connectionData.requireNetwork("subscribe")
        return runCatching {
            apolloClient
                .executeMutation(
                    SubscribeMutation(conversationId = Optional.present(conversationId)),
                    withFraudSignals = true,
                )
                .execute()
        }
            .mapCatching { response ->
                val graphQLErrors = response.errors

                // Restrictions are reported before the null check, so they are recorded even when
                // the response also has data.
                ChatErrorUtils.reportFraudRestrictions(fraudDetector, graphQLErrors)

                // Missing data becomes a ConversationApiException that carries the restrictions
                // taken from the same errors, so callers can tell access limits apart from other
                // failures.
                return@mapCatching response.data?.subscribe ?: run {
                    throw ConversationApiException(
                        error = "AlvaRex subscribe data is null. errors: [$graphQLErrors",
                        restrictions = graphQLErrors.extractAccessRestrictions(),
                    )
                }
            }
            .catchNotCancelled {
                // The failure is logged with the conversation id, then thrown again by getOrThrow.
                val logger = Timber.Forest
                logger.tag("chat")
                logger.e(it, "Subscribe failed. conversationId: $conversationId")
            }
            .getOrThrow()
    }

    /**
     * The interface returns a plain String, so runBlocking on Dispatchers.IO links it to the
     * suspend Apollo calls and holds the calling thread until the query ends.
     */
    override fun authorize(
        channelName: String,
        socketId: String
    ): String = runBlocking(Dispatchers.IO) {
        // Double quotes inside channelData are escaped with backslashes so it can sit in a JSON
        // string, e.g. {"id":"1"} becomes {\"id\":\"1\"}. The auth value is inserted as it is.
        return@runBlocking runCatching {
            // Unlike in subscribe, this check is inside runCatching, so a failed network check
            // leads to the fallback string.
            connectionData.requireNetwork("authorize")
            apolloClient.executeQuery(
                PusherChannelAuthQuery(),
                true,
                FetchPolicy.NetworkFirst,
            )
                .apply {
                    // Pass the pusher channel and socket along with the existing headers
                    httpHeaders = httpHeaders?.toMutableList()?.apply {
                        // If httpHeaders is null, the safe calls leave it null and these two
                        // headers are not sent.
                        add(HttpHeader("X-PELNENIX-CHANNEL-NAME", channelName))
                        add(HttpHeader("X-PELNENIX-SOCKET-ID", socketId))
                    }
                }
                .execute()
                .let { response ->
                    val data = response.data?.pusherChannelAuth
                        ?: error(response.errors?.joinToString() ?: "Pusher auth returned null")

                    """{"channel_data": "${
                        data.channelData.replace(
                            oldValue = "\"",
                            newValue = """\""""
                        )
                    }", "auth": "${data.auth}"}"""
                }
        }
            .onFailure { throwable ->
                val logger = Timber.Forest
                logger.tag("chat")
                // Missing data raised by error() and any other failure are logged here, and
                // getOrElse then returns the fallback JSON with empty fields.
                logger.e(throwable, "Failed to authorize pusher")
            }
            .getOrElse {
                """{"channel_data": "${
                    "".replace(
                        oldValue = "\"",
                        newValue = """\""""
                    )
                }", "auth": ""}"""
            }
    }
}
