package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import com.pelnenix.home.fragments.home.HomeCallbacks
import kotlinx.coroutines.CoroutineScope

/**
 * Listener triggered for detecting and receiving drag events.
 *
 * If user swipes left, the swipe is ignored if the user doesn't have a subscription. Otherwise,
 * the application will navigate to MyStuff.
 * If user swipes right, a coroutine working on [scaffoldState] is launched.
 *
 * @param scope Current scope of the pointer input.
 * @param subscriptionState State that represents if the user has a subscription or not.
 * @param callback User actions triggered by the view.
 * @param coroutineScope Coroutine scope used to react to a right swipe.
 * @param didSwipeLeft Whether user swiped left.
 * @param didSwipeRight Whether user swiped right.
 * @param scaffoldState State of the screen scaffold.
 */
internal suspend fun homePageSwipeGesture(
    scope: PointerInputScope,
    subscriptionState: State<Boolean>,
    callback: HomeCallbacks,
    coroutineScope: CoroutineScope,
    didSwipeLeft: MutableState<Boolean>,
    didSwipeRight: MutableState<Boolean>,
    scaffoldState: ScaffoldState,
) {
    // The callback and the drag listener share the same flag states: the listener sets them, and
    // the callback reads and clears them.
    val onStart =
        HomePageSwipeCallback(
            subscriptionState,
            callback,
            coroutineScope,
            didSwipeLeft,
            didSwipeRight,
            scaffoldState,
        )
    // A flag set by a drag stays set until the callback runs, so several drags in one direction
    // still give one action.
    val onDrag = HomePageSwipeDragListener(didSwipeLeft, didSwipeRight)
    // This function suspends for as long as detectHorizontalDragGestures does.
    scope.detectHorizontalDragGestures(
        onDragEnd = onStart,
        onHorizontalDrag = onDrag,
    )
}
