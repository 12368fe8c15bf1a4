/*
 * Wraps one deferred action in a Runnable that carries an integer kind and two untyped payloads.
 * run() switches on kind, casts first and second to the types that branch expects, and performs a
 * single step. The steps cover releasing surfaces, forwarding camera and preview-stream state,
 * registering output surfaces, notifying listeners, delivering Graph responses, logging events,
 * scheduling a timer task, or sending WebSocket data. The runnable itself holds no state; branches
 * change only the objects handed in. A kind paired with the wrong payloads fails with
 * ClassCastException at the cast, and any kind outside 0 to 15 falls into the WebSocket branch.
 */
package app.dispatch

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.Surface

import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.pelnenix.camera.galllery.GalleryFragment
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer

import java.util.ArrayList
import java.util.Objects

import analytics.Analytics
import appevents.EventLogger
import app.session.BlockStateController
import app.session.OutgoingRequestTimerTask
import buttons.ButtonEvents
import camerastate.CameraHandle
import camerastate.StateObservable
import capture.CaptureRequestHolder2
import connection.ConnectionManager
import connectionstate.ConnectionState
import camera.control.impl.CameraControlSession
import app.crash.CrashShield
import database.DatabaseQuery
import device.DeviceCallbacks
import executors.CameraExecutors
import futures.ChainedFuture
import futures.FutureUtils
import app.logging4.GraphBatch
import holders.ListenerHolder
import listeners.StateListener
import previewflow.CancelHandler
import previewflow.ListenerCallback
import previewflow.ResultHolder
import app.listeners.CameraInfoAdapter
import app.listeners.SurfaceCallback
import app.listeners.SurfaceSession
import roles.WebSocketRole
import usecases.OutputListener
import values.EmptyValue

/**
 * The caller picks kind to match the payload types; nothing checks this at construction, so a
 * mismatch only shows when run() casts.
 */
class TaskRunnable(kind: Int, first: Any?, second: Any?) : Runnable {
    /**
     * Selects the branch in run(); values from 16 up, and negative values, all reach the else
     * branch.
     */
    val kind: Int = kind
    /**
     * First payload; its expected type depends on kind, and it may be null only for kind 9.
     */
    val first: Any? = first
    /**
     * Second payload; null is only tolerated for kind 11's sibling, the else branch, where it is
     * the message text.
     */
    val second: Any? = second

    override fun run() {
        when(this.kind) {
            // Both casts happen before either release, so a wrong payload type releases nothing;
            // the Surface is released before the SurfaceTexture.
            0 -> {
                val surface = this.first as Surface
                val surfaceTexture = this.second as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            // Delivers the close of this device to the callback kept in the holder.
            1 -> {
                val cameraDeviceCallbackHolder = this.first as DeviceCallbacks.CameraDeviceCallbackHolder
                val cameraDevice = this.second as CameraDevice
                cameraDeviceCallbackHolder.callback.onClosed(cameraDevice)
            }
            2 -> {
                val cameraControlSession = this.first as CameraControlSession
                val completer = this.second as CallbackToFutureAdapter.Completer<Void>
                cameraControlSession.updateCompleter(completer)
            }
            // Has no effect beyond the checks: throws NullPointerException if current() returns
            // null or the item is null.
            3 -> {
                val captureRequestHolder = this.first as CaptureRequestHolder2
                val item = this.second as androidx.camera.core.d_2
                Objects.requireNonNull(captureRequestHolder.current())
                Objects.requireNonNull(item)
            }
            4 -> {
                val liveDataObserver = this.first as StateObservable.LiveDataObserver
                val result = this.second as StateObservable.TransitionResult
                // While the observer is inactive, the transition result is dropped without
                // touching stream state.
                if (liveDataObserver.active.get()) {
                    val error = result.error
                    // A result counts as having a value only when it carries no error; errors go
                    // to the else branch below.
                    val hasValue = error == null
                    val observer = liveDataObserver.observer
                    if (hasValue) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }

                        val streamStateObserver = observer as androidx.camera.view.PreviewStreamStateObserver
                        val cameraStateValue = result.value as CameraHandle.CameraStateValue?
                        if (cameraStateValue == CameraHandle.CameraStateValue.CLOSING || cameraStateValue == CameraHandle.CameraStateValue.CLOSED || cameraStateValue == CameraHandle.CameraStateValue.RELEASING || cameraStateValue == CameraHandle.CameraStateValue.RELEASED) {
                            streamStateObserver.updatePreviewStreamState(PreviewView.StreamState.IDLE)
                            if (streamStateObserver.mHasStartedPreviewStreamFlow) {
                                streamStateObserver.mHasStartedPreviewStreamFlow = false
                                val flowFuture = streamStateObserver.mFlowFuture
                                if (flowFuture != null) {
                                    flowFuture.cancel(false)
                                    streamStateObserver.mFlowFuture = null
                                }
                            }
                        } else if ((cameraStateValue == CameraHandle.CameraStateValue.OPENING || cameraStateValue == CameraHandle.CameraStateValue.OPEN || cameraStateValue == CameraHandle.CameraStateValue.PENDING_OPEN) && !streamStateObserver.mHasStartedPreviewStreamFlow) {
                            streamStateObserver.updatePreviewStreamState(PreviewView.StreamState.IDLE)
                            // Shared between ListenerCallback and ResultHolder, so the completion
                            // handler sees the futures collected while the flow ran.
                            val pendingFutures: MutableList<ListenableFuture<Void>> = ArrayList()
                            val cameraInfo = streamStateObserver.mCameraInfoInternal
                            // Chain: the future completed through ListenerCallback, then
                            // CancelHandler's async step, then LinkHandler's transform, with every
                            // stage on CameraExecutors.executor().
                            val flowFuture = FutureUtils.transform(ChainedFuture.from(CallbackToFutureAdapter.getFuture(ListenerCallback(streamStateObserver, cameraInfo, pendingFutures))).transformAsync(CancelHandler(streamStateObserver), CameraExecutors.executor()), LinkHandler(streamStateObserver, 3), CameraExecutors.executor())
                            // Stored before mHasStartedPreviewStreamFlow is set, so the closing path and the error path can
                            // cancel it.
                            streamStateObserver.mFlowFuture = flowFuture
                            val resultHolder = ResultHolder(streamStateObserver, pendingFutures, cameraInfo)
                            val executor = CameraExecutors.executor()
                            // The listener runs on success, failure or cancellation and routes the
                            // outcome to resultHolder.
                            flowFuture.addListener(FutureUtils.FutureCallbackAdapter(flowFuture, resultHolder), executor)
                            // Set only after the future is stored and its listener added.
                            streamStateObserver.mHasStartedPreviewStreamFlow = true
                        }
                    } else {
                        // On an error result any running flow is cancelled and the stream is shown
                        // as IDLE.
                        val streamStateObserver = observer as androidx.camera.view.PreviewStreamStateObserver
                        val flowFuture = streamStateObserver.mFlowFuture
                        if (flowFuture != null) {
                            flowFuture.cancel(false)
                            streamStateObserver.mFlowFuture = null
                        }

                        streamStateObserver.updatePreviewStreamState(PreviewView.StreamState.IDLE)
                    }
                }
            }
            5 -> {
                val cameraInfoAdapter = this.first as CameraInfoAdapter
                val output = this.second as androidx.camera.core.SurfaceOutput
                // The surface comes from the output, with SurfaceCallback invoked on the adapter's
                // executor.
                val surface2 = output.getSurface(cameraInfoAdapter.executor, SurfaceCallback(cameraInfoAdapter, output))
                val surfaceSession = cameraInfoAdapter.session
                // The session is prepared and bound before the surface is added to its outputs.
                surfaceSession.prepare(true)
                surfaceSession.bind()
                val map = surfaceSession.outputs
                // An existing entry for the same surface is kept, so a repeated delivery does not
                // overwrite its value with the default.
                if (!map.containsKey(surface2)) {
                    map[surface2] = SurfaceSession.DEFAULT_OUTPUT
                }

                // Records which surface was obtained for this output.
                cameraInfoAdapter.outputSurfaces[output] = surface2
            }
            6 -> {
                val surfaceCallbackHolder = this.first as PreviewView.a
                val outputListener = this.second as OutputListener
                surfaceCallbackHolder.`this$0`.l.provide(outputListener)
            }
            7 -> {
                val databaseQuery = this.first as DatabaseQuery
                val updatedData = this.second as String
                val emptyValue = EmptyValue.INSTANCE
                throw NullPointerException()
            }
            // Each listener receives the holder's value, read again for every listener, in list
            // order; an empty list does nothing.
            8 -> {
                val listenerCallbacks = this.first as List<StateListener>
                val listenerHolder = this.second as ListenerHolder
                val iterator = listenerCallbacks.iterator()

                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.onChanged(listenerHolder.value)
                }
            }
            9 -> {
                val uri = this.first as Uri?
                val galleryFragment = this.second as GalleryFragment
                // A null uri means no image was picked and is reported as a cancel.
                if (uri != null) {
                    galleryFragment.galleryFragmentCallbacks.onImagePickedFromGallery(uri)
                } else {
                    galleryFragment.galleryFragmentCallbacks.onImagePickFromGalleryCanceled()
                }
            }
            // Every element must be a Pair of callback and response. Per-request callbacks all run
            // first, in list order, and only then does each batch callback receive the whole
            // batch.
            10 -> {
                val arrayList = this.first as ArrayList<*>
                val request2: GraphBatch = this.second as GraphBatch
                val iterator = arrayList.iterator()

                while (iterator.hasNext()) {
                    val pair = iterator.next() as Pair<*, *>
                    val callback = pair.first as GraphRequest.Callback
                    val response = pair.second as com.facebook.GraphResponse
                    callback.onCompleted(response)
                }

                val batchCallbacks = request2.callbacks.iterator()

                while (batchCallbacks.hasNext()) {
                    val batchCallback = batchCallbacks.next()
                    batchCallback.onBatchCompleted(request2)
                }
            }
            11 -> {
                val string = this.first as String
                val parameters = this.second as Bundle
                // Logging is skipped entirely while CrashShield reports Analytics as disabled.
                if (!CrashShield.isDisabled(Analytics::class.java)) {
                    try {
                        val applicationContext: Context = FacebookSdk.getApplicationContext()
                        // A new EventLogger is built for each event from the SDK's application
                        // context.
                        EventLogger(applicationContext).logger.logEvent(string, parameters)
                    } catch (e: Throwable) {
                        // Any Throwable from getting the context or logging is handed to
                        // CrashShield rather than thrown out of run().
                        CrashShield.handle(Analytics::class.java, e)
                    }
                }
            }
            12 -> {
                val string2 = this.first as String
                val string3 = this.second as String
                // Passes an empty float array as the vararg values.
                ButtonEvents.record(string2, string3, *FloatArray(0))
            }
            13 -> {
                val supplier = this.first as Supplier<*>
                val runnable = this.second as Runnable
                Callables.b(supplier, runnable)
            }
            14 -> {
                val memoryGaugeCollector = this.first as MemoryGaugeCollector
                val timer = this.second as Timer
                MemoryGaugeCollector.b(memoryGaugeCollector, timer)
            }
            15 -> {
                val timer = this.first as java.util.Timer
                val blockStateController = this.second as BlockStateController
                // One-shot task run once, 5000 ms after this call, on the given timer's thread.
                timer.schedule(OutgoingRequestTimerTask(blockStateController), 5000L)
            }
            else -> {
                // Default branch: sends data only while CONNECTED; in any other state it reports
                // an error naming that state.
                val connectionManager = this.first as ConnectionManager
                val data = this.second as String?
                try {
                    if (connectionManager.state == ConnectionState.CONNECTED) {
                        val webSocketImpl = connectionManager.client.webSocket
                        if (data == null) {
                            // Raised inside the try, so null data ends in the catch below,
                            // reported with "null" in the message.
                            throw IllegalArgumentException("Cannot send 'null' data to a WebSocketImpl.")
                        }
                        webSocketImpl.h(webSocketImpl.g.d(data, webSocketImpl.h == WebSocketRole.CLIENT))
                    } else {
                        connectionManager.reportError("Cannot send a message while in " + connectionManager.state + " state", null, null)
                    }
                } catch (e: Exception) {
                    // Failures while sending are reported through the manager instead of thrown to
                    // the executor.
                    connectionManager.reportError("An exception occurred while sending message [" + data + "]", null, e)
                }
            }
        }
    }
}
