/*
 * Hands a finished request straight to its target with no animation: a success passes its drawable
 * to onResourceReady, and an error calls onError.
 */
package image.transition

import image.request.ErrorResult
import image.request.ImageRequest
import image.request.SuccessResult

class DirectTransition(
    val target: TransitionTarget,
    val request: ImageRequest
) : Transition {
    override fun transition() {
        when (request) {
            is SuccessResult -> {
                val drawable = request.drawable()
                target.onResourceReady(drawable)
            }
            is ErrorResult -> {
                val drawable = request.drawable()
                target.onError()
            }
        }
    }

    class DirectFactory : Transition.TransitionFactory {
        override fun create(target: TransitionTarget, result: ImageRequest) =
            DirectTransition(target, result)

        /**
         * Every DirectFactory equals every other, and hashCode depends only on the class, so the
         * shared default matches any new instance.
         */
        override fun equals(other: Any?) = other is DirectFactory
        override fun hashCode(): Int = DirectFactory::class.java.hashCode()
    }
}
