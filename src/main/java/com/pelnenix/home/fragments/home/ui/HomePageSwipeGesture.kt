package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks
import app.compose.n4_2
import kotlinx.coroutines.CoroutineScope
import o1.l1_2
import o1.l3_2
import r2.g0_2
import w0.r_2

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
    scope: g0_2,
    subscriptionState: l3_2<Boolean>,
    callback: HomeCallbacks,
    coroutineScope: CoroutineScope,
    didSwipeLeft: l1_2<Boolean>,
    didSwipeRight: l1_2<Boolean>,
    scaffoldState: n4_2,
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
    // This function suspends for as long as r_2.d does.
    r_2.d(
        scope,
        onStart,
        onDrag,
    )
}
