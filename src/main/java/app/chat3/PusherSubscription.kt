/*
 * Connects to a Pusher presence channel for one chat conversation and turns its JSON events into a
 * stream of StreamingData. createPusherFlow first calls subscribeIfNeeded. Under a mutex, that
 * call either reuses the live subscription or runs subscribeInternal, which fetches the
 * subscription record from the API, opens a new Pusher connection and waits up to six seconds for
 * the presence channel to confirm. It then binds a per-flow listener to the conversation's event
 * name, which sends one item per parsed message into an unbounded channel and is unbound when that
 * channel closes. The connection, the subscription pair and conversationInfo are shared state that
 * disconnect and subscribeInternal replace.
 */
package app.chat3

import app.graphql.mobile.SubscribeMutation
import chat.analytics.ChatEvent
import chat.pusher.ChatSubscriptionAlvaRexAPI
import chat.pusher2.ConversationAction
import chat.pusher2.StreamingData
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.feature.chat.impl.data.pusher.model.ChatRole
import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType
import com.pelnenix.feature.chat.impl.data.pusher.model.MessageType
import com.pelnenix.feature.chat.impl.data.pusher.model.StreamData
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PresenceChannel
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.channel.User
import com.pusher.client.connection.ConnectionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resumeWithException
import timber.log.Timber

/** Thin wrapper around pusher library. Not thread safe! */
@OptIn(ExperimentalCoroutinesApi::class)
class PusherSubscription(
    val channelName: String?,
    private val chatSubscriptionAlvaRexAPI: ChatSubscriptionAlvaRexAPI,
    private val analyticsService: AnalyticsTracker,
) {
    private val gson: Gson = Gson()

    // private variables
    private var connection: Pusher? = null
    /**
     * Holds the presence channel together with the SubscriptionListener that subscribed it; it is
     * set only when subscribePresence returns a channel, and disconnect does not clear it.
     */
    private var subscription: Pair<PresenceChannel, SubscriptionEventListener>? = null
    /**
     * Serializes subscribeIfNeeded so concurrent callers do not open two connections; a kotlinx
     * Mutex is not reentrant, so subscribeInternal must not take it again.
     */
    private val lock = Mutex()
    /**
     * Set from the API result before Pusher confirms the subscription, so a non-null value alone
     * does not mean the channel is live.
     */
    var conversationInfo: SubscribeMutation.Subscribe? = null
        private set

    /**
     * subscribeIfNeeded uses this to decide between reusing the current subscription and
     * reconnecting.
     */
    val isConnected: Boolean
        get() = subscription?.first?.isSubscribed == true && conversationInfo != null

    /**
     * Creates a channel that receives events from the subscribed pusher channel.
     * Listens to pusher events until the channel is closed.
     *
     * @param conversationId optional conversation ID, if null, the current conversation ID or the default one is used
     * @return the data channel and the conversation ID
     */
    suspend fun createPusherFlow(conversationId: String?): PusherSubscriptionResponse {
        // The chosen ID is ignored when a live subscription is reused, since subscribeIfNeeded
        // then returns the existing record.
        val conversationIdToUse = conversationId ?: conversationInfo?.conversationId ?: channelName
        val subscriptionResponse = subscribeIfNeeded(conversationIdToUse)
        // With unlimited capacity, trySend fails only once the channel is closed; elements still
        // buffered when it is cancelled go to LogDroppedElement.
        val dataChannel = Channel<StreamingData>(Channel.UNLIMITED, onUndeliveredElement = LogDroppedElement)
        // Taken once per flow, so time 12345 and type TEXT give the id 12345TEXT, and every
        // id-less message of the same type in this flow shares that id.
        val currentTimeId = System.currentTimeMillis().toString()

        val listener = object : PresenceChannelEventListener {
            override fun onEvent(event: PusherEvent?) {
                Timber.tag("chat")
                Timber.v("Pusher onEvent: [$event]")
                // A malformed payload is logged and yields no messages; a null parse result is
                // skipped by the safe call below.
                val parsed = runCatching {
                    gson.fromJson(event?.data, StreamData::class.java)
                }
                parsed.onFailure {
                    Timber.tag("chat")
                    Timber.e(it, "Failed to parse pusher message")
                }
                parsed.getOrNull()?.messages?.forEach {
                    // Action types unknown to ConversationActionType are reported to analytics and
                    // dropped; a null actions list stays null.
                    val actions = it.actions?.mapNotNull { action ->
                        ConversationActionType.fromAction(action.type)?.let { type ->
                            ConversationAction(type, action.messageId)
                        } ?: null.also { _ ->
                            analyticsService.trackEvent(
                                "chat.next_best_action.not_supported",
                                ChatEvent.NextBestActionNotSupported(action.type).params
                            )
                        }
                    }
                    val id = it.id ?: (currentTimeId + it.type)
                    // Roles and types are matched to enum names exactly, case included; an
                    // unmatched role becomes null.
                    val chatRole = ChatRole.values().find { role -> role.name == it.role }
                    val messageType = MessageType.values().find { type -> type.name == it.type }
                    // An unknown type is still delivered: it is reported and sent as UNKNOWN, with
                    // the whole message's toString as content.
                    val streamingData = if (messageType != null) {
                        StreamingData(id, it.content, messageType, actions, chatRole)
                    } else {
                        analyticsService.trackEvent(
                            "chat.message.not_supported",
                            ChatEvent.MessageNotSupported(it.type).params
                        )
                        StreamingData(id, it.toString(), MessageType.UNKNOWN, actions, chatRole)
                    }
                    dataChannel.trySend(streamingData)
                }
            }

            override fun onSubscriptionSucceeded(channelName: String?) {
                // not used
            }

            override fun onUsersInformationReceived(channelName: String?, users: Set<User>?) {
                // not used
            }

            override fun userSubscribed(channelName: String?, user: User?) {
            }

            override fun userUnsubscribed(channelName: String?, user: User?) {
            }

            override fun onAuthenticationFailure(message: String?, e: Exception?) {
            }
        }
        // bind the listener
        subscription?.let { subscriptionRecord ->
            subscriptionRecord.first.bind(conversationInfo?.eventName ?: "", listener)
        }
        // Reads subscription and conversationInfo at close time, not bind time, so a resubscribe
        // in between unbinds from the current channel and event name.
        dataChannel.invokeOnClose {
            subscription?.let { subscriptionRecord ->
                subscriptionRecord.first.unbind(conversationInfo?.eventName ?: "", listener)
            }
        }
        // The returned ID comes from the subscription record and can differ from the requested one
        // when a subscription was reused.
        return PusherSubscriptionResponse(
            dataChannel,
            subscriptionResponse.conversationId
        )
    }

    private object LogDroppedElement : (StreamingData) -> Unit {
        override fun invoke(element: StreamingData) {
            Timber.tag("chat")
            Timber.w("element dropped from channel: $element")
        }
    }

    /**
     * Unsubscribes by the stored channel name and disconnects only if the connection is not
     * already going down; it is called with null before each new connection and with the cause
     * when a subscribe wait is cancelled.
     */
    fun disconnect(cause: Throwable?) {
        Timber.tag("chat")
        Timber.e(cause, "Disconnecting pusher.")
        connection?.let { it.unsubscribe(conversationInfo?.name) }
        connection
            ?.takeIf { it.connection.state !in listOf(ConnectionState.DISCONNECTING, ConnectionState.DISCONNECTED) }
            ?.disconnect()
        connection = null
    }

    suspend fun subscribeIfNeeded(conversationId: String?): SubscribeMutation.Subscribe {
        // The lock is held across the whole network subscribe, so a second caller waits and then
        // reuses the first caller's result.
        return lock.withLock {
            val info = conversationInfo
            if (isConnected && info != null) {
                info
            } else {
                subscribeInternal(conversationId)
            }
        }
    }

    private suspend fun subscribeInternal(conversationId: String?): SubscribeMutation.Subscribe {
        // Dropping the previous connection first leaves at most one Pusher connection in this
        // instance.
        disconnect(null)
        val subscribeResult = chatSubscriptionAlvaRexAPI.subscribe(conversationId = conversationId)
        // Stored before connecting so disconnect and the flow listeners have the channel name and
        // event name even if the wait below fails.
        conversationInfo = subscribeResult
        val options = PusherOptions()
        // For example, cluster "eu" gives "ws-eu.pusher.com", unless the pusher.host and pusher.port settings (system
        // properties) name the host of the channel and its port (plain ws).
        val host = System.getProperty("pusher.host")
        options.setHost(host ?: "ws-${subscribeResult.pusherCluster}.pusher.com")
        // toInt throws NumberFormatException if pusher.port is set but not numeric.
        options.setWsPort(System.getProperty("pusher.port")?.toInt() ?: 80)
        options.setUseTLS(host == null)
        options.setWssPort(443)
        options.setChannelAuthorizer(chatSubscriptionAlvaRexAPI)
        val pusher = Pusher(subscribeResult.pusherAPIKey, options)
        connection = pusher
        pusher.connect()
        try {
            // 6000 ms covers connecting, authorizing and confirmation; on expiry the coroutine is
            // cancelled, which runs disconnect through invokeOnCancellation.
            return withTimeout(6000) {
                suspendCancellableCoroutine<SubscribeMutation.Subscribe> {
                    val listener = SubscriptionListener(it, subscribeResult)

                    // subscribe to the presence channel of the conversation
                    val currentConnection = connection
                    val channel = if (currentConnection != null) {
                        // Passing eventName also binds the SubscriptionListener to that event, and
                        // its onEvent ignores it; messages reach the listeners bound in
                        // createPusherFlow.
                        currentConnection.subscribePresence(subscribeResult.name, listener, subscribeResult.eventName)
                    } else {
                        null
                    }

                    if (channel != null) {
                        subscription = Pair(channel, listener)
                    } else {
                        disconnect(null)
                        // Resuming a completed or cancelled continuation would throw, hence the
                        // isActive check.
                        if (it.isActive) {
                            it.resumeWithException(IllegalArgumentException("Pusher failed to create PresenceChannel"))
                        }
                    }

                    it.invokeOnCancellation { cause ->
                        disconnect(cause)
                    }
                }
            }
        } catch (ex: CancellationException) {
            // A timeout is turned into a plain TimeoutException so it reaches callers as an
            // ordinary failure rather than as cancellation; other cancellations are rethrown
            // unchanged.
            if (ex is TimeoutCancellationException) {
                throw TimeoutException(ex.message)
            }
            throw ex
        }
    }
}
