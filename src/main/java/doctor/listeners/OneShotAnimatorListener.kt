/*
 * When an animation ends, runs an optional callback and then the pending callback in
 * PXDoctorActivity.i, and clears that field. Callers pass in the dismissed flag as a BooleanRef,
 * so listeners given the same ref share one guard.
 */
package doctor.listeners

import android.animation.Animator
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import kotlin.jvm.internal.Ref

class OneShotAnimatorListener constructor(val dismissed: Ref.BooleanRef, val lambda: (() -> Unit)?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {

    }

    // The callbacks run only the first time the animation ends
    override fun onAnimationEnd(animation: Animator) {
        if (!dismissed.element) {
            // The flag is set before any callback runs, so if a callback ends the animation again,
            // the nested call does nothing.
            dismissed.element = true
            lambda?.let { it() }
            PXDoctorActivity.i?.let { it() }
            PXDoctorActivity.i = null
        }
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
