package ui.snapfling

import androidx.compose.animation.core.copy
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope

public val minFlingVelocity: Float = 400f

/**
 * Runs a decay animation on [params], scrolling by each step, and returns the part of
 * [limit] that was not scrolled together with the animation state.
 */
public suspend fun snapWithDecay(
    scrollScope: ScrollScope,
    limit: Float,
    params: AnimationState<Float, *>,
    flingDecay: DecayAnimationSpec<Float>,
    onOffsetChanged: (Float) -> Unit
): a_2<Float, *> {
    val offset = Ref.FloatRef()
    // A zero initial velocity gives false; the flag is passed to f1_2 unchanged.
    val sequential = params.velocity != 0.0f
    val lambda = SnapTargetLambda(limit, offset, scrollScope, onOffsetChanged)
    params.animateDecay(flingDecay, sequential, lambda)
    // Reports what is left. With limit 300 and 250 reached, 50 remains.
    return a_2(limit - offset.element, params)
}

/**
 * Animates [params] towards [offset] with [spec], scrolling by each step without passing
 * [limit], and returns the remaining offset with a copy of the state whose velocity is
 * kept from passing the initial velocity.
 */
public suspend fun animateWithTarget(
    scrollScope: ScrollScope,
    offset: Float,
    limit: Float,
    params: AnimationState<Float, *>,
    spec: AnimationSpec<Float>,
    onOffsetChanged: (Float) -> Unit
): a_2<Float, *> {
    val consumed = Ref.FloatRef()
    val initialVelocity = params.velocity
    val sequential = params.velocity != 0.0f
    val lambda = SnapDeltaLambda(limit, consumed, scrollScope, onOffsetChanged)
    params.animateTo(offset, spec, sequential, lambda)
    // With initial velocity 800 and final 900, this gives 800; with -800 and -900, it gives -800;
    // with an initial 0, it gives 0.
    val finalVelocity = clampToLimit(params.velocity, initialVelocity)
    // With a 200 target and 180 consumed, 20 remains.
    return a_2(offset - consumed.element, params.copy(velocity = finalVelocity))
}

/** Keeps [velocity] from going past [limit] in the limit's direction; a zero limit gives zero. */
fun clampToLimit(velocity: Float, limit: Float): Float {
    if (limit == 0.0f) {
        return 0.0f
    } else {
        // A negative limit raises smaller values to it, and a positive limit lowers larger ones.
        // For example, (-5, -3) gives -3 and (5, 3) gives 3.
        return if (!(limit > 0.0f)) (if (velocity < limit) limit else velocity) else (if (velocity > limit) limit else velocity)
    }
}
