package ui.snapfling

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import u0.k_2
import w0.x0_2

class SnapDeltaLambda(
    val limit: Float,
    val offset: Ref.FloatRef,
    val scrollScope: x0_2,
    val onOffsetChanged: (Float) -> Unit
) : (k_2<Float, *>) -> Unit {
    override fun invoke(scope: k_2<Float, *>) {
        val clamped = clampToLimit(scope.b(), limit)
        val delta = clamped - offset.element
        val consumed = scrollScope.a(delta)
        onOffsetChanged(consumed)
        // Stop when the scroll could not follow or the value had to be clamped to the limit.
        if (abs(delta - consumed) > 0.5f || clamped != scope.b()) scope.a()
        // Adds only what was consumed, so offset tracks the distance actually scrolled, not the
        // animated value.
        offset.element += consumed
    }
}
