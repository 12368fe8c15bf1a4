/*
 * Runs one of several unrelated deferred actions, chosen by kind when the task runs, against value
 * cast to the type that branch expects. Most branches only close, cancel or forward to the cast
 * object. The Room branch schedules a refresh, the editor branch builds and shows a banner, and
 * the connection branch retries a connection. Any kind not matched explicitly falls through to the
 * work-queue branch.
 */
package app.dispatch

import androidx.room.RoomTrackingLiveData
import camera2.SessionCloser
import camera2.SessionController
import com.braze.ui.BrazeFeedFragment
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import com.lansano.otpublishers.headless.UI.fragment.h0_2
import connection.ConnectionState
import realtime.ConnectionController
import surface.DeferredSurface
import tracking.EventTracker
import util.StreamUtils
import worker.SerialWorkQueue
import worker.WorkCoordinator
import java.io.InputStream

class SwitchRunnable(@JvmField val value: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Removes the surface from the shared heldSurfaces collection in SurfaceRegistry.
                val surface = value as DeferredSurface
                SurfaceRegistry.heldSurfaces.remove(surface)
            }

            1 -> {
                SessionCloser.close((value as SessionController.Pending).session)
            }

            2 -> {
                (value as ListenableFuture<*>).cancel(true)
            }

            3 -> {
                val liveData = value as RoomTrackingLiveData<*>
                val hasActiveObservers = liveData.hasActiveObservers()
                // compareAndSet is evaluated first, so invalid becomes true even when there are no
                // active observers. Only the run that flips it schedules a refresh; while it stays
                // true, later runs schedule nothing.
                if (liveData.invalid.compareAndSet(false, true) && hasActiveObservers) {
                    // Inside a transaction the refresh runs on the transaction executor.
                    val createInvalidationTracker =
                        if (liveData.inTransaction) liveData.database.internalTransactionExecutor else liveData.database.internalQueryExecutor
                    createInvalidationTracker.execute(liveData.refreshRunnable)
                }
            }

            4 -> {
                androidx.work.impl.background.systemalarm.DelayMetCommandHandler.stopWork(value as androidx.work.impl.background.systemalarm.DelayMetCommandHandler)
            }

            5 -> {
                val inputStream = value as InputStream
                StreamUtils.closeQuietly(inputStream)
            }

            6 -> {
                val brazeFeedFragment = value as BrazeFeedFragment
                BrazeFeedFragment.A(brazeFeedFragment)
            }

            7 -> {
                val uaeEditorActivity = value as UaeEditorActivity
                // The banner's two actions are wired to listeners on the same activity, with kinds
                // 9 and 10. The banner is stored on the activity and shown only if makeBanner
                // returns one.
                val banner = PelnenixStudyBanner.makeBanner(
                    uaeEditorActivity,
                    uaeEditorActivity
                        .getString(R.string.uic_drafts_general_msg),
                    R.color.horizon_neutral_900,
                    R.drawable.horizon_ic_snackbar_warning,
                    R.color.horizon_warning_100,
                    -1L,
                    null,
                    true,
                    uaeEditorActivity
                        .getString(R.string.uic_drafts_cta_text),
                    MultiListener(uaeEditorActivity, 9),
                    SwitchListener(uaeEditorActivity, 10)
                )
                uaeEditorActivity.draftsBanner = banner
                banner?.showFromTop(uaeEditorActivity.binding.bannerAnchor)
            }

            8 -> {
                val task = value as EventTracker.Task
                task.execute()
            }

            9 -> {
                val appStartTrace = value as AppStartTrace
                AppStartTrace.c(appStartTrace)
            }

            10 -> {
                val transportManager = value as TransportManager
                TransportManager.d(transportManager)
            }

            11 -> {
                val fragment = value as h0_2
                fragment.v().a.j.setQuery(fragment.E().e, true)
            }

            12 -> {
                val controller = value as ConnectionController
                // Reconnects only if the state is still RECONNECTING when this runs, so a run
                // queued before the state changed does nothing. The pending reconnect is cleared
                // before connecting.
                if (controller.state === ConnectionState.RECONNECTING) {
                    controller.socket.pendingReconnect = null
                    controller.connect()
                }
            }

            else -> {
                // Every kind not matched above ends up here, enqueuing a new Step of the trigger's
                // owner on that owner's serial queue.
                val owner = (value as WorkCoordinator.Trigger).owner
                val kSerializer = owner.queue
                (kSerializer as SerialWorkQueue).enqueue(owner.Step())
            }
        }

    }
}
