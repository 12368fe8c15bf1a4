/*
 * Turns a plain callback into an animator listener that calls it each time an animation ends and
 * ignores start, repeat and cancel events.
 */
package doctor.listeners

import android.animation.Animator

class CallbackAnimatorListener(val lambda: (() -> Unit)) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        lambda()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
