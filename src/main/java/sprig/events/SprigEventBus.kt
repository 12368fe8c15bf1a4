/*
 * Keeps an ordered map from each event name to an immutable set of listeners, and delivers each
 * event to the set stored under its name.
 */
package sprig.events

import com.userleap.EventListener
import com.userleap.EventName
import com.userleap.SprigEvent

internal object SprigEventBus {
    private val listenersByEvent = linkedMapOf<EventName, Set<EventListener>>()
    /**
     * A live view of the map's keys, so it shows names added later.
     */
    val eventNames: Set<EventName> = listenersByEvent.keys

    /**
     * Replaces the set with a copy that lacks the listener; for an unknown event this stores an
     * empty set, so the name still appears.
     */
    fun removeListenerCount(event: EventName, listener: EventListener): Int {
        listenersByEvent[event] = listenersFor(event) - listener
        return listenersFor(event).size
    }

    /**
     * Adding a listener that is already present leaves the count unchanged.
     */
    fun addListenerUnique(event: EventName, listener: EventListener): Int {
        listenersByEvent[event] = listenersFor(event) + listener
        return listenersFor(event).size
    }

    /**
     * Returns null when no set is stored under the event's name.
     */
    fun dispatch(event: SprigEvent): Unit? =
        listenersByEvent[event.name]?.forEach { it.onEvent(event) }

    private fun listenersFor(event: EventName): Set<EventListener> {
        return listenersByEvent[event] ?: LinkedHashSet()
    }
}
