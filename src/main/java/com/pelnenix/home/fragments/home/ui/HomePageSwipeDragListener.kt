package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Listener triggered on drag. Records the direction of the swipe while the pointer is down.
 *
 * A negative drag amount marks a left swipe, a positive one a right swipe.
 *
 * @property didSwipeLeft Whether user swiped left.
 * @property didSwipeRight Whether user swiped right.
 */
internal class HomePageSwipeDragListener(
    private val didSwipeLeft: MutableState<Boolean>,
    private val didSwipeRight: MutableState<Boolean>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Drag events for which change.pressed is false leave both flags untouched.
        if (!change.pressed) {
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
