package com.pelnenix.home.fragments.home.ui

import r2.y_2
import o1.l1_2

/**
 * Listener triggered on drag. Records the direction of the swipe while the pointer is down.
 *
 * A negative drag amount marks a left swipe, a positive one a right swipe.
 *
 * @property didSwipeLeft Whether user swiped left.
 * @property didSwipeRight Whether user swiped right.
 */
internal class HomePageSwipeDragListener(
    private val didSwipeLeft: l1_2<Boolean>,
    private val didSwipeRight: l1_2<Boolean>,
) : (y_2, Float) -> Unit {
    override fun invoke(change: y_2, dragAmount: Float) {
        // Drag events for which change.d is false leave both flags untouched.
        if (!change.d) {
            return
        }
        // A zero drag amount sets neither flag. Flags are only ever set to true here;
        // HomePageSwipeCallback clears them.
        if (dragAmount < 0) {
            didSwipeLeft.value = true
        } else if (dragAmount > 0) {
            didSwipeRight.value = true
        }
    }
}
