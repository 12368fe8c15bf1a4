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
                val camera = receiver as s.s_2
                val callback = payload as c0.k_2
                val callbackSet = camera.x
                // The callback is taken out of both collections of the set, so neither keeps it.
                // This mirrors opcode 0 of DeferredAction, which adds it to both.
                callbackSet.a.remove(callback)
                callbackSet.b.remove(callback)
            }
            1 -> {
                val session = receiver as s.m2_2
                val config = payload as s.j2_2
                val repository = session.b
                // Both removals happen while holding the lock on repository.b, so other code that
                // takes the same lock never runs between them.
                synchronized(repository.b) {
                    repository.c.remove(session)
                    repository.d.remove(session)
                }
                session.q(config)
                // Throws NullPointerException when session.f is null, before m is called on it.
                Objects.requireNonNull(session.f)
                session.f.m(config)
            }
            2 -> {
                val callbacks = receiver as t.g_2.c_2
                val session = payload as CameraCaptureSession
                t.d_2.b(callbacks.a, session)
            }
            3 -> (receiver as z.j1_2.e_2).b(payload as z.j1_2.d_2)
            4 -> (receiver as k0.k_2).k.add(payload as k0.k_2.a_2)
            6 -> {
                val controller = receiver as androidx.fragment.app.s0_2
                val operation = payload as androidx.fragment.app.s0_2.b_2
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            7 -> {
                val worker = receiver as ConstraintTrackingWorker
                val innerFuture = payload as ListenableFuture<androidx.work.c_2.a_2>
                // Under the lock on worker.g, h cannot change between the check and the completion
                // for code using that lock. When h is set, i is completed with a new result from
                // b_2() and innerFuture is ignored.
                synchronized(worker.g) {
                    if (worker.h) {
                        worker.i.i(androidx.work.c_2.a_2.b_2())
                    } else {
                        worker.i.k(innerFuture)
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
                val accessTokenAppId = receiver as zn.a_2
                val appEvents = payload as zn.s_2
                when {
                    // When so.a_2.b reports true for zn.g_2, nothing runs. Any Throwable from the
                    // call goes to so.a_2.a instead of propagating.
                    so.a_2.b(zn.g_2::class.java) -> Unit
                    else -> {
                        try {
                            zn.h_2.a(accessTokenAppId, appEvents)
                        } catch (e: Throwable) {
                            so.a_2.a(zn.g_2::class.java, e)
                        }
                    }
                }
            }
            10 -> {
                val key = receiver as String
                val value = payload as String
                when {
                    so.a_2.b(zn.t_2::class.java) -> {}
                    else -> {
                        try {
                            // Initialisation runs only while flag d is false. If c is still null
                            // afterwards, the throw is caught below and handed to so.a_2.a.
                            if (!zn.t_2.d.get()) {
                                zn.t_2.a.b()
                            }
                            val preferences: SharedPreferences = zn.t_2.c
                                ?: throw UninitializedPropertyAccessException(
                                    "lateinit property sharedPreferences has not been initialized"
                                )
                            // apply() writes the change in the background without blocking this
                            // thread.
                            preferences.edit().putString(key, value).apply()
                        } catch (e: Throwable) {
                            so.a_2.a(zn.t_2::class.java, e)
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
                val cdrLogger = receiver as er.c_2
                val serverSubscription = payload as er.d_2
                // The subscription is sent only while the state is CONNECTED. Otherwise it is left
                // untouched.
                if ((cdrLogger.c as hr.b_2).h === fr.b_2.CONNECTED) {
                    try {
                        val sub = serverSubscription.H()
                        val handlerThread: hr.b_2 = cdrLogger.c as hr.b_2
                        handlerThread.a.b(s.a0_2(16, handlerThread, sub))
                        // SUBSCRIBE_SENT is set only after the post succeeds. If H() or the post
                        // throws cr.a_2, the name is dropped from cdrLogger.a and the state
                        // becomes FAILED.
                        serverSubscription.f(dr.c_2.SUBSCRIBE_SENT)
                    } catch (cdrLogger1: cr.a_2) {
                        cdrLogger.a.remove(serverSubscription.getName())
                        serverSubscription.f(dr.c_2.FAILED)
                        // The failure is reported through cdrLogger.b only when W() is non-null.
                        if (serverSubscription.W() != null) {
                            cdrLogger.b.b(t.n_2(12, serverSubscription, cdrLogger1))
                        }
                    }

                }
            }
            else -> (receiver as fr.a_2).a(payload as fr.c_2)
        }
    }
}
