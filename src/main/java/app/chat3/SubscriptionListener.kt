/*
 * Bridges Pusher's callback-based presence subscription to a suspended coroutine. The one-shot
 * continuation from subscribeInternal is resumed with the subscription record on success or with
 * the exception on an authentication failure, while the other callbacks only log.
 */
package app.chat3

import app.graphql.mobile.SubscribeMutation
import com.pusher.client.channel.PresenceChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.User
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

class SubscriptionListener(
    private val continuation: CancellableContinuation<SubscribeMutation.Subscribe>,
    private val subscription: SubscribeMutation.Subscribe
) : PresenceChannelEventListener {
    override fun userSubscribed(channelName: String?, user: User?) {
        Timber.tag("chat")
        Timber.d("Pusher userSubscribed, user: [$user]")
    }

    override fun userUnsubscribed(channelName: String?, user: User?) {
        Timber.tag("chat")
        Timber.d("Pusher userUnsubscribed, user: [$user]")
    }

    override fun onUsersInformationReceived(channelName: String?, users: Set<User>?) {
        Timber.tag("chat")
        Timber.d("Pusher onUsersInformationReceived, users: [$users]")
    }

    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        Timber.tag("chat")
        Timber.e(e, "Pusher onAuthenticationFailure, $message")
        // Resuming twice would throw, hence the isActive check; a failure with a null exception
        // resumes nothing, so the caller waits until its six-second timeout.
        if (continuation.isActive) {
            e?.let { continuation.resumeWithException(it) }
        }
    }

    override fun onEvent(event: PusherEvent?) {
        // Not used
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        Timber.tag("chat")
        Timber.d("Pusher onSubscriptionSucceeded")
        if (continuation.isActive) {
            // Resumes with the record from the subscribe mutation, not with anything Pusher
            // supplies.
            continuation.resume(subscription)
        }
    }
}
