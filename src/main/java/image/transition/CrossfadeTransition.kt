/*
 * Delivers a finished image request to its target with a crossfade. The factory picks a crossfade
 * only for a successful load that was not served from the memory cache, and gives any other result
 * to the default direct transition. The crossfade first marks the target's transition end, then
 * wraps the drawable with the scale and fade settings, and finally reports it as ready or as an
 * error.
 */
package image.transition

import image.drawable.DrawableResult
import image.request.ErrorResult
import image.request.ImageRequest
import image.request.SuccessResult
import image.source.DataSource

class CrossfadeTransition(
    val target: TransitionTarget,
    val request: ImageRequest,
    val durationMillis: Int,
    val fadeFromPlaceholder: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        target.markTransitionEnd()

        // The fifth DrawableResult argument is false only for a SuccessResult with
        // isPlaceholderCached set, so an uncached success gives true.
        val drawable = request.drawable()

        // A successful load hands this crossfade drawable on to the target.
        val crossfade = DrawableResult(
            null,
            drawable,
            request.requestOptions().scale,
            durationMillis,
            request !is SuccessResult || !request.isPlaceholderCached,
            fadeFromPlaceholder
        )

        when (request) {
            is SuccessResult -> target.onResourceReady(crossfade)
            is ErrorResult -> target.onError()
        }
    }

    data class Factory(
        val durationMillis: Int = 100,
        val fadeFromPlaceholder: Boolean = false
    ) : Transition.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageRequest): Transition {
            // Errors and memory-cache hits skip the fade.
            if (result !is SuccessResult || result.dataSource === DataSource.MEMORY_CACHE) {
                return Transition.TransitionFactory.DEFAULT_FACTORY.create(target, result)
            }
            return CrossfadeTransition(
                target,
                result,
                durationMillis,
                fadeFromPlaceholder
            )
        }
    }
}
