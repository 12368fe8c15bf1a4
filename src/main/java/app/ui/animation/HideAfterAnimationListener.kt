/*
 * Hides a view when its animator ends and resets its alpha to fully opaque.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class HideAfterAnimationListener(ctl: ConstraintLayout) : AnimatorListenerAdapter() {
    private val view: View = ctl

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        // Resets alpha so the view is opaque when it is shown again.
        view.alpha = 1.0f
    }
}
