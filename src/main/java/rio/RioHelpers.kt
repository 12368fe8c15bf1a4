/*
 * Singleton that pairs the event factory with a Moshi adapter for Event, which
 * RioTracker.getParams uses to turn events into maps.
 */
package rio

import analytics.rio.RioEventFactory
import com.pelnenix.core.rio.impl.event_creation.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RioHelpers @Inject constructor(
    val eventFactory: RioEventFactory,
    moshi: Moshi
) {
    val eventAdapter: JsonAdapter<Event> = moshi.adapter<Event>(Event::class.java)
}
