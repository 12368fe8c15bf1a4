package image.transition

import app.image.target.ImageLoadListener

interface TransitionTarget : ImageLoadListener {

    /**
     * CrossfadeTransition calls this before handing on the drawable or reporting an error.
     */
    fun markTransitionEnd()
}
