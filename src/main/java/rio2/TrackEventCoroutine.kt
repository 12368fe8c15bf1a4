/*
 * Saves one JSON event with id 0, then asks for a non-immediate dispatch. The insert comes first
 * so the scheduled worker can find the event.
 */
package rio2

import app.rio.persistence.LoggedEvent

class TrackEventCoroutine(
    private val eventSender: RioEventSender,
    private val json: String
) {
    suspend fun invoke() {
        eventSender.loggedEventsDataStore.insert(
            LoggedEvent(
                0,
                data = json
            )
        )
        eventSender.scheduleDispatch(isImmediate = false)
    }
}
