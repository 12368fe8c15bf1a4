/*
 * Runs one of many unrelated actions on the stored object c, chosen by the integer b. The caller
 * fixes both when building the Runnable, and they are only used when run() is called, often on
 * another thread or later on. Each branch casts c to the one type it works with. So the value of b
 * decides which type c must be, and a mismatch fails only at run time.
 */
package androidx.activity

import android.view.View
import android.webkit.CookieManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.InvalidationTracker
import androidx.camera.core.imagecapture.TakePictureManagerImpl
import androidx.camera.core.impl.DeferrableSurfaces
import com.pelnenix.auth.impl.SessionCookieSyncer
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.perf.metrics.AppStartTrace
import java.net.HttpCookie
import androidx.camera.camera2.internal.ProcessingCaptureSession
import androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl

/** Runs the deferred action selected by [b] on the target [c]. */
class e_2(val c: Any, val b: Int) : Runnable {
    override fun run() {
        // A c whose type does not match the branch's cast throws ClassCastException here, inside
        // run(), and not when e_2 is built.
        when (b) {
            0 -> {
                (c as ComponentActivity).invalidateMenu()
            }

            1 -> {
                // Decrements the use count of every output surface the session holds in one call.
                DeferrableSurfaces.decrementAll((c as ProcessingCaptureSession).mOutputSurfaces)
            }

            2 -> {
                val target = c as SynchronizedCaptureSessionBaseImpl
                // The session is passed to its own onSessionFinished as the finished session.
                target.onSessionFinished(target)
            }

            3 -> {
                val target = c as TakePictureManagerImpl
                // mCapturingRequest is cleared before issueNextRequest() runs, so it sees it as null.
                target.mCapturingRequest = null
                target.issueNextRequest()
            }

            4 -> {
                val target = c as androidx.camera.core.processing.DefaultSurfaceProcessor
                // mIsReleased is set before checkReadyToRelease() runs, so it sees it as true.
                target.mIsReleased = true
                target.checkReadyToRelease()
            }

            // Completes the waiting future with this fixed exception instead of a value, so
            // whoever waits on it sees a failure.
            5 -> {
                (c as CallbackToFutureAdapter.Completer<*>)
                    .setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            }

            6 -> {
                (c as androidx.camera.core.processing.SurfaceEdge).c()
            }

            7 -> {
                // When mOutput is null, nothing is closed. Otherwise each edge is closed through
                // c() and then marked with mIsClosed, after a main-thread check for each one.
                val entries = (c as androidx.camera.core.processing.SurfaceProcessorNode).mOutput
                if (entries != null) {
                    for (entry in entries.values as Collection<androidx.camera.core.processing.SurfaceEdge>) {
                        androidx.camera.core.impl.utils.Threads.checkMainThread()
                        entry.c()
                        entry.mIsClosed = true
                    }
                }
            }

            8 -> {
                (c as Function0<*>).invoke()
            }

            9 -> {
                val progressBar = c as ContentLoadingProgressBar
                // The start time is recorded just before the bar becomes visible.
                progressBar.mStartTime = System.currentTimeMillis()
                progressBar.setVisibility(View.VISIBLE)
            }

            10 -> {
                c as androidx.room.AutoCloser
                throw NullPointerException()
            }

            11 -> {
                c as androidx.room.QueryInterceptorDatabase
                throw NullPointerException()
            }

            12 -> {
                val liveData = c as androidx.room.RoomTrackingLiveData<Any?>
                // The compareAndSet lets only the first run register the observer with the
                // invalidation tracker. Later runs find the flag already true and skip it, so the
                // observer is added once.
                if (liveData.registeredObserver.compareAndSet(false, true)) {
                    val tracker = liveData.database.invalidationTracker
                    tracker.addObserver(InvalidationTracker.WeakObserver(tracker, liveData.observer))
                }
                // computed stays false when no invalidation was pending. Then nothing is posted
                // and the outer loop ends after one pass.
                var computed: Boolean
                // Example: invalid is true, so one query runs and computed becomes true. If
                // invalid is set again during postValue, the loop at the bottom repeats. Otherwise
                // it stops.
                do {
                    computed = false
                    // Only one run computes at a time. A run that loses computing exits, and the winner
                    // rechecks invalid afterwards.
                    if (liveData.computing.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            // Invalidated status could change during query execution.
                            // Retry query if status is invalidated while query is being executed.
                            while (liveData.invalid.compareAndSet(true, false)) {
                                try {
                                    // A failing query is rethrown wrapped in RuntimeException, and
                                    // no value is posted for that pass.
                                    value = liveData.computeFunction.call()
                                    computed = true
                                } catch (exception: Exception) {
                                    throw RuntimeException("Exception while computing database live data.", exception)
                                }
                            }
                            if (computed) {
                                // postValue hands the value over to the main thread.
                                liveData.postValue(value)
                            }
                        } finally {
                            // Released in finally so a failed query does not leave computing set and block
                            // every later run.
                            liveData.computing.set(false)
                        }
                    }
                } while (computed && liveData.invalid.get())
            }

            13 -> {
                androidx.work.impl.background.systemalarm.DelayMetCommandHandler.stopWork(
                    c as androidx.work.impl.background.systemalarm.DelayMetCommandHandler
                )
            }

            14 -> {
                val syncer = c as SessionCookieSyncer
                // The listener is told only when the current error is InvalidCredentials. Any
                // other error, or none, does nothing.
                if (syncer.currentError() == ErrorManager.SdkError.InvalidCredentials) {
                    syncer.listener.onInvalidCredentials()
                }
            }

            15 -> {
                IAPMembershipMissingFormActivity.scrollFormToTop(c as IAPMembershipMissingFormActivity)
            }

            16 -> {
                (c as PelnenixStudyBanner).hide()
            }

            17 -> {
                BottomAppBar.a(c as View)
            }

            18 -> {
                (c as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }

            19 -> {
                AppStartTrace.b(c as AppStartTrace)
            }

            20 -> {
                c as hq.e_2
            }

            21 -> {
                (c as pq.d_2).f(pq.d_2.h.h)
            }

            else -> {
                // Any b other than 0 to 21 lands here, and c must be a list of HttpCookie. Cookie
                // acceptance is turned on first. Then each cookie is stored under its domain as
                // its toString() text. An empty list only turns acceptance on.
                val cookies = c as ArrayList<HttpCookie>
                CookieManager.getInstance().setAcceptCookie(true)
                cookies.forEach {
                    CookieManager.getInstance().setCookie(it.getDomain(), it.toString())
                }
            }
        }
    }
}
