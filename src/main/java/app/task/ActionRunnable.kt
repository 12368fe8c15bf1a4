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
 * Same dispatch scheme as DispatchRunnable: kind selects the action, and target must have the
 * matching type or the cast throws.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                if (IdleTracker.eventLogger != null) {
                    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(block = CapacityFullJob(null))
                }
            }
            1 -> androidx.activity.n_2.a(target as androidx.activity.n_2)
            2 -> {
                val session = target as s.g2_2
                z.s0_2.a("ProcessingCaptureSession", "== deInitSession (id=" + session.m + ")")
                session.a.d()
            }
            3 -> (target as androidx.camera.core.f_2).b()
            4 -> (target as z.j1_2).d.cancel(true)
            5 -> (target as z.c1_2).close()
            6 -> (target as k0.t_2).c()
            7 -> n1.n_2.a(target as n1.n_2)
            8 -> {
                val helper = target as k3.n0_2
                // Cleared before the queued commands are replayed.
                helper.n = null
                var hasInputStarted: Boolean? = null
                var isHappyEyeballsSession: Boolean? = null
                val commands = helper.m
                val size = commands.d
                // The queued commands are folded in order and later ones override earlier ones.
                // ShowKeyboard or HideKeyboard after StopInput is ignored. For example,
                // [StartInput, HideKeyboard] leaves hasInputStarted true and the show flag false,
                // so d() runs and then e().
                if (size > 0) {
                    val content = commands.b
                    var i = 0
                    do {
                        val event = content[i] as k3.n0_2.a_2
                        when (event) {
                            k3.n0_2.a_2.StartInput -> {
                                hasInputStarted = true
                                isHappyEyeballsSession = true
                            }
                            k3.n0_2.a_2.StopInput -> {
                                hasInputStarted = false
                                isHappyEyeballsSession = false
                            }
                            k3.n0_2.a_2.ShowKeyboard,
                            k3.n0_2.a_2.HideKeyboard ->
                                if (hasInputStarted != false) {
                                    isHappyEyeballsSession = event == k3.n0_2.a_2.ShowKeyboard
                                }
                            else -> {}
                        }
                    } while (++i < size)
                }
                // The queue is cleared even when it held nothing that changed a flag.
                commands.f()
                // The order of calls depends on direction. d() runs before show or hide when input
                // started, and after it when input stopped.
                if (hasInputStarted == true) {
                    helper.b.d()
                }
                if (isHappyEyeballsSession != null) {
                    if (isHappyEyeballsSession!!) {
                        helper.b.b()
                    } else {
                        helper.b.e()
                    }
                }
                if (hasInputStarted == false) {
                    helper.b.d()
                }
            }
            9 -> f8.i_2.b(target as ZipInputStream)
            10 -> {
                val dialog = target as MfaDialogFragment
                dialog.binding.form.input.requestFocus()
            }
            11 -> {
                val fragment = target as SearchAllFragment
                // 0 is View.VISIBLE. The content is shown only while the fragment is at least
                // STARTED.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    fragment.binding.content.root.setVisibility(0)
                }
            }
            12 -> {
                val fragment = target as SearchCameraFragment
                // Posted to the main looper one second later instead of running now.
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
