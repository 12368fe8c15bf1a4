package ui.snapfling

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope

class SnapDeltaLambda(
    val limit: Float,
    val offset: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onOffsetChanged: (Float) -> Unit
) : (AnimationScope<Float, *>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, *>) {
        val clamped = clampToLimit(scope.value, limit)
        val delta = clamped - offset.element
        val consumed = scrollScope.scrollBy(delta)
        onOffsetChanged(consumed)
        // Stop when the scroll could not follow or the value had to be clamped to the limit.
        if (abs(delta - consumed) > 0.5f || clamped != scope.value) scope.cancelAnimation()
        // Adds only what was consumed, so offset tracks the distance actually scrolled, not the
        // animated value.
        offset.element += consumed
    }
}
