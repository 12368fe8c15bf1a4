/*
 * Under touchLock, moves the touches stored for appIdKey into resultsBuffer and resets that key to
 * an empty list; an unknown key returns null and leaves the buffer unchanged.
 */
package app.task

import kotlinx.coroutines.sync.withLock

internal object PullTouchesJob {
  suspend fun pullTouches(appIdKey: String, resultsBuffer: ArrayList<TouchPoint>): Unit? =
    IdleTracker.touchLock.withLock {
      IdleTracker.touchStore.touches[appIdKey]?.let {
        resultsBuffer.addAll(it)
        IdleTracker.touchStore.touches[appIdKey] = arrayListOf()
      }
    }
}
