package com.pelnenix.globalexpansion

import com.pelnenix.inapppurchase.CatalogService
import com.pelnenix.sdk.inapppurchase.events.CatalogReadyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/** Hands the catalog's state events (CatalogService's, on the event bus) to its listeners, and asks the catalog for a refresh. */
@Singleton
class EventsRouter @Inject constructor(eventBus: EventBus, private val catalogService: CatalogService) {

    interface EventsListener {
        fun onCatalogEventReady()
        fun onCatalogEventError()
    }

    private val listeners = CopyOnWriteArrayList<EventsListener>()

    init {
        eventBus.register(this)
    }

    fun addListener(listener: EventsListener) {
        listeners.add(listener)
    }

    fun requestCatalog() {
        catalogService.refreshCatalog()
    }

    /** -1 (an error) and 2 (nothing to ask the store for) are errors; 1 (the store's inventory read) and 0 (the catalog ready) are ready. */
    @Subscribe
    fun onEvent(event: CatalogReadyEvent) {
        val failed = event.result < 0 || event.result == 2
        listeners.forEach { if (failed) it.onCatalogEventError() else it.onCatalogEventReady() }
    }
}
