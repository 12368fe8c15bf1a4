/*
 * Serves as the per-frame callback of a decay animation: each frame it scrolls by the change in
 * animated value since the value kept in the shared offset ref, and it reports the consumed
 * amount. Once the value passes the limit, it scrolls only up to the limit and cancels.
 */
package ui.snapfling

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope

class SnapTargetLambda(
    val limit: Float,
    val offset: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onOffsetChanged: (Float) -> Unit
) : (AnimationScope<Float, *>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, *>) {
        // Once the animated value reaches the limit, scroll up to it and stop the animation.
        if (abs(scope.value) >= abs(limit)) {
            val clamped = clampToLimit(scope.value, limit)
            val delta = clamped - offset.element
            val consumed = scrollScope.scrollBy(delta)
            onOffsetChanged(consumed)
            if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
            scope.cancelAnimation()
            // Stores the clamped value, so limit minus offset gives the unscrolled rest; with
            // limit 100 and value 130 that rest is 0.
            offset.element = clamped
        } else {
            val delta = scope.value - offset.element
            val consumed = scrollScope.scrollBy(delta)
            onOffsetChanged(consumed)
            if (abs(delta - consumed) > 0.5f) scope.cancelAnimation()
            // Records the animated value rather than the consumed amount, so a short scroll is not
            // carried over into the next frame's delta.
            offset.element = scope.value
        }
    }
}
