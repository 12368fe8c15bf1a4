package app.chat3

import app.graphql.mobile.SubscribeMutation
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber

/**
 * Bridges subscription callbacks to a one-shot continuation. The first of e() or d() to arrive
 * wins, and later calls are ignored.
 */
class SubscriptionListener(
    private val continuation: CancellableContinuation<SubscribeMutation.Subscribe>,
    private val subscription: SubscribeMutation.Subscribe
) : dr.e_2 {
    override fun a(user: dr.i_2?) {
        Timber.tag("chat")
        Timber.d("Pusher userSubscribed, user: [$user]")
    }

    override fun b(user: dr.i_2?) {
        Timber.tag("chat")
        Timber.d("Pusher userUnsubscribed, user: [$user]")
    }

    override fun c(users: LinkedHashSet<dr.i_2?>?) {
        Timber.tag("chat")
        Timber.d("Pusher onUsersInformationReceived, users: [$users]")
    }

    override fun d(e: Exception?, message: String?) {
        Timber.tag("chat")
        Timber.e(e, "Pusher onAuthenticationFailure, $message")
        // Resumes only with a non-null exception. A null one leaves the wait pending until the
        // caller's timeout.
        if (continuation.isActive) {
            e?.let { continuation.resumeWithException(it) }
        }
    }

    override fun onEvent(event: dr.g_2?) {
        // Not used
    }

    override fun e() {
        Timber.tag("chat")
        Timber.d("Pusher onSubscriptionSucceeded")
        if (continuation.isActive) {
            continuation.resume(subscription)
        }
    }
}
