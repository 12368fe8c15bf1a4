/*
 * Schedules one delayed flush of queued outgoing requests. The controller's timer field is set
 * under the mutex and marks a flush as pending, so later starts do nothing until it fires. After
 * 5000 ms the field is cleared and SendOutgoingRequestsTask runs on the IO dispatcher.
 */
package app.session

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import java.util.Timer

class StartOutgoingRequestTimerTask (private val sessionManager: BlockStateController) {
    suspend fun run() {
        sessionManager.mutex.withLock {
            if (sessionManager.timer == null) {
                try {
                    val timer = Timer()
                    sessionManager.timer = timer
                    // Scheduling is posted to the main looper, so it runs later, after the field
                    // is set and the lock is released.
                    Handler(Looper.getMainLooper())
                        .post {
                            timer.schedule(OutgoingRequestTimerTask(sessionManager), 5000L)
                        }
                } catch (e: Exception) {
                }
            }
        }
    }

    class OutgoingRequestTimerTask(private val sessionManager: BlockStateController) : java.util.TimerTask() {
        override fun run() {
            // Block the timer thread until the suspend work completes
            runBlocking {
                OutgoingRequestTimerExpiredTask(sessionManager).run()
            }
        }

    }

    class OutgoingRequestTimerExpiredTask(private val sessionManager: BlockStateController) {
        suspend fun run() {

            sessionManager.mutex.withLock {
                sessionManager.timer?.cancel()
                // Nulling the field lets the next start create a fresh timer.
                sessionManager.timer = null
            }
            CoroutineScope(Dispatchers.IO).launch {
                SendOutgoingRequestsTask(sessionManager).run()
            }
        }
    }
}
