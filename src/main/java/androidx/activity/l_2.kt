/*
 * Runs one of several actions on the stored object c, picked by b. Each branch casts c to its own
 * type, so b fixes which type c must be. The actions include running a pending fully-drawn report,
 * camera and fragment cleanup, Room multi-instance registration, delivering a Lottie result to its
 * listeners, and background or main-thread dispatch. Any b without its own branch, including 9,
 * reaches the else branch.
 */
package androidx.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.task.DispatchRunnable
import androidx.camera.core.impl.DeferrableSurface
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import com.airbnb.lottie.LottieTask

/** Runs the deferred action selected by [b] on the target [c]. */
class l_2(val c: Any, val b: Int) : Runnable {
    override fun run() {
        when (b) {
            0 -> {
                val executor = c as ComponentActivity.ReportFullyDrawnExecutorImpl
                // The pending runnable runs once and is then cleared. When it is null, nothing
                // happens. If it throws, currentRunnable stays set.
                val runnable = executor.currentRunnable
                if (runnable != null) {
                    runnable.run()
                    executor.currentRunnable = null
                }
            }
            1 -> {
                (c as Toolbar).run {
                    collapseActionView()
                }
            }
            2 -> {
                (c as androidx.camera.core.SafeCloseImageReaderProxy).safeClose()
            }
            3 -> {
                (c as DeferrableSurface).b()
            }
            4 -> {
                Fragment.u(c as Fragment)
            }
            5 -> {
                val context = c as Context
                // A new executor is built on each call. With zero core threads and an unbounded
                // queue, execute still starts the one allowed worker because none exists. The 0 ms
                // keep-alive lets that worker end once the queue is empty.
                ThreadPoolExecutor(
                    0,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>()
                ).execute(DispatchRunnable(context, 4))
            }
            6 -> {
                val client = c as androidx.room.MultiInstanceInvalidationClient
                // A RemoteException is only logged, and then addObserver is never called. A null
                // service registers nothing.
                try {
                    val service = client.service
                    if (service != null) {
                        // The observer is added to the tracker only after registerCallback returns
                        // and clientId is stored. A throw from registerCallback skips both.
                        client.clientId = service.registerCallback(client.callback, client.name)
                        client.invalidationTracker.addObserver(client.observer)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            7 -> {
                c as androidx.room.QueryInterceptorDatabase
                throw NullPointerException()
            }
            8 -> {
                val task = c as LottieTask<*>
                val result = task.result
                // A task without a result yet notifies no one.
                if (result != null) {
                    val value = result.value
                    if (value != null) {
                        synchronized(task) {
                            val listeners = task.successListeners
                            // Listeners are called from a copy, so a listener that changes the
                            // list does not disturb this loop. The lock on the task is held
                            // throughout.
                            for (listener in ArrayList(listeners)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        // A null value counts as failure, and the result's exception goes to each
                        // failure listener. It is only logged as a warning when no failure
                        // listener exists.
                        val exception = result.exception
                        synchronized(task) {
                            val failureListeners = ArrayList(task.failureListeners)
                            if (failureListeners.isEmpty()) {
                                com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                failureListeners.forEach {
                                    it.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                FirebaseInstallations.b(c as FirebaseInstallations)
            }
            11 -> {
                FirebaseMessaging.c(c as FirebaseMessaging)
            }
            12 -> {
                val target = c as pq.d_2
                val first = qq.a_2(rq.k_2())
                val action = pq.f_2.SHOW_DOCTOR
                val ordinal = action.ordinal
                // When the action's ordinal is 0 or 4, second is null and the !! on the next line
                // throws NullPointerException. For any other ordinal, the list has two entries.
                val second = if (ordinal != 0 && ordinal != 4) qq.a_2(action) else null
                val tools = listOf(first, second!!)
                target.c(tools)
            }
            else -> {
                val target = c as com.skydoves.balloon.Balloon
                val handler = Handler(Looper.getMainLooper())
                val runnable = DispatchRunnable(target, 15)
                // A 0 ms delay still queues the runnable behind pending main-looper messages
                // instead of running it right away on the calling thread.
                handler.postDelayed(runnable, 0L)
            }
        }
    }
}
