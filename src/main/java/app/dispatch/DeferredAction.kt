package app.dispatch

import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.pelnenix.auth.impl.ForgotPasswordActivity
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.evreren.mobile_sdk.EvreRenDelegate
import com.skydoves.balloon.radius.RadiusLayout
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * Runs one of several captured actions; [opcode] selects the action,
 * [receiver], [arg0] and [arg1] are the values it captured.
 */
class DeferredAction(
    val receiver: Any?,
    val opcode: Int,
    val arg0: Any?,
    val arg1: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val par2 = arg1
        val par1 = arg0
        // Opcode 3 and any other value not listed fall to the last branch.
        when (opcode) {
            0 -> {
                val camera = receiver as s.s_2
                val executor = par1 as Executor
                val callback = par2 as c0.k_2
                val callbackSet = camera.x
                // The callback is registered in both collections together with its executor.
                // Opcode 0 of DispatchRunnable removes it from both.
                callbackSet.a.add(callback)
                callbackSet.b.put(callback, executor)
            }
            1 -> {
                val callbacks = receiver as t.g_2.c_2
                val session = par1 as CameraCaptureSession
                val surface = par2 as Surface
                t.b_2.a(callbacks.a, session, surface)
            }
            // Exactly one of the two runnables runs: par1 when flag j is set, otherwise par2.
            2 -> if ((receiver as k0.k_2).j) (par1 as Runnable).run() else (par2 as Runnable).run()
            4 -> {
                val controller: androidx.fragment.app.s0_2 = receiver as androidx.fragment.app.g_2
                val view = par1 as View
                val animationInfo: androidx.fragment.app.g_2.b_2 = par2 as androidx.fragment.app.g_2.a_2
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            5 -> ForgotPasswordActivity.onResetPasswordFailed(
                receiver as ForgotPasswordActivity,
                par1 as String,
                par2 as ErrorManager.SdkError
            )
            6 -> TransportManager.a(receiver as TransportManager, par1 as GaugeMetric, par2 as ApplicationProcessState)
            7 -> {
                val delegate = receiver as EvreRenDelegate?
                val headers = par1 as HashMap<String, String>
                val appId = par2 as String
                delegate?.evrerenHeadersWereUpdated(headers, appId)
            }
            else -> {
                val balloon = receiver as xr.g_2
                val anchor = par1 as View
                val imageView: View = par2 as ImageView
                val arrowView = balloon.k
                // The arrow is laid out against the card only when it exists.
                if (arrowView != null) {
                    val balloonCard: RadiusLayout = balloon.d.d
                    arrowView.a(balloonCard)
                }
                with(balloon.c_5) {
                    // With ALIGN_FIXED no flipping happens and j() is skipped. q(anchor) and the
                    // visibility update still run.
                    if (s !== xr.b_2.ALIGN_FIXED) {
                        val visibleGlobalRect = Rect()
                        anchor.getGlobalVisibleRect(visibleGlobalRect)
                        val balloonLocation = intArrayOf(0, 0)
                        balloon.f.contentView.getLocationOnScreen(balloonLocation)
                        // Flip the orientation when the balloon would overlap its anchor
                        if (t === xr.a_2.TOP && balloonLocation[1] < visibleGlobalRect.bottom) {
                            t = xr.a_2.BOTTOM
                        } else if (t === xr.a_2.BOTTOM && balloonLocation[1] > visibleGlobalRect.top) {
                            t = xr.a_2.TOP
                        }
                        when {
                            t === xr.a_2.START && balloonLocation[0] < visibleGlobalRect.right -> {
                                t = xr.a_2.END
                            }
                            t === xr.a_2.END && balloonLocation[0] > visibleGlobalRect.left -> {
                                t = xr.a_2.START
                            }
                        }
                        balloon.j()
                    }
                    balloon.q(anchor)
                    // 0 is View.VISIBLE and 8 is View.GONE, so the view takes no layout space
                    // while n is false.
                    imageView.visibility = if (n) 0 else 8
                }
            }
        }
    }
}
