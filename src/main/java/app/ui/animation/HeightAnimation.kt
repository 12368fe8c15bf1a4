/*
 * Collapses a ConstraintLayout by rewriting its layout height on every animation frame.
 */
package app.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import androidx.constraintlayout.widget.ConstraintLayout

// Shrinks the view's height down to zero and hides it once the animation is done.
class HeightAnimation(
    private val targetHeight: Int,
    ctl: ConstraintLayout
) : Animation() {
    private val view: View = ctl

    /**
     * Tells the framework that the bounds change on every frame.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation
    ) {
        // The final frame sets the view to GONE instead of writing a height of 0.
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE)
        } else {
            // For targetHeight 200 at time 0.25, the product 50 is truncated first, giving 200 -
            // 50 = 150.
            val newHeight = targetHeight - (targetHeight * interpolatedTime).toInt()
            view.getLayoutParams().height = newHeight
            view.requestLayout()
        }
    }
}
