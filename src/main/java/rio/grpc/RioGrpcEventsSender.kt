/*
 * Sends session and event calls over two gRPC channels, one per service, and rebuilds them when
 * hosts or transports fail. fetchHost gets hosts from RioGRPCHostProvider, and its success
 * callback stores them, calls connect to build channels and stubs, then runs the waiting callback.
 * retry wraps a suspending call and, on UNAVAILABLE or DEADLINE_EXCEEDED, reconnects or refetches
 * hosts before a growing delay. Channels, stubs, hostSession and fallbackUsed are mutable fields
 * shared by these paths.
 */
package rio.grpc

import analyticsevents.RioEventsDao
import app.rio.AppDependencies
import com.pelnenix.rio.edge.session.RioEdgeMobileSessionServiceGrpc
import com.pelnenix.rio.sdk.mobile.RioMobileClientEventServiceGrpc
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.io.Closeable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.delay
import rio.grpc.GrpcEvent as RioGrpcFailure

class RioGrpcEventsSender(
    internal val sessionSource: RioEventsDao,
    internal val dispatcher: AppDependencies,
    private val rioGRPCHostReceiver: RioGRPCHostProvider,
    internal val analyticsHandler: GrpcEventLogger
) : Closeable {
    
    internal val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger()

    /**
     * Despite its name, this is the session service channel behind sessionStub; connect shuts the
     * old one down before replacing it, and secondaryChannel plays the same part for eventStub.
     */
    private var primaryChannel: ManagedChannel? = null
    private var secondaryChannel: ManagedChannel? = null
    // A stub's deadline is fixed when the stub is made, so each read gives one whose 3 s start then.
    internal var sessionStub: RioEdgeMobileSessionServiceGrpc.RioEdgeMobileSessionServiceBlockingStub? = null
        get() = field?.withDeadlineAfter(MAX_DEADLINE, TimeUnit.MILLISECONDS)
    internal var eventStub: RioMobileClientEventServiceGrpc.RioMobileClientEventServiceBlockingStub? = null
        get() = field?.withDeadlineAfter(MAX_DEADLINE, TimeUnit.MILLISECONDS)

    /**
     * Set the first time both addresses of a service fail in connect and never cleared, so connect
     * requests new hosts at most once per sender.
     */
    private var fallbackUsed = false
    /**
     * Hosts from the last successful lookup; while it is null, retry cannot reconnect on
     * UNAVAILABLE and only logs and waits.
     */
    private var hostSession: RioGRPCHosts? = null

    // Builds the session and event channels; a failing host falls back to its secondary address,
    // and when that fails too the hosts are fetched again once.
    fun connect(hosts: RioGRPCHosts, useSecondary: Boolean?) {

        val session = hosts.session
        var channel: ManagedChannelBuilder<*>? = null
        try {
            // Null or false picks the primary address; only true, as retry passes, picks the
            // secondary. Any exception here moves on to the secondary address.
            channel = ManagedChannelBuilder
                .forTarget(if (useSecondary != true) session.primary else session.secondary)

        } catch (ex: Exception) {
            analyticsHandler.logEvent(RioGrpcFailure.CreateSessionMainHostChannelFailure, "$ERROR_PREFIX${ex.message}")
            try {
                channel = ManagedChannelBuilder.forTarget(session.secondary)
            } catch (ex: Exception) {
                analyticsHandler.logEvent(
                    RioGrpcFailure.CreateSessionSecondaryHostChannelFailure,
                    "$ERROR_PREFIX${ex.message}"
                )
                channel = null
                // The flag also keeps connect and the lookup's success callback, which calls
                // connect again, from looping when the new hosts fail as well.
                if (!fallbackUsed) {
                    fallbackUsed = true
                    fetchHost(PrimaryFailureAction)
                }
            }
        }
        // Stubs are assigned only when some address succeeded; otherwise each stub keeps its
        // earlier value or stays null.
        channel?.also {
            it.useTransportSecurity()
            // The old channel gets an orderly shutdown: calls already started may finish, new
            // calls on it are rejected.
            primaryChannel?.shutdown()
            primaryChannel = it.executor(Dispatchers.IO.asExecutor())?.build()
            sessionStub = RioEdgeMobileSessionServiceGrpc
                .newBlockingStub(primaryChannel)
        }

        val event = hosts.event
        channel = null
        try {
            channel = ManagedChannelBuilder
                .forTarget(if (useSecondary != true) event.primary else event.secondary)

        } catch (ex: Exception) {
            analyticsHandler.logEvent(RioGrpcFailure.CreateEventMainHostChannelFailure, "$ERROR_PREFIX${ex.message}")
            try {
                channel = ManagedChannelBuilder.forTarget(event.secondary)
            } catch (ex: Exception) {
                analyticsHandler.logEvent(
                    RioGrpcFailure.CreateEventSecondaryHostChannelFailure,
                    "$ERROR_PREFIX${ex.message}"
                )
                channel = null
                if (!fallbackUsed) {
                    fallbackUsed = true
                    fetchHost(SecondaryFailureAction)
                    return
                }
            }
        }
        channel?.also {
            it.useTransportSecurity()
            secondaryChannel?.shutdown()
            secondaryChannel = it.executor(Dispatchers.IO.asExecutor())?.build()
            eventStub = RioMobileClientEventServiceGrpc
                .newBlockingStub(secondaryChannel)
        }
    }

    /**
     * Runs [block] (a dispatch) once there is a stub to send through: before the first connection
     * the hosts are looked up and [block] is the host-ready callback, run after connect.
     */
    fun execute(block: () -> Unit) {
        // Reading the stubs goes through their getters, which make fresh deadline stubs only to
        // test for null. If the lookup fails, block never runs.
        if (sessionStub == null && eventStub == null) fetchHost(block) else block()
    }

    /**
     * On success, stores the hosts, connects with primary addresses and then runs onHostReady; on
     * failure it only logs, so onHostReady is dropped.
     */
    private fun fetchHost(onHostReady: () -> Unit) {
        val hostCallback = object : RioGRPCHostProvider.HostCallback {
            override fun onSuccess(hosts: RioGRPCHosts) {
                hostSession = hosts
                connect(hosts, false)
                onHostReady()
            }

            override fun onFailure(ex: Exception) {
                timber.log.Timber.tag(TAG)
                timber.log.Timber.d("failed: %s", ex.message)
                analyticsHandler.logEvent(RioGrpcFailure.InvalidateHostFailure, "$ERROR_PREFIX${ex.message}")
            }
        }

        rioGRPCHostReceiver.requestRioHost(hostCallback)
    }

    /**
     * Both shutdowns start before either wait, so the channels wind down together; each then gets
     * up to 5 s before shutdownNow. The fields are not cleared.
     */
    override fun close() {
        primaryChannel?.shutdown()
        secondaryChannel?.shutdown()
        try {
            if (primaryChannel?.awaitTermination(CLOSE_TIMEOUT_SECONDS, TimeUnit.SECONDS) == false) {
                primaryChannel?.shutdownNow()
            }
        } catch (e: InterruptedException) {
            // awaitTermination clears the interrupt flag when it throws, so it is set again here
            // and the other channel is still closed.
            Thread.currentThread().interrupt()
        }
        try {
            if (secondaryChannel?.awaitTermination(CLOSE_TIMEOUT_SECONDS, TimeUnit.SECONDS) == false) {
                secondaryChannel?.shutdownNow()
            }
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Empty host-ready callback for retry's refetch after repeated UNAVAILABLE; the reconnect
     * itself happens inside fetchHost's success callback.
     */
    object ResetAction : () -> Unit {
        override fun invoke() {}
    }

    object ReconnectAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Runs block up to maxRetries + 1 times; a StatusRuntimeException in the first maxRetries
     * attempts may change connections, goes to onError and is followed by a delay. The last
     * attempt is outside the catch, so its exception reaches the caller; other exception types
     * propagate at once.
     */
    suspend fun <T> retry(
        maxRetries: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        onError: (String?) -> Unit,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // Local flag, separate from the field: with stored hosts, UNAVAILABLE failures alternate
        // between reconnecting to their secondary addresses and refetching hosts.
        var fallbackUsed = false
        repeat(maxRetries) {
            try {
                return block()
            } catch (ex: StatusRuntimeException) {
                when (ex.status.code) {
                    Status.UNAVAILABLE.code -> {
                        if (fallbackUsed) {
                            fallbackUsed = false
                            // A second UNAVAILABLE after the secondary reconnect refetches hosts,
                            // which reconnects to the primary addresses.
                            fetchHost(ResetAction)
                        } else {
                            hostSession?.also {
                                // close blocks this coroutine's thread for up to 5 s per channel
                                // before connect builds channels on the secondary addresses.
                                close()
                                connect(it, true)
                                fallbackUsed = true
                            }
                        }
                    }

                    Status.DEADLINE_EXCEEDED.code -> {
                        // A timed-out call refetches hosts and reconnects to the primary
                        // addresses; the local flag is left as it was.
                        fetchHost(ReconnectAction)
                    }

                    else -> Unit
                }
                timber.log.Timber.tag(TAG)
                timber.log.Timber.d("request exception %s", ex.message)
                // Called after every caught failure, not only when retries run out.
                onError(ex.message)
                delay(currentDelay)
                // E.g. with the defaults: waits of 500 then 2500 ms, then 12500 is capped to
                // 11000.
                currentDelay = (currentDelay * factor).toLong().mustBeMaximum(maxDelay)
            }
        }
        return block()
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so putting it in a coroutine context
     * makes it the handler for uncaught exceptions there; inner so it reaches analyticsHandler.
     */
    private inner class ExceptionLogger :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.tag(TAG)
            timber.log.Timber.e("error: " + exception.message)
            analyticsHandler.logEvent(RioGrpcFailure.SendEventFailureCatch, "$ERROR_PREFIX${exception.message}")
        }
    }

    private fun Long.mustBeMaximum(threshold: Long): Long =
        if (this > threshold) {
            threshold
        } else this


    companion object {

        private const val TAG = "Rio_GRPC_Tag"
        private const val ERROR_PREFIX = "Error "
        private const val MAX_DEADLINE = 3000L
        private const val CLOSE_TIMEOUT_SECONDS = 5L

        val LOCK = Any()
        var instance:RioGrpcEventsSender?=null
        /**
         * Seven attempts at most, with waits of 500, 2500 and then 11000 ms four times, 47 s in
         * all before the last attempt.
         */
        suspend fun <T> RioGrpcEventsSender.retryWithDefaults(
            onRetriesFailed: (String?) -> Unit,
            block: suspend () -> T
        ): T {
            return retry(maxRetries = 6, initialDelay = 500, maxDelay = 11000, factor = 5.0, onRetriesFailed, block)
        }
    }

}
