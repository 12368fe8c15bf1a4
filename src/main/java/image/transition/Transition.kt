/*
 * A Transition delivers one finished image request to a target, and its factory builds one per
 * request, with DirectFactory as the shared default.
 */
package image.transition

import image.request.ImageRequest

interface Transition {

    fun transition()

    /** Create transition delegates for new image requests. */
    interface TransitionFactory {

        fun create(target: TransitionTarget, result: ImageRequest): Transition

        companion object {
            val DEFAULT_FACTORY: DirectTransition.DirectFactory = DirectTransition.DirectFactory()
        }
    }
}
