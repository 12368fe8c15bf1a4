/*
 * Runs one of many unrelated deferred callbacks, chosen by kind, with receiver and payload cast to
 * the types that kind expects; a mismatched pair fails with ClassCastException when the task runs.
 * Kinds 0 through 15 each have their own branch, and every other value falls through to parsing a
 * socket message. Most branches forward to a single method on the receiver, while the camera,
 * surface, database, editor and socket branches add checks or state changes.
 */
package app.dispatch

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.InvalidationTracker
import androidx.room.MultiInstanceInvalidationClient
import camera.CameraConfigKey
import camera.Logger2
import camera.ObserverEvent
import camera.OutputListener
import camera.SurfaceConfig
import camera2.CameraDeviceSupport
import camera2.CaptureSessionSupport
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import connection.ConnectionState
import camera.control.impl.CameraControlSession
import uae.editor.MathKeyPayload
import events.PusherEvent
import app.flashcards.FlashcardsAdapter
import functional.Consumer
import app.observers.ListenerRegistry
import maps.IterableMap
import app.listeners.ObserverHolder
import surface.DeferrableSurface
import websocket.ConnectionManager
import java.util.concurrent.atomic.AtomicReference

/**
 * kind selects the branch in run; receiver and payload are held untyped so one class can be queued
 * as a Runnable for any branch.
 */
class TaskRunner3(val kind: Int, val receiver: Any?, val payload: Any?) : Runnable {
    // Each kind runs one deferred callback on the receiver with the payload.
    override fun run() {
        val kind = this.kind
        when (kind) {
            0 -> {
                // The future completes with false when there is no request data, otherwise with
                // whatever the key store returns for the key built from that data.
                val controller = receiver as CameraController
                val completer = payload as CallbackToFutureAdapter.Completer<Any?>
                val requestData = controller.requestData
                if (requestData == null) {
                    completer.set(false)
                } else {
                    val key = CameraController.buildKey(requestData)
                    completer.set(controller.keyStore.lookup(key))
                }
                return
            }
            1 -> {
                val holder = receiver as CaptureSessionSupport.CaptureSessionCallbackHolder
                val session = payload as CameraCaptureSession
                // The configured session reaches the wrapped callback on whatever thread runs this
                // task.
                holder.callback.onConfigured(session)
                return
            }
            2 -> {
                val holder = receiver as CameraDeviceSupport.CameraDeviceCallbackHolder
                val device = payload as CameraDevice
                holder.callback.onDisconnected(device)
                return
            }
            3 -> {
                (receiver as CameraControlSession).updateCompleter(payload as CallbackToFutureAdapter.Completer<Any?>)
                return
            }
            4 -> {
                val control = receiver as SafeCloseImageReaderProxy
                val other = payload as SafeCloseImageReaderProxy?
                val configKey = CameraConfigKey.defaultConfig
                // The receiver is closed first, then the payload reader if one was given; a null
                // payload closes only the receiver.
                control.safeClose()
                if (other != null) {
                    other.safeClose()
                }
                return
            }
            5 -> {
                val holder = receiver as SurfaceConfig.SurfaceCallbackHolder
                val listener = payload as OutputListener
                val surfaceConfig = SurfaceConfig.defaultConfig
                holder.dispatch(listener)
                return
            }
            6 -> {
                val surface = receiver as DeferrableSurface
                val tag = payload as String
                val defaultSize = DeferrableSurface.defaultSize
                try {
                    // get blocks until the surface's termination future finishes, so the thread
                    // running this task waits here; on success the active count is decremented
                    // once and passed with the total count to onTerminated.
                    surface.terminationFuture.get()
                    surface.onTerminated(DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated")
                    return
                } catch (e: Exception) {
                    // Any failure of the future, including interruption, lands here; tag is logged
                    // in place of a stack trace before the wrapping exception is thrown.
                    Logger2.warn("DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + tag)
                    // closed and useCount are read while holding the surface lock, so the message
                    // shows one consistent state.
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, surface.closed, surface.useCount), e)
                    }
                }
            }
            7 -> {
                val holder = receiver as ObserverHolder
                val consumerRef = payload as AtomicReference<Consumer<ObserverEvent>>
                // The consumer is read from the reference when the task runs, so a consumer
                // swapped in after queuing is the one called.
                consumerRef.get().accept(ObserverEvent(holder))
                return
            }
            8 -> {
                val db = receiver as MultiInstanceInvalidationClient
                val tables = payload as Array<String>
                val callbackConstant = MultiInstanceInvalidationClient.b.b
                val registry = db.invalidationTracker
                // Observers receive a copy, not the array passed in as payload.
                val tableNames = tables.copyOf()
                // Iteration runs while holding the observer map's lock, so code that locks the
                // same map cannot change it mid-iteration.
                synchronized(registry.observerMap) {
                    val iterator = registry.observerMap.iterator()
                    while (true) {
                        val wrapped = iterator as IterableMap.IteratorWrapper
                        if (!wrapped.hasNext()) {
                            break
                        }
                        val entry = wrapped.next() as MutableMap.MutableEntry<InvalidationTracker.Observer, InvalidationTracker.ObserverWrapper>
                        val key = entry.key
                        val value = entry.value
                        // Observers keyed by MultiInstanceInvalidationClient.a are skipped.
                        if (key !is MultiInstanceInvalidationClient.a) {
                            value.notifyByTableNames(tableNames)
                        }
                    }
                    return
                }
            }
            9 -> {
                val adapter = receiver as FlashcardsAdapter
                val onListInitialUpdate = payload as () -> Unit
                // The flag is set before invoking, so the callback runs at most once per adapter
                // even if it queues this task again.
                if (!adapter.initialUpdateDone) {
                    adapter.initialUpdateDone = true
                    onListInitialUpdate.invoke()
                }
                return
            }
            10 -> {
                val key = receiver as EditorKey
                val activity = payload as UaeEditorActivity
                // A caret key with no character is rewritten to pow on the key itself, e.g. id
                // caret with character "" becomes id pow and the payload carries that id; a caret
                // with a character stays caret.
                if (key.id == "caret") {
                    val character = key.character
                    if (character == null || character.length == 0) {
                        key.id = "pow"
                    }
                }
                val mathPayload = MathKeyPayload(id = key.id, character = key.character, code = key.code)
                val companion = UaeEditorActivity.Companion
                activity.insertKeyItem(mathPayload)
                return
            }
            11 -> {
                val holder = receiver as ListenerRegistry.ListenerHolder
                val registry = ListenerRegistry
                holder.fire()
                return
            }
            12 -> {
                ImageDownload.a(receiver as ImageDownload, payload as TaskCompletionSource<*>)
                return
            }
            13 -> {
                DeviceCacheManager.a(receiver as DeviceCacheManager, payload as Context)
                return
            }
            14 -> {
                CpuGaugeCollector.b(receiver as CpuGaugeCollector, payload as Timer)
                return
            }
            15 -> {
                (receiver as OTCallback).onSuccess(payload as OTResponse)
                return
            }
            else -> {
                // Any kind outside 0 to 15 lands here, e.g. 16 or -1, and the payload is treated
                // as a raw socket message.
                val manager = receiver as ConnectionManager
                val message = payload as String
                val logger = ConnectionManager.log
                // A new Gson without HTML escaping is built for each message; the whole message is
                // parsed as a JsonObject and wrapped in a PusherEvent.
                val gson = GsonBuilder().disableHtmlEscaping().create()
                // Parsing is routed through New Relic's Gson instrumentation
                val event = PusherEvent(if (gson !is Gson) gson.fromJson(message, JsonObject::class.java)
                    else GsonInstrumentation.fromJson(gson, message, JsonObject::class.java))
                if (event.eventName == "pusher:connection_established") {
                    val parser = ConnectionManager.gson
                    val data = event.data
                    // The event's data is parsed again as a Map to read socket_id, which becomes
                    // null when absent.
                    val parsed = (if (parser !is Gson) parser.fromJson(data, Map::class.java)
                        else GsonInstrumentation.fromJson(parser, data, Map::class.java)) as Map<*, *>
                    manager.socketId = parsed["socket_id"] as String?
                    val state = manager.state
                    val connected = ConnectionState.CONNECTED
                    // The state changes only when not already connected, so a repeated connection
                    // event does not update it twice; the reconnect counter is reset either way.
                    if (state != connected) {
                        manager.updateState(connected)
                    }
                    manager.reconnectAttempts = 0
                } else if (event.eventName == "pusher:error") {
                    val data = event.data
                    val parser = ConnectionManager.gson
                    val map = (if (parser !is Gson) parser.fromJson(data, Map::class.java)
                        else GsonInstrumentation.fromJson(parser, data, Map::class.java)) as Map<*, *>
                    val errorMessage = map["message"] as String?
                    val code = map["code"]
                    // Gson reads JSON numbers inside a Map as Double, so a code of 4001 arrives as
                    // 4001.0 and is rounded to "4001"; a missing code passes null.
                    manager.reportError(errorMessage, if (code != null) Math.round(code as Double).toString() else null, null)
                }
                // Every event, including the two handled above, still reaches the event consumer.
                manager.eventConsumer.accept(event)
                return
            }
        }
    }
}
