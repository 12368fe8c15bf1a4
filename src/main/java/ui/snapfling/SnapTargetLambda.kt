package ui.snapfling

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import u0.k_2
import w0.x0_2

/**
 * Per-frame callback for snapWithDecay. offset holds the value already scrolled to, so each frame
 * scrolls only the difference.
 */
class SnapTargetLambda(
    val limit: Float,
    val offset: Ref.FloatRef,
    val scrollScope: x0_2,
    val onOffsetChanged: (Float) -> Unit
) : (k_2<Float, *>) -> Unit {
    override fun invoke(scope: k_2<Float, *>) {
        // Once the animated value reaches the limit, scroll up to it and stop the animation.
        if (abs(scope.b()) >= abs(limit)) {
            // With limit 100 and an animated value of 120, clamped is 100, so the final scroll
            // stops exactly at the limit.
            val clamped = clampToLimit(scope.b(), limit)
            val delta = clamped - offset.element
            val consumed = scrollScope.a(delta)
            onOffsetChanged(consumed)
            // A gap over half a unit means the scroll did not follow; smaller gaps count as
            // rounding.
            if (abs(delta - consumed) > 0.5f) scope.a()
            scope.a()
            offset.element = clamped
        } else {
            val delta = scope.b() - offset.element
            val consumed = scrollScope.a(delta)
            onOffsetChanged(consumed)
            if (abs(delta - consumed) > 0.5f) scope.a()
            // Stores the animated value rather than what was consumed, so the next delta is
            // measured from it.
            offset.element = scope.b()
        }
    }
}
