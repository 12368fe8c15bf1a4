package ui.snapfling

import h1.r1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import u0.f1_2
import u0.l_2
import u0.n_2
import u0.x_2
import w0.x0_2

public val minFlingVelocity: Float = 400f

/**
 * Runs a decay animation on [params], scrolling by each step, and returns the part of
 * [limit] that was not scrolled together with the animation state.
 */
public suspend fun snapWithDecay(
    scrollScope: x0_2,
    limit: Float,
    params: n_2<Float, *>,
    flingDecay: x_2<Float>,
    onOffsetChanged: (Float) -> Unit
): a_2<Float, *> {
    val offset = Ref.FloatRef()
    // A zero initial velocity gives false; the flag is passed to f1_2 unchanged.
    val sequential = params.j() != 0.0f
    val lambda = SnapTargetLambda(limit, offset, scrollScope, onOffsetChanged)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        f1_2.d(params, flingDecay, sequential, lambda, continuation)
    }
    // Reports what is left. With limit 300 and 250 reached, 50 remains.
    return a_2(limit - offset.element, params)
}

/**
 * Animates [params] towards [offset] with [spec], scrolling by each step without passing
 * [limit], and returns the remaining offset with a copy of the state whose velocity is
 * kept from passing the initial velocity.
 */
public suspend fun animateWithTarget(
    scrollScope: x0_2,
    offset: Float,
    limit: Float,
    params: n_2<Float, *>,
    spec: l_2<Float>,
    onOffsetChanged: (Float) -> Unit
): a_2<Float, *> {
    val consumed = Ref.FloatRef()
    val initialVelocity = params.j()
    val sequential = params.j() != 0.0f
    val lambda = SnapDeltaLambda(limit, consumed, scrollScope, onOffsetChanged)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        f1_2.e(params, offset, spec, sequential, lambda, continuation)
    }
    // With initial velocity 800 and final 900, this gives 800; with -800 and -900, it gives -800;
    // with an initial 0, it gives 0.
    val finalVelocity = clampToLimit(params.j(), initialVelocity)
    // With a 200 target and 180 consumed, 20 remains.
    return a_2(offset - consumed.element, r1_2.k(params, 0.0f, finalVelocity, 29))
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
