/*
 * Runs one of fifteen fixed actions against a single target object, chosen by the integer kind
 * given at construction. Each branch casts target to the type that branch expects, so the creator
 * must pair every kind with a target of the matching type. Kind 0 ignores target and only starts a
 * background job. Kind 8 folds a queue of text-input commands into at most one restart call and
 * one show or hide call. Kind 12 does no work itself and schedules a DispatchRunnable2 one second
 * later on the main thread.
 */
package app.task

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.action.ActionController
import app.search.ocr.SearchCameraFragment
import app.session.CapacityFullJob
import com.pelnenix.auth.impl.mfa.MfaDialogFragment
import com.pelnenix.feature.search.impl.big_egg.tabs.all.SearchAllFragment
import com.google.android.material.search.SearchView
import java.util.zip.ZipInputStream
import kotlinx.coroutines.launch

/**
 * target is typed as Any and cast only inside run(), so a target of the wrong type for its kind
 * fails with ClassCastException when the runnable executes, not when it is built. Any kind outside
 * 0 to 13 is handled as an ActionController.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The job starts only when IdleTracker.eventLogger is set. It runs on a new
                // Default-dispatcher scope that nothing else keeps a reference to.
                if (IdleTracker.eventLogger != null) {
                    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(block = CapacityFullJob(null))
                }
            }
            1 -> androidx.activity.ComponentDialog.a(target as androidx.activity.ComponentDialog)
            2 -> {
                val session = target as androidx.camera.camera2.internal.ProcessingCaptureSession
                // The log line is written before deInitSession, so the instance id is recorded
                // before any work on the session processor starts.
                androidx.camera.core.Logger.d("ProcessingCaptureSession", "== deInitSession (id=" + session.mInstanceId + ")")
                session.mSessionProcessor.deInitSession()
            }
            3 -> (target as androidx.camera.core.SafeCloseImageReaderProxy).safeClose()
            4 -> (target as androidx.camera.core.SurfaceRequest).mSurfaceFuture.cancel(true)
            5 -> (target as androidx.camera.core.SurfaceOutput).close()
            6 -> (target as androidx.camera.core.processing.SurfaceEdge).c()
            7 -> n1.n_2.a(target as n1.n_2)
            8 -> {
                val helper = target as androidx.compose.ui.text.input.TextInputServiceAndroid
                // frameCallback is cleared before the queue is read. Both nullable flags below
                // start as null, which means no queued command touched that state.
                helper.frameCallback = null
                var hasInputStarted: Boolean? = null
                var isHappyEyeballsSession: Boolean? = null
                val commands = helper.textInputCommandQueue
                // size is read once and content is indexed up to it directly, so the queue must
                // not change while the loop runs.
                val size = commands.size
                // The queued commands are folded in order and later ones override earlier ones.
                // ShowKeyboard or HideKeyboard after StopInput is ignored. For example,
                // [StartInput, HideKeyboard] leaves hasInputStarted true and the show flag false,
                // so restartInput() runs and then hideSoftInput().
                if (size > 0) {
                    val content = commands.content
                    var i = 0
                    do {
                        val event = content[i] as androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand
                        when (event) {
                            androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.StartInput -> {
                                hasInputStarted = true
                                isHappyEyeballsSession = true
                            }
                            androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.StopInput -> {
                                hasInputStarted = false
                                isHappyEyeballsSession = false
                            }
                            androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.ShowKeyboard,
                            androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.HideKeyboard ->
                                if (hasInputStarted != false) {
                                    isHappyEyeballsSession = event == androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand.ShowKeyboard
                                }
                            else -> {}
                        }
                    } while (++i < size)
                }
                // The queue is emptied after folding, whatever it held, so each command is applied
                // at most once.
                commands.clear()
                // The order of calls depends on direction. restartInput() runs before show or hide when input
                // started, and after it when input stopped.
                if (hasInputStarted == true) {
                    helper.inputMethodManager.restartInput()
                }
                // If no command set the flag, neither show nor hide runs. For example, [StopInput]
                // sets both flags false, which gives hideSoftInput followed by restartInput.
                if (isHappyEyeballsSession != null) {
                    if (isHappyEyeballsSession!!) {
                        helper.inputMethodManager.showSoftInput()
                    } else {
                        helper.inputMethodManager.hideSoftInput()
                    }
                }
                if (hasInputStarted == false) {
                    helper.inputMethodManager.restartInput()
                }
            }
            // Lottie's closeQuietly closes the stream and suppresses any exception thrown by
            // close.
            9 -> com.airbnb.lottie.utils.Utils.closeQuietly(target as ZipInputStream)
            10 -> {
                val dialog = target as MfaDialogFragment
                dialog.binding.form.input.requestFocus()
            }
            11 -> {
                val fragment = target as SearchAllFragment
                // The view is made visible (0 is View.VISIBLE) only when the fragment is at least
                // STARTED. A runnable that fires after the fragment stopped leaves the view
                // unchanged.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.binding.content.root.setVisibility(0)
                }
            }
            12 -> {
                val fragment = target as SearchCameraFragment
                // A new main-looper Handler posts DispatchRunnable2 with kind 9 after 1000 ms. The
                // fragment stays referenced until that delayed runnable has run.
                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchRunnable2(fragment, 9),
                    1000L
                )
            }
            13 -> SearchView.h(target as SearchView)
            else -> (target as ActionController).setState(null)
        }
    }
}
