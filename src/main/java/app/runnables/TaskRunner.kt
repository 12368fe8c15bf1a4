/*
 * Runs one deferred action, chosen by an integer id, on two untyped arguments that each branch
 * casts to the types it expects, so an id paired with the wrong arguments fails with a
 * ClassCastException when run. The branches cover camera session callbacks, fragment transition
 * completion, an in-app message view, CameraX setup for a barcode scanner fragment, JSON message
 * routing on a web bridge, indexing timer rescheduling, sending one analytics event, Firebase and
 * remote-config hand-offs, an SDK refresh, error display and websocket error reporting. The runner
 * holds only its three constructor values; any state it changes lives on the objects passed in.
 */
package app.runnables

import android.hardware.camera2.CameraCaptureSession
import android.util.Log
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import androidx.camera.core.impl.Observable
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.pelnenix.camera.barcode_scanner.analyzer.PelnenixBarcodeAnalyzer
import com.pelnenix.camera.barcode_scanner.ui.BarcodeScannerFragment
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import app.webbridge.JsBridge
import app.session.BlockStateController
import app.session.EvreRenSdk
import app.crash.CrashShield
import app.dispatch.ConnectionManager
import app.display.ErrorDisplay
import app.events.AnalyticsEvent
import app.indexing.IndexingScheduler
import app.ondevice.OnDeviceEventSender
import app.ondevice.RemoteEventService
import app.presentation.ScreenPresenter
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask
import z.b_2

/**
 * Runs one of several small deferred tasks, selected by [taskId], on its two arguments.
 */
class TaskRunner(
    val taskId: Int,
    val arg1: Any?,
    val arg2: Any?,
) : Runnable {

    override fun run() {
        // Ids with no branch of their own, including 2, fall to the else case, which casts the
        // arguments to a ConnectionManager and an Exception.
        when (taskId) {
            0 -> {
                val wrapper = arg1 as NavigationCommands.NavigateTo
                val session = arg2 as CameraCaptureSession
                // Hands the capture session to the callback held by the navigation wrapper.
                wrapper.callback.onActive(session)
            }
            1 -> {
                val value = arg1 as b_2
                val observer = arg2 as Observable.Observer<Any?>
                observer.onNewData(value)
            }
            3 -> {
                val transitionInfo = arg1 as DefaultSpecialEffectsController.TransitionInfo
                val operation = arg2 as SpecialEffectsController.Operation
                // Completes the effect before logging; level 2 is Log.VERBOSE, which matches the
                // Log.v call below.
                transitionInfo.completeSpecialEffect()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }
            4 -> {
                `DefaultInAppMessageViewWrapper$open$2`.a(
                    arg1 as DefaultInAppMessageViewWrapper,
                    arg2 as ViewGroup
                )
            }
            5 -> {
                val cameraProviderFuture = arg1 as ListenableFuture<*>
                val fragment = arg2 as BarcodeScannerFragment
                // get() blocks the running thread until the provider future completes, and it sits
                // outside the try below.
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(fragment.binding.viewFinder.surfaceProvider)
                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so
                // frames never queue up behind a slow analysis.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                // Analysis runs on the fragment's executor, and detected barcodes go to
                // onBarcodeScanned and are drawn on the overlay.
                imageAnalysis.setAnalyzer(
                    fragment.cameraExecutor,
                    PelnenixBarcodeAnalyzer(fragment::onBarcodeScanned, fragment.binding.graphicOverlay)
                )
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Clearing earlier bindings first means a repeated run starts from only these
                    // two use cases.
                    cameraProvider.unbindAll()
                    // Binding to the fragment ties the camera's start and stop to the fragment's
                    // lifecycle.
                    cameraProvider.bindToLifecycle(fragment, cameraSelector, preview, imageAnalysis)
                } catch (e: Exception) {
                    // Any exception from unbinding or binding goes to the fragment's failure
                    // handler rather than escaping run().
                    fragment.handleCameraFailure()
                }
            }
            6 -> {
                val bridge = arg1 as JsBridge
                val messageObject = arg2 as JSONObject
                // A message without both "type" and "params" is never dispatched and goes straight
                // to onUnhandledMessage.
                if (messageObject.has("type") && messageObject.has("params")) {
                    // Responses are matched to pending requests by id; other messages go to the handler for their type.
                    if (messageObject.has("id") && messageObject.has("params") && messageObject.has("type") &&
                        messageObject.get("type") == JsBridge.RESPONSE_TYPE
                    ) {
                        // For example, a response with id 7 resolves the request stored under 7
                        // and passes its params object to that request's callback.
                        val id = messageObject.get("id")
                        val params = messageObject.getJSONObject("params")
                        val pendingRequests = bridge.pendingRequests
                        if (pendingRequests.containsKey(id)) {
                            val request = pendingRequests[id]!!
                            request.callback.onResponse(params)
                            // The entry is removed only after the callback returns, so a second
                            // response with the same id finds nothing and is reported as
                            // unhandled.
                            pendingRequests.remove(id)
                        } else {
                            bridge.onUnhandledMessage(messageObject)
                        }
                    } else {
                        val type = messageObject.get("type")
                        val params = messageObject.getJSONObject("params")
                        val messageHandlers = bridge.messageHandlers
                        if (messageHandlers.containsKey(type)) {
                            // Non-response messages are looked up by their type value; an unknown
                            // type is reported as unhandled.
                            messageHandlers[type]?.handle(params)
                        } else {
                            bridge.onUnhandledMessage(messageObject)
                        }
                    }
                } else {
                    bridge.onUnhandledMessage(messageObject)
                }
            }
            7 -> {
                val indexer = arg1 as IndexingScheduler
                val indexingTask = arg2 as TimerTask
                // While CrashShield flags IndexingScheduler as crashing, this branch does nothing.
                if (!CrashShield.isObjectCrashing(IndexingScheduler::class.java)) {
                    try {
                        try {
                            // Cancelling the old timer first keeps a single schedule running, and
                            // clearing previousSnapshot means the next tick has no earlier
                            // snapshot to compare against.
                            indexer.indexingTimer?.cancel()
                            indexer.previousSnapshot = null
                            val timer = Timer()
                            indexer.indexingTimer = timer
                            // Runs the task at once and then every 1000 ms; java.util.Timer throws
                            // IllegalStateException if this TimerTask was already scheduled or
                            // cancelled, and the catch below cancels the new timer and logs.
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                        } catch (e: Exception) {
                            indexer.indexingTimer?.cancel()
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        // Throwables that are not Exceptions, such as Errors, reach CrashShield
                        // here.
                        CrashShield.handleThrowable(IndexingScheduler::class.java, e)
                    }
                }
            }
            8 -> {
                val applicationId = arg1 as String
                val event = arg2 as AnalyticsEvent
                // Two nested CrashShield gates: a flagged OnDeviceEventSender skips the whole
                // branch, and a flagged RemoteEventService skips only the send, with each failure
                // reported under its own class.
                if (!CrashShield.isObjectCrashing(OnDeviceEventSender::class.java)) {
                    try {
                        // The single event is sent as a one-element list.
                        val events = listOf(event)
                        if (!CrashShield.isObjectCrashing(RemoteEventService::class.java)) {
                            try {
                                RemoteEventService.sendEvents(
                                    RemoteEventService.EventType.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (e: Throwable) {
                                CrashShield.handleThrowable(RemoteEventService::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(OnDeviceEventSender::class.java, e)
                    }
                }
            }
            9 -> {
                FirebaseMessaging.i(
                    arg1 as FirebaseMessaging,
                    arg2 as TaskCompletionSource<*>
                )
            }
            10 -> {
                RolloutsStateSubscriptionsHandler.b(
                    arg1 as RolloutsStateSubscriber,
                    arg2 as RolloutsState
                )
            }
            11 -> {
                val controller = arg1 as BlockStateController
                // The SDK is refreshed only when the controller has a current state; a null state
                // skips it.
                if (controller.currentState != null) {
                    EvreRenSdk.instance.refresh()
                }
            }
            12 -> {
                val presenter = arg1 as ScreenPresenter
                // The presenter's view must be an ErrorDisplay; the exception message passed with
                // it may be null.
                val error = arg2 as Exception
                (presenter.view as ErrorDisplay).showError(error, error.message)
            }
            else -> {
                val connectionManager = arg1 as ConnectionManager
                val error = arg2 as Exception
                // Reports with a fixed message, a null second argument and the exception as the
                // cause.
                connectionManager.reportError("An exception was thrown by the websocket", null, error)
            }
        }
    }
}
