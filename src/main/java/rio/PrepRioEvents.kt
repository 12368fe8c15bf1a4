package rio

import analytics.rio.RioEventFactory
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.feature.prep.api.data.model.Deck
import javax.inject.Inject

/** A clickstream event of the prep screens: its name and properties. */
open class PrepRioEvent(val eventFactory: RioEventFactory?, val name: String, val properties: Map<String, Any?> = emptyMap())

class DownloadDeckRioEvent(eventFactory: RioEventFactory) : PrepRioEvent(eventFactory, "deck_download")

class ShareDeckRioEvent(eventFactory: RioEventFactory, deck: Deck) : PrepRioEvent(eventFactory, "deck_share", mapOf("deckId" to deck.id))

/** Sends the prep screens' clickstream events through the program's analytics. */
class PrepRioClient @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    fun trackEvent(event: PrepRioEvent) = analyticsTracker.trackEvent("rio.${event.name}", event.properties)

    fun track(event: PrepRioEvent) = trackEvent(event)

    fun sendEvent(event: PrepRioEvent) = trackEvent(event)
}

/** The editor's name for the prep screens' clickstream. */
typealias EventStream = PrepRioClient

/** The clickstream's element and interaction types under the names the prep screens use. */
typealias ElementType = models.ElementType
typealias InteractionType = models.InteractionType
