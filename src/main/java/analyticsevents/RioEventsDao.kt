/*
 * Suspending storage contract for two kinds of queued analytics events, each with insert, read-all
 * and delete-by-integer-id operations.
 */
package analyticsevents

interface RioEventsDao {
    // RioInitialSessionEvent
    suspend fun insertSession(event: RioInitialSessionEvent)

    suspend fun getSessions(): List<RioInitialSessionEvent>

    suspend fun deleteSession(id: Int)


    // RioMobileClientViewEvent
    suspend fun insertViewEvent(event: RioMobileClientViewEvent)

    suspend fun getViewEvents(): List<RioMobileClientViewEvent>

    suspend fun deleteViewEvent(id: Int)
}
