/*
 * Runs one of many small deferred actions against a target passed in untyped, with the integer
 * kind choosing the branch. Each branch casts target to the type that kind expects, so a
 * mismatched pair only fails with ClassCastException when run() executes, not when the runnable is
 * built. The instance holds nothing beyond this pair, so the same object can be posted to a
 * handler or executor more than once; whether a repeat run is harmless depends on the branch. Any
 * kind outside 0 to 22 falls to the IdleTimer branch at the end.
 */
package app.dispatch

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.CoroutineWorker
import cards.CardFlipAdapter
import dagger.hilt.internal.Preconditions
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.camera.camera.CameraXFragment
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.datepicker.DateSelector
import com.google.firebase.perf.transport.TransportManager
import crashshield.CrashShieldHandler
import functions.Action0
import animation.AnimatedDrawable
import cameracore.SurfaceProviderRequest
import preview.StreamStateUpdater
import processing.SurfaceOutput
import remote.RemoteJob
import stubs.StubListener
import stubs.StubTarget
import tasks.PeriodicTask
import transport.IdleTimer
import workfutures.BaseFuture
import java.util.ArrayList
import java.util.concurrent.Semaphore

/**
 * The caller must keep target and kind paired correctly, because run() casts target with no check
 * based on kind.
 */
class DeferredRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Camera2Session).updateSessionConfig()
            1 -> {
                val reopen = target as CameraController.StateCallback.ScheduledReopen
                // A reopen that was cancelled after it was scheduled does nothing, so a stale
                // callback cannot call open on the controller.
                if (!reopen.cancelled) {
                    // The controller must still be in REOPENING when the delayed reopen fires; in
                    // any other state, checkState throws IllegalStateException with a null
                    // message.
                    Preconditions.checkState(
                        reopen.`this$1`.`this$0`.state == CameraController.InternalState.REOPENING,
                        null,
                    )
                    // isActiveResume() decides between forceOpen(true) and open(true) on the same
                    // controller.
                    if (reopen.`this$1`.isActiveResume()) {
                        reopen.`this$1`.`this$0`.forceOpen(true)
                    } else {
                        reopen.`this$1`.`this$0`.open(true)
                    }
                }
            }
            2 -> (target as CaptureRequests.PendingClose).complete()
            3 -> (target as SurfaceProviderRequest).release()
            4 -> {
                val output = target as SurfaceOutput
                // Checking closed first means requestClose() is not called on an output that is
                // already closed.
                if (!output.closed) {
                    output.requestClose()
                }
            }
            5 -> (target as StreamStateUpdater).update()
            6 -> (target as Action0).invoke()
            7 -> {
                // GONE, unlike INVISIBLE, also gives up the bar's space in the layout.
                val progressBar: View = target as ContentLoadingProgressBar
                progressBar.visibility = View.GONE
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val transitioningViews = target as ArrayList<View>
                // 4 is the value of View.INVISIBLE, so the transitioning views keep their layout
                // space but are not drawn.
                androidx.fragment.app.FragmentTransition.setViewVisibility(transitioningViews, 4)
            }
            9 -> {
                target as StubTarget
                throw NullPointerException()
            }
            10 -> {
                target as StubListener
                throw NullPointerException()
            }
            11 -> {
                val worker = target as CoroutineWorker
                if (worker.g.value is BaseFuture.Cancellation) {
                    worker.f.cancel(null)
                }
            }
            12 -> androidx.work.impl.background.systemalarm.DelayMetCommandHandler.stopWork(
                target as androidx.work.impl.background.systemalarm.DelayMetCommandHandler,
            )
            13 -> {
                val targetCopy = target as AnimatedDrawable
                // The drawLock semaphore makes this progress update wait for any other holder of
                // the same lock.
                val mutex: Semaphore = targetCopy.drawLock
                val adPositioning = targetCopy.rootLayer
                // With no root layer there is nothing to update, so the semaphore is never
                // touched.
                if (adPositioning != null) {
                    try {
                        // If acquire() is interrupted, the exception is swallowed and the progress
                        // update is skipped.
                        mutex.acquire()
                        // Progress is the animator's current animated value, so the layer follows
                        // the running animation.
                        adPositioning.setProgress(targetCopy.animator.animatedValue())
                    } catch (ignore: InterruptedException) {
                    } finally {
                        mutex.release()
                    }
                }
            }
            14 -> PelnenixStudyApp.runDeferredInit(target as PelnenixStudyApp)
            15 -> {
                val cameraXFragment = target as CameraXFragment
                // The first-time popup and the foreground overlay are always hidden together.
                cameraXFragment.getBinding().firstTimePopup.visibility = View.GONE
                cameraXFragment.getBinding().foreground.visibility = View.GONE
            }
            16 -> {
                val holder = target as CardFlipAdapter.CardHolder
                holder.hiddenView.visibility = View.GONE
                val bar = holder.shownView
                bar.visibility = View.VISIBLE
                // The shown view starts edge-on at -90 degrees and turns to 0 over 300 ms, which
                // plays the second half of a flip after the hidden view is removed.
                bar.rotationY = -90.0f
                bar.animate()
                    .rotationY(0.0f)
                    .setDuration(300)
                    .start()
            }
            17 -> {
                val uaeEditorActivity = target as UaeEditorActivity
                // makeBanner may return null, and studyBanner is assigned either way, so a null
                // result overwrites any earlier banner reference.
                val banner: PelnenixStudyBanner? = PelnenixStudyBanner.makeBanner(
                    uaeEditorActivity,
                    uaeEditorActivity.getString(
                        R.string.uic_error_general_msg,
                    ),
                    R.color.horizon_neutral_900,
                    R.drawable.horizon_ic_snackbar_cancel,
                    R.color.horizon_error_100,
                    -1L,
                    null,
                    true,
                    null,
                    null,
                    Logger(uaeEditorActivity, 8),
                )
                uaeEditorActivity.studyBanner = banner
                if (banner != null) {
                    banner.showFromTop(uaeEditorActivity.getBinding().bannerAnchor)
                }
            }
            18 -> {
                val waterImpressionEvent = target as PeriodicTask
                // CrashShieldHandler guards this call: once PeriodicTask is flagged as crashing,
                // runPeriodic() is skipped, and any Throwable it throws goes to handleThrowable
                // instead of up the calling thread.
                if (!CrashShieldHandler.isObjectCrashing(PeriodicTask::class.java)) {
                    try {
                        waterImpressionEvent.runPeriodic()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(PeriodicTask::class.java, e)
                    }
                }
            }
            19 -> RemoteJob.runJob(target as RemoteJob)
            20 -> {
                val carouselLayoutManager = target as CarouselLayoutManager
                CarouselLayoutManager.a(carouselLayoutManager)
            }
            21 -> {
                val parentView = target as View
                DateSelector.l(parentView)
            }
            22 -> TransportManager.b(target as TransportManager)
            else -> {
                // Every kind not matched above, including negative values and values above 22,
                // lands here and casts target to IdleTimer.
                val owner = target as IdleTimer
                val handle = owner.scheduledHandle
                if (handle != null) {
                    val lifecycleConfig = handle.task
                    // Only cancel work that has neither started nor been cancelled yet.
                    if (!lifecycleConfig.started && !lifecycleConfig.cancelled) {
                        handle.cancel()
                    }
                }
                // pendingTask is cleared even when there was no handle or the task had already
                // started, so the timer always ends with nothing pending.
                owner.pendingTask = null
            }
        }
    }
}
