/*
 * Implements AnalyticsSession on top of Rio. It sends a session data event through the gRPC
 * repository when it is constructed, and a homepage view event on start. addListener passes each
 * clickstream event to the registered listeners, builds a Rio Event, validates it locally if a
 * preference is set, then serializes it and sends it on the sender's scope. stop flushes pending
 * events. A handler sees only events tracked after setConfig adds it, because the listener set is
 * read on each call.
 */
package rio

import app.analytics.AnalyticsSession
import app.analytics3.ClickstreamEventHandler
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import app.rio.events.NoOpEvent
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.rio.content.ViewNameOuterClass
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolveConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import logging.Logger2
import rio.grpc.RioGrpcRepositoryFactory
import rio2.RioEventSender
import rio2.TrackEventCoroutine
import util.MapFlattener

@Singleton
class RioTracker @Inject constructor(
    private val rioEventSender: RioEventSender,
    private val rioEventTracker: RioEventTracker,
    private val rioHelpers: RioHelpers,
    private val renteRaProvider: ConfigProvider<RenteRa>,
    private val rioGrpcTracker: RioGrpcRepositoryFactory
) : AnalyticsSession {

    /**
     * Runs once per construction, so the singleton sends the session data event once.
     */
    init {
        val repository = rioGrpcTracker.repository
        repository.execute {
            repository.sendMobileSessionDataEvent()
        }
    }

    override fun start() {
        val viewName = ViewNameOuterClass.ViewName.ViewHomepage
        val repository = rioGrpcTracker.repository
        repository.execute {
            repository.sendMobileClientViewEvent(viewName)
        }
    }

    override fun addListener(rioEvent: ClickstreamEvent<out EventData>) {
        // Returns early when Rio is disabled or the event is a NoOpEvent, so listeners, validation
        // and sending are all skipped.
        if (!rioEventTracker.rioEnabled || rioEvent is NoOpEvent) {
            return
        }

        rioEventTracker.listeners.forEach {
            it.register(rioEvent)
        }

        val validatedEvent = rioEventTracker.eventFactory.createEvent(rioEvent)

        // Local validation only runs when its preference flag is set
        val localRioValidator = rioEventTracker.localRioValidator
        val settings = localRioValidator.rioPreferences
        // A missing key reads as false.
        if (settings.defaultPreferences.getBoolean(settings.localValidatorKey, false)) {
            localRioValidator.scope.launch {
                localRioValidator.validate(validatedEvent)
            }
        }

        val sender = rioEventTracker.rioEventSender
        // The JSON is built on the calling thread before the launch, so the coroutine only sends a
        // finished string.
        val json = sender.eventAdapter.toJson(validatedEvent)
        Logger2.v("tracking Rio Event: $json")

        sender.scope.launch {
            TrackEventCoroutine(sender, json).invoke()
        }
    }

    override fun stop() {
        // Resolves the config here instead of reading rioEventTracker.rioEnabled, which is cached
        // on first access.
        if (renteRaProvider.resolveConfig().isRioEnabled) {
            Logger2.v("Flushing events")
            rioEventSender.scheduleDispatch(true)
        }
    }

    override fun setConfig(handler: ClickstreamEventHandler) {
        rioEventTracker.listeners.add(handler)
    }

    /**
     * If the event's JSON value is null or not a map, this returns an empty map. Otherwise
     * MapFlattener flattens the map, starting from an empty prefix.
     */
    override fun getParams(rioEvent: ClickstreamEvent<out EventData>): HashMap<String, Any?> =
        (rioHelpers.eventAdapter
            .toJsonValue(rioHelpers.eventFactory.createEvent(rioEvent))
                as? Map<String, Any>)?.let { MapFlattener.flatten("", it) } ?: hashMapOf()
}
