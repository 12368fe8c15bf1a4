/*
 * When run, DeferredAction casts its receiver and two captured arguments to the types its opcode
 * expects and performs one action: registering a camera capture callback with its executor,
 * forwarding a prepared surface, choosing one of two runnables, ending a view transition,
 * reporting a password-reset failure, passing a gauge metric on, passing headers to a delegate, or
 * re-orienting a balloon arrow. Any opcode other than 0, 1, 2, 4, 5, 6 and 7 runs the balloon
 * branch. A captured value of the wrong type makes its cast throw ClassCastException before the
 * action starts.
 */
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
        // Both arguments are read once into locals, and each branch casts them to its own types.
        val par2 = arg1
        val par1 = arg0
        when (opcode) {
            0 -> {
                val camera = receiver as androidx.camera.camera2.internal.Camera2CameraControlImpl
                val executor = par1 as Executor
                val callback = par2 as androidx.camera.core.impl.CameraCaptureCallback
                val callbackSet = camera.mCameraCaptureCallbackSet
                // The callback is both added to mCallbacks and mapped to its executor, so the two
                // collections stay paired; DispatchRunnable opcode 0 removes it from both.
                callbackSet.mCallbacks.add(callback)
                callbackSet.mCallbackExecutors.put(callback, executor)
            }
            1 -> {
                val callbacks = receiver as androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat.StateCallbackExecutorWrapper
                val session = par1 as CameraCaptureSession
                val surface = par2 as Surface
                androidx.camera.camera2.internal.compat.ApiCompat.Api23Impl.onSurfacePrepared(callbacks.mWrappedCallback, session, surface)
            }
            // Exactly one of the two runnables runs: par1 when flag mIsReleased is set, otherwise par2.
            2 -> if ((receiver as androidx.camera.core.processing.DefaultSurfaceProcessor).mIsReleased) (par1 as Runnable).run() else (par2 as Runnable).run()
            4 -> {
                val controller: androidx.fragment.app.SpecialEffectsController = receiver as androidx.fragment.app.DefaultSpecialEffectsController
                val view = par1 as View
                val animationInfo: androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo = par2 as androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo
                // The container finishes the view's transition before the animation's special
                // effect is marked complete.
                controller.container.endViewTransition(view)
                animationInfo.completeSpecialEffect()
            }
            5 -> ForgotPasswordActivity.onResetPasswordFailed(
                receiver as ForgotPasswordActivity,
                par1 as String,
                par2 as ErrorManager.SdkError
            )
            6 -> TransportManager.a(receiver as TransportManager, par1 as GaugeMetric, par2 as ApplicationProcessState)
            7 -> {
                // The receiver may be null; the safe call below then skips the delegate and the
                // casts of the headers and app id are the only effect.
                val delegate = receiver as EvreRenDelegate?
                val headers = par1 as HashMap<String, String>
                val appId = par2 as String
                delegate?.evrerenHeadersWereUpdated(headers, appId)
            }
            else -> {
                val balloon = receiver as com.skydoves.balloon.Balloon
                val anchor = par1 as View
                val imageView: View = par2 as ImageView
                val arrowView = balloon.k
                // When arrowView is null, this step is skipped and the rest of the branch still
                // runs.
                if (arrowView != null) {
                    val balloonCard: RadiusLayout = balloon.binding.balloonCard
                    arrowView.a(balloonCard)
                }
                with(balloon.builder) {
                    // With ALIGN_FIXED, the orientation is left as set and neither the screen
                    // positions are read nor balloon.j() called, but balloon.q(anchor) and the
                    // visibility update below still run.
                    if (arrowOrientationRules !== com.skydoves.balloon.ArrowOrientationRules.ALIGN_FIXED) {
                        val visibleGlobalRect = Rect()
                        anchor.getGlobalVisibleRect(visibleGlobalRect)
                        val balloonLocation = intArrayOf(0, 0)
                        balloon.bodyWindow.contentView.getLocationOnScreen(balloonLocation)
                        // Flip the orientation when the balloon would overlap its anchor
                        if (arrowOrientation === com.skydoves.balloon.ArrowOrientation.TOP && balloonLocation[1] < visibleGlobalRect.bottom) {
                            arrowOrientation = com.skydoves.balloon.ArrowOrientation.BOTTOM
                        } else if (arrowOrientation === com.skydoves.balloon.ArrowOrientation.BOTTOM && balloonLocation[1] > visibleGlobalRect.top) {
                            arrowOrientation = com.skydoves.balloon.ArrowOrientation.TOP
                        }
                        when {
                            arrowOrientation === com.skydoves.balloon.ArrowOrientation.START && balloonLocation[0] < visibleGlobalRect.right -> {
                                arrowOrientation = com.skydoves.balloon.ArrowOrientation.END
                            }
                            arrowOrientation === com.skydoves.balloon.ArrowOrientation.END && balloonLocation[0] > visibleGlobalRect.left -> {
                                arrowOrientation = com.skydoves.balloon.ArrowOrientation.START
                            }
                        }
                        balloon.j()
                    }
                    balloon.q(anchor)
                    // 0 is View.VISIBLE and 8 is View.GONE, so the view takes no layout space
                    // while isVisibleArrow is false.
                    imageView.visibility = if (isVisibleArrow) 0 else 8
                }
            }
        }
    }
}
