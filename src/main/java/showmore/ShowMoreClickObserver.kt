package showmore

import kotlinx.coroutines.flow.MutableSharedFlow

/** Taps on a "show more" that the example library follows: true when the user subscribes. */
class ShowMoreClickObserver {
    val showMoreClicks = MutableSharedFlow<Boolean>()
}
