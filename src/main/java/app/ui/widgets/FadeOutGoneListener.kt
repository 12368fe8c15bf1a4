/*
 * Hides a faded layout with GONE once its fade animation ends.
 */
package app.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.LinearLayout

class FadeOutGoneListener(layout: LinearLayout) : AnimatorListenerAdapter() {
    val view: View = layout

    override fun onAnimationEnd(animation: Animator) {
        // A fade that is cancelled before alpha reaches zero leaves the view visible.
        if (view.alpha == 0f) {
            view.visibility = View.GONE
        }
    }
}
