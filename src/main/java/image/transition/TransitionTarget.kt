package image.transition

import app.image.target.ImageLoadListener

interface TransitionTarget : ImageLoadListener {

    /**
     * CrossfadeTransition calls this before reporting start or error.
     */
    fun markTransitionEnd()
}
