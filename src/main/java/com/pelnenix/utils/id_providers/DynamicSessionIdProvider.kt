package com.pelnenix.utils.id_providers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Encapsulates the logic of when a session id should be refreshed.
 *
 * The session id is refreshed when it has not been requested
 * within the current timeout.
 */
object DynamicSessionIdProvider {

    private val sessionIdStore = AtomicLong(System.currentTimeMillis())
    private val lastUpdatedTime = AtomicLong(System.currentTimeMillis())
    private val onIdChangeListeners = mutableListOf<OnIdChangeListener>()

    /**
     * @return the current dynamic session id.
     *
     * When the timeout expires the session id will be refreshed
     * and then returned.
     *
     * Otherwise, the current id is returned and its last update time is renewed.
     */
    val sessionId: Long
        get() {
            // Fast path without locking: a request within the timeout extends the session from
            // now.
            if (lastUpdatedTime.get() > System.currentTimeMillis() - timeout) {
                lastUpdatedTime.set(System.currentTimeMillis())
                return sessionIdStore.get()
            } else {
                return synchronized(this) {
                    // Re-checked under the lock so that concurrent callers past the timeout create
                    // only one new id and notify once.
                    if (lastUpdatedTime.get() > System.currentTimeMillis() - timeout) {
                        lastUpdatedTime.set(System.currentTimeMillis())
                    } else {
                        // The new id is the current time in milliseconds; listeners run inside the
                        // lock, before the update time is renewed.
                        sessionIdStore.set(System.currentTimeMillis())
                        onIdChangeListeners.forEach { it.onIdChange() }
                        lastUpdatedTime.set(System.currentTimeMillis())
                    }
                    sessionIdStore.get()
                }
            }
        }

    var timeout =
        TimeUnit.MINUTES.toMillis(DYNAMIC_SESSION_ID_MINUTES_TIMEOUT)

    /**
     * @param listener callback that will be called whenever the session
     * id has been changed
     */
    @Synchronized
    fun setOnIdChangeListener(listener: OnIdChangeListener) {
        if (!onIdChangeListeners.contains(listener)) {
            onIdChangeListeners.add(listener)
        }
    }
}
