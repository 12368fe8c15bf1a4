package app.dispatch

import android.content.SharedPreferences
import android.hardware.camera2.CameraCaptureSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.pelnenix.uicomponents.keyboard.keyboardModels.EditorKey
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.evreren.mobile_sdk.EvreRenDelegate
import events.KeyPressedEvent
import keyboard.KeyboardAdapter
import java.util.Objects

/**
 * Runs one of several captured actions; [opcode] selects the action,
 * [receiver] and [payload] are the values it captured.
 */
class DispatchRunnable(
    val opcode: Int,
    val receiver: Any?,
    val payload: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Opcodes not listed here, including 5, fall to the last branch. Each branch casts
        // receiver and payload to the types it expects, so a value that doesn't match its opcode
        // throws ClassCastException.
        when (opcode) {
            0 -> {
                val camera = receiver as androidx.camera.camera2.internal.Camera2CameraControlImpl
                val callback = payload as androidx.camera.core.impl.CameraCaptureCallback
                val callbackSet = camera.mCameraCaptureCallbackSet
                // The callback is taken out of both collections of the set, so neither keeps it.
                // This mirrors opcode 0 of DeferredAction, which adds it to both.
                callbackSet.mCallbacks.remove(callback)
                callbackSet.mCallbackExecutors.remove(callback)
            }
            1 -> {
                val session = receiver as androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl
                val config = payload as androidx.camera.camera2.internal.SynchronizedCaptureSession
                val repository = session.mCaptureSessionRepository
                // Both removals happen while holding the lock on repository.mLock, so other code that
                // takes the same lock never runs between them.
                synchronized(repository.mLock) {
                    repository.mCaptureSessions.remove(session)
                    repository.mCreatingCaptureSessions.remove(session)
                }
                session.q(config)
                // Throws NullPointerException when session.mCaptureSessionStateCallback is null, before m is called on it.
                Objects.requireNonNull(session.mCaptureSessionStateCallback)
                session.mCaptureSessionStateCallback.m(config)
            }
            2 -> {
                val callbacks = receiver as androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper
                val session = payload as CameraCaptureSession
                androidx.camera.camera2.internal.compat.ApiCompat.Api26Impl.onCaptureQueueEmpty(callbacks.mWrappedCallback, session)
            }
            3 -> (receiver as androidx.camera.core.SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(payload as androidx.camera.core.SurfaceRequest.TransformationInfo)
            4 -> (receiver as androidx.camera.core.processing.DefaultSurfaceProcessor).mPendingSnapshots.add(payload as androidx.camera.core.processing.DefaultSurfaceProcessor.PendingSnapshot)
            6 -> {
                val controller = receiver as androidx.fragment.app.SpecialEffectsController
                val operation = payload as androidx.fragment.app.SpecialEffectsController.FragmentStateManagerOperation
                controller.pendingOperations.remove(operation)
                controller.runningOperations.remove(operation)
            }
            7 -> {
                val worker = receiver as ConstraintTrackingWorker
                val innerFuture = payload as ListenableFuture<androidx.work.ListenableWorker.Result>
                // Under the lock on worker.lock, areConstraintsUnmet cannot change between the check and the completion
                // for code using that lock. When areConstraintsUnmet is set, future is completed with a new result from
                // Retry() and innerFuture is ignored.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        worker.future.set(androidx.work.ListenableWorker.Result.Retry())
                    } else {
                        worker.future.setFuture(innerFuture)
                    }
                }
            }
            8 -> {
                val key = receiver as EditorKey
                val editorKeys = payload as KeyboardAdapter
                // A caret without a character is sent as a power key
                if (key.id == "caret" && key.character.isNullOrEmpty()) {
                    key.id = "pow"
                }
                editorKeys.viewModel.onKeyPressed(KeyPressedEvent(key.id, key.character, key.code))
            }
            9 -> {
                val accessTokenAppId = receiver as com.facebook.appevents.AccessTokenAppIdPair
                val appEvents = payload as com.facebook.appevents.SessionEventsState
                when {
                    // When CrashShieldHandler.isObjectCrashing reports true for AppEventQueue, nothing runs. Any Throwable from the
                    // call goes to CrashShieldHandler.handleThrowable instead of propagating.
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.AppEventQueue::class.java) -> Unit
                    else -> {
                        try {
                            com.facebook.appevents.AppEventStore.persistEvents(accessTokenAppId, appEvents)
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.AppEventQueue::class.java)
                        }
                    }
                }
            }
            10 -> {
                val key = receiver as String
                val value = payload as String
                when {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.UserDataStore::class.java) -> {}
                    else -> {
                        try {
                            // Initialisation runs only while flag initialized is false. If sharedPreferences is still null
                            // afterwards, the throw is caught below and handed to CrashShieldHandler.handleThrowable.
                            if (!com.facebook.appevents.UserDataStore.initialized.get()) {
                                com.facebook.appevents.UserDataStore.INSTANCE.initAndWait()
                            }
                            val preferences: SharedPreferences = com.facebook.appevents.UserDataStore.sharedPreferences
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property sharedPreferences has not been initialized"
                                )
                            // apply() writes the change in the background without blocking this
                            // thread.
                            preferences.edit().putString(key, value).apply()
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, com.facebook.appevents.UserDataStore::class.java)
                        }
                    }
                }
            }
            11 -> RemovalListeners.a(
                receiver as RemovalListener<Any?, Any?>, payload as RemovalNotification<Any?, Any?>
            )
            12 -> (receiver as pq.d_2).b(payload as cv.a_2)
            13 -> {
                val delegate = receiver as EvreRenDelegate?
                val appId = payload as String
                // With a null delegate this does nothing.
                delegate?.evrerenChallengeCancelledHandler(appId)
            }
            14 -> {
                val cdrLogger = receiver as com.pusher.client.channel.impl.ChannelManager
                val serverSubscription = payload as com.pusher.client.channel.impl.InternalChannel
                // The subscription is sent only while the state is CONNECTED. Otherwise it is left
                // untouched.
                if ((cdrLogger.connection as com.pusher.client.connection.websocket.WebSocketConnection).state === com.pusher.client.connection.ConnectionState.CONNECTED) {
                    try {
                        val sub = serverSubscription.toSubscribeMessage()
                        val handlerThread: com.pusher.client.connection.websocket.WebSocketConnection = cdrLogger.connection as com.pusher.client.connection.websocket.WebSocketConnection
                        handlerThread.factory.queueOnEventThread(s.a0_2(16, handlerThread, sub))
                        // SUBSCRIBE_SENT is set only after the post succeeds. If toSubscribeMessage() or the post
                        // throws AuthorizationFailureException, the name is dropped from cdrLogger.channelNameToChannelMap and the state
                        // becomes FAILED.
                        serverSubscription.updateState(com.pusher.client.channel.ChannelState.SUBSCRIBE_SENT)
                    } catch (cdrLogger1: com.pusher.client.AuthorizationFailureException) {
                        cdrLogger.channelNameToChannelMap.remove(serverSubscription.getName())
                        serverSubscription.updateState(com.pusher.client.channel.ChannelState.FAILED)
                        // The failure is reported through cdrLogger.factory only when getEventListener() is non-null.
                        if (serverSubscription.getEventListener() != null) {
                            cdrLogger.factory.queueOnEventThread(t.n_2(12, serverSubscription, cdrLogger1))
                        }
                    }

                }
            }
            else -> (receiver as com.pusher.client.connection.ConnectionEventListener).onConnectionStateChange(payload as com.pusher.client.connection.ConnectionStateChange)
        }
    }
}
