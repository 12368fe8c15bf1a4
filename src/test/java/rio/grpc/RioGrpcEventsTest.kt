/*
 * Covers the gRPC path of Rio view events. The repository stores each event in the events database
 * and enqueues the rio_grpc_work_sender_dispatch unique work. The sender reads the stored events,
 * sends each one through its event stub, and deletes it on SUCCESS. EventService plays the server
 * on a gRPC Channel, recording each request parsed back from its wire bytes and replying with a
 * fixed status, or closing with UNAVAILABLE at one chosen index. The first test resets and uses
 * the process-wide singletons; the other two build their own sender over an in-memory database
 * through dispatch().
 */
package rio.grpc

import analytics.rio.DeviceInfo
import analyticsevents.RioDatabaseHolder
import analyticsevents.RioMobileClientViewEvent
import app.config3.AppCoroutineScope
import app.network.NetworkMonitorProvider
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigService
import app.rio.AppDependencies
import app.rio.persistence.RioPreferences
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.network.NetworkTransport
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.core.rio.impl.grpc.db.RioGrpcEventsDatabase
import com.pelnenix.rio.content.ViewNameOuterClass.ViewName
import com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpandOuterClass.InteractionAppMenuUserOptionsExpand
import com.pelnenix.rio.sdk.mobile.Rio2Event
import com.pelnenix.rio.sdk.mobile.RioMobileClientEventServiceGrpc
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newrelic.NewRelicConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The gRPC mirror of a Rio view event: stored, scheduled, sent as the proto the service reads, deleted on SUCCESS. */
@RunWith(RobolectricTestRunner::class)
class RioGrpcEventsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The service's side of the channel: reads each request off the wire and answers [status] (UNAVAILABLE to request [unavailableAt]). */
    private class EventService(private val status: Rio2Event.Status, private val unavailableAt: Int = -1) : Channel() {
        // Requests are kept in arrival order, including one answered UNAVAILABLE, so a resent
        // event appears twice.
        val received = mutableListOf<Rio2Event.RioMobileClientEventRequest>()
        override fun authority() = "events"
        // Every call gets a fresh ClientCall, and the reply and close are delivered from inside
        // sendMessage, so request, cancel and halfClose have nothing to do.
        override fun <Q, A> newCall(method: MethodDescriptor<Q, A>, options: CallOptions) = object : ClientCall<Q, A>() {
            // Set by start, which runs before sendMessage, where the listener is used.
            lateinit var listener: Listener<A>
            override fun start(responseListener: Listener<A>, headers: Metadata) { listener = responseListener }
            override fun request(numMessages: Int) = Unit
            override fun cancel(message: String?, cause: Throwable?) = Unit
            override fun halfClose() = Unit
            override fun sendMessage(message: Q) {
                // streamRequest serializes the message with the method's own marshaller, so
                // received holds exactly what the sender would put on the wire.
                received += Rio2Event.RioMobileClientEventRequest.parseFrom(method.streamRequest(message))
                // received.size - 1 is this request's index: with unavailableAt = 1 the second
                // request closes UNAVAILABLE. The default of -1 never matches, because the index
                // is at least 0.
                if (received.size - 1 == unavailableAt) return listener.onClose(Status.UNAVAILABLE, Metadata())
                val reply = Rio2Event.RioMobileClientEventResponse.newBuilder().setStatus(status).build()
                // The reply is encoded to bytes and parsed back through the method's response
                // marshaller, so the stub gets its own response type.
                listener.onMessage(method.parseResponse(reply.toByteString().newInput()))
                listener.onClose(Status.OK, Metadata())
            }
        }
    }

    /** No host lookup may reach a network in this test. */
    private object NoNetwork : NetworkTransport {
        /**
         * The returned flow throws only when collected, so any host lookup through this client
         * fails instead of reaching a network.
         */
        override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> =
            flow { throw IllegalStateException("no network in tests") }
        override fun dispose() = Unit
    }

    /**
     * Polls done every 20 ms and fails with a timeout after 10 seconds.
     */
    private fun until(done: suspend () -> Boolean) = runBlocking {
        withTimeout(10_000) { while (!done()) delay(20) }
    }

    @Test
    fun aViewEventIsStoredScheduledSentAsItsProtoAndDeletedOnSuccess() {
        try {
            // Initialization throws IllegalStateException if WorkManager was already initialized,
            // which is ignored.
            WorkManager.initialize(context, Configuration.Builder().build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
        // The app's start made the one manager with its own NewRelicConfig: this test makes its own, with its own
        // events database and sender (an earlier test's home keeps its view events in the process-wide ones).
        RioGrpcEventsManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The reflective reset clears a static field, since it passes a null receiver. With the
        // holder and sender also cleared, the factory below builds a new manager, database and
        // sender instead of reusing the process-wide ones.
        RioDatabaseHolder.database = null
        RioGrpcEventsSender.instance = null
        // This ConfigService returns null for every fetch and cached read, and clear does nothing.
        val renteRa = ConfigProvider("rio", RenteRa::class.java, object : ConfigService {
            override suspend fun fetchLatestConfig(configName: String, clazz: Class<*>): Any? = null
            override fun getCachedConfig(clazz: Class<*>, configName: String): Any? = null
            override fun clear() = Unit
        })
        val dependencies = object : AppDependencies {
            override val dispatchersIO = Dispatchers.IO
            override val rootScope = AppCoroutineScope()
        }
        // Of these config values, appToken "visitor-1" and userIdProvider 42L are the ones the
        // stored event and the sent request are checked against.
        val factory = RioGrpcRepositoryFactory(
            DeviceInfo(context, RioPreferences(context, renteRa), NetworkMonitorProvider(context)),
            NewRelicConfig(
                apiKey = "dfid-1", context = context, sessionIdLambda = { "nr-1" }, appToken = "visitor-1",
                userIdProvider = { 42L }, experimentsProvider = { null }, sessionIdProvider = { "" },
                appNameLambda = { "study_app" },
            ),
            dependencies,
            context,
            RioGRPCHostProvider(dependencies, ApolloClient.Builder().networkTransport(NoNetwork).build()),
            GrpcEventLogger(),
        )
        // The !! relies on the factory's construction having set RioDatabaseHolder.database.
        val dao = RioDatabaseHolder.database!!.grpcEventsDao()

        factory.repository.sendMobileClientViewEvent(ViewName.ViewTbsBook)

        // Storing the event happens asynchronously, so the test polls the DAO.
        until { dao.getViewEvents().isNotEmpty() }
        val stored = runBlocking { dao.getViewEvents() }.single()
        assertEquals("ViewTbsBook", stored.viewName)
        assertEquals("visitor-1", stored.visitorId)
        // The session id is "42", from userIdProvider's 42L, not from sessionIdLambda's "nr-1".
        assertEquals("42", stored.sessionId)
        // A lambda, so each call queries WorkManager again.
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("rio_grpc_work_sender_dispatch").get() }
        until { work().isNotEmpty() }
        // A single ENQUEUED request shows that storing the event scheduled the dispatch work.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work().map { it.state })

        val service = EventService(Rio2Event.Status.SUCCESS)
        val sender = RioGrpcEventsSender.instance!!
        // The stub is replaced on the factory's own sender, so the dispatch below talks to
        // EventService.
        sender.eventStub = RioMobileClientEventServiceGrpc.newBlockingStub(service)
        sender.execute(LaunchDispatch(sender))

        // The wait ends when the SUCCESS reply has led the sender to delete the event.
        until { dao.getViewEvents().isEmpty() }
        val request = service.received.single()
        // eventType is the full proto name of InteractionAppMenuUserOptionsExpand, even for a view
        // event. eventData carries that message, whose viewName is the event's view.
        assertEquals("com.pelnenix.rio.mobile.client.InteractionAppMenuUserOptionsExpand", request.eventType)
        assertEquals("visitor-1", request.pelnenixVisitorId)
        assertEquals("42", request.pelnenixSessionId)
        assertEquals(ViewName.ViewTbsBook, InteractionAppMenuUserOptionsExpand.parseFrom(request.eventData.value).viewName)
    }

    /** A sender of its own over a fresh events database holding view events named [viewNames], sending to [service]. */
    private fun dispatch(service: EventService, vararg viewNames: String): analyticsevents.RioEventsDao {
        // Each call opens a fresh in-memory database, apart from the process-wide holder.
        val dao = Room.inMemoryDatabaseBuilder(context, RioGrpcEventsDatabase::class.java).build().grpcEventsDao()
        // Events are inserted in the order of viewNames, which is also the order expected on the
        // wire in the tests below.
        runBlocking { viewNames.forEach { dao.insertViewEvent(RioMobileClientViewEvent(0, "type", it, "visitor-2", "43")) } }
        val dependencies = object : AppDependencies {
            override val dispatchersIO = Dispatchers.IO
            override val rootScope = AppCoroutineScope()
        }
        val hosts = RioGRPCHostProvider(dependencies, ApolloClient.Builder().networkTransport(NoNetwork).build())
        // This sender is built directly, not through the singleton, and gets its stub before
        // execute runs.
        val sender = RioGrpcEventsSender(dao, dependencies, hosts, GrpcEventLogger())
        sender.eventStub = RioMobileClientEventServiceGrpc.newBlockingStub(service)
        sender.execute(LaunchDispatch(sender))
        return dao
    }

    private fun Rio2Event.RioMobileClientEventRequest.viewName() =
        InteractionAppMenuUserOptionsExpand.parseFrom(eventData.value).viewName

    @Test
    fun aViewEventStoredAsUnrecognizedIsSentAsUnknownAndDeleted() {
        // The expected list shows the stored name UNRECOGNIZED going out as UNKNOWN_ViewName,
        // ahead of ViewHomepage, and both events are deleted.
        val service = EventService(Rio2Event.Status.SUCCESS)
        val dao = dispatch(service, "UNRECOGNIZED", "ViewHomepage")

        until { dao.getViewEvents().isEmpty() }
        assertEquals(listOf(ViewName.UNKNOWN_ViewName, ViewName.ViewHomepage), service.received.map { it.viewName() })
    }

    @Test
    fun aRetriedDispatchSendsAgainOnlyTheEventsNotYetSent() {
        // unavailableAt = 1 closes the second request, ViewQuestion, with UNAVAILABLE, and every
        // other request gets SUCCESS.
        val service = EventService(Rio2Event.Status.SUCCESS, unavailableAt = 1)
        val dao = dispatch(service, "ViewHomepage", "ViewQuestion", "ViewAnswer")

        until { dao.getViewEvents().isEmpty() }
        // Four requests in all: ViewHomepage once, ViewQuestion twice (failed, then resent),
        // ViewAnswer once. ViewHomepage, already sent successfully, is not sent again.
        assertEquals(
            listOf(ViewName.ViewHomepage, ViewName.ViewQuestion, ViewName.ViewQuestion, ViewName.ViewAnswer),
            service.received.map { it.viewName() },
        )
    }
}
