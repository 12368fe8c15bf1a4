/*
 * Records one motion event into every registered app id's touch list while holding touchLock. A
 * point equal to that list's last point is skipped, each list keeps only its newest 10 points, and
 * each stored point restarts the idle timer. Any state change this triggers is applied through
 * IdleTracker.updateState after the lock is released.
 */
package app.task

import android.view.MotionEvent
import app.session.EvreRenSdk
import kotlinx.coroutines.sync.withLock
import java.util.Date

internal object TouchDataHandler {
  suspend fun handleData(event: MotionEvent) {
    var touchStateTrigger: TouchState? = null
    IdleTracker.touchLock.withLock {
      IdleTracker.touchStore
        .touches
        .keys
        .forEach { appId ->
          try {
            val touches = IdleTracker.touchStore.touches[appId]!!
            val lastTouch = touches.lastOrNull()
            // Points are compared after Int truncation, so x values of 10.7 and 10.2 both become
            // 10 and count as the same point.
            val differentFromLastTouch = lastTouch === null || lastTouch.x != event.x.toInt() || lastTouch.y != event.y.toInt()
            if (differentFromLastTouch) {
              val x = event.x.toInt()
              val y = event.y.toInt()
              // Milliseconds since EvreRenSdk.startDate, truncated to Int.
              val elapsed = (Date().time - EvreRenSdk.startDate.time).toInt()
              event.eventTime
              touches.add(TouchPoint(x, y, elapsed))
              // Only the newest 10 points are kept; for example, a list of 11 drops its oldest
              // point.
              val dropCount = (touches.size - 10).coerceAtLeast(0)
              repeat(dropCount) {
                touches.removeAt(0)
              }
              IdleTracker.touchStore.touches[appId] = touches
              IdleTracker.resetIdleTimer()
              // The trigger is overwritten for each app id, so the last app id whose list reached
              // size 1 or 10 decides which state is requested.
              if (touches.size == 1) touchStateTrigger = TouchState.RECEIVED_FIRST_TOUCH
              if (touches.size == 10) touchStateTrigger = TouchState.CAPACITY_IS_FULL
            }
          } catch (e: Exception) {
          }
        }
    }
    // updateState is called outside withLock, so its synchronized section never runs while
    // touchLock is held.
    touchStateTrigger?.let { IdleTracker.updateState(it) }
  }
}
