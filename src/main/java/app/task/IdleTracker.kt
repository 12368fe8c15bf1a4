/*
 * Tracks touch activity across activities by wrapping each started activity's window callback and
 * restoring it when the activity stops. Touch lists live in touchStore and are guarded by the
 * touchLock mutex, while state changes go through the synchronized updateState, which posts a job
 * to the main thread for some transitions. resetIdleTimer restarts a repeating 30-second timer
 * that pushes IDLE_WITHOUT_TOUCH.
 */
package app.task

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.session.CapacityFullJob
import app.session.EvreRenSdk
import app.session.FirstTouchJob
import app.session.IdleWithoutTouchJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.Timer
import java.util.TimerTask

object IdleTracker : Application.ActivityLifecycleCallbacks {
  var eventLogger: EvreRenSdk? = null
  val touchStore = TouchStore()
  val touchLock: Mutex = Mutex()
  var idleTimer: Timer? = null
  var idleTimerStarted = false
  override fun onActivityCreated(p0: Activity, bundle: Bundle?) {}
  override fun onActivityStarted(p0: Activity) {
    p0.window
      .apply {
        val localCallback = callback
        // The wrapper keeps the original callback so that onActivityStopped can put it back.
        callback = TouchInterceptingCallback(localCallback)
      }
  }

  override fun onActivityResumed(p0: Activity) {}
  override fun onActivityPaused(p0: Activity) {}
  override fun onActivityStopped(p0: Activity) {
    p0.window
      .apply {
        val localCallback = callback
        // The original is restored only if the current callback is still a
        // TouchInterceptingCallback, so a callback set by other code is left alone.
        if (localCallback is TouchInterceptingCallback) {
          callback = localCallback.wrapped
        }
      }
  }

  override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}
  override fun onActivityDestroyed(p0: Activity) {}
  @Synchronized
  fun updateState(nextState: TouchState) {
    val currentState = touchStore.state
    // Allowed transitions, keyed by TouchState ordinal
    val canMove = when {
      currentState == nextState -> false
      nextState == TouchState.WAITING_FOR_TOUCHES -> true
      else -> when (currentState.ordinal) {
        0 -> true
        1 -> nextState.ordinal != 1
        else -> false
      }
    }
    if (canMove) {
      when (nextState.ordinal) {
        // Each target state posts its own job launch to the main thread; WAITING_FOR_TOUCHES
        // posts nothing. A job is launched only while eventLogger is set.
        1 -> Handler(Looper.getMainLooper()).post {
          if (eventLogger != null) CoroutineScope(Dispatchers.Default).launch { FirstTouchJob()() }
        }
        2 -> Handler(Looper.getMainLooper()).post {
          if (eventLogger != null) CoroutineScope(Dispatchers.Default).launch { IdleWithoutTouchJob()() }
        }
        3 -> Handler(Looper.getMainLooper()).post {
          if (eventLogger != null) CoroutineScope(Dispatchers.Default).launch { CapacityFullJob()() }
        }
      }
      // The state is stored right away, while the posted job runs later on the main thread.
      touchStore.state = nextState
    }
  }

  @JvmStatic
  fun resetIdleTimer() {
    try {
      // The old timer is cancelled before it is replaced, so only one timer fires at a time;
      // errors from cancel are ignored.
      idleTimer?.cancel()
    } catch (e: Exception) {}

    idleTimer = null
    try {
      idleTimer = Timer()
      // The timer first fires 30000 ms after each reset and then every 30000 ms. Later firings
      // while the state is already IDLE_WITHOUT_TOUCH are dropped by the same-state rule.
      idleTimer?.scheduleAtFixedRate(object : TimerTask() {
        override fun run() {
          updateState(TouchState.IDLE_WITHOUT_TOUCH)
        }
      }, 30000L, 30000L)
    } catch (e: Exception) {
      // If creating or scheduling the timer fails, no timer is kept.
      idleTimer = null
    }
  }
}
