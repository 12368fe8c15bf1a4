package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks
import app.compose.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o1.l1_2
import o1.l3_2

/**
 * Callback triggered after a user swipes the home page left or right.
 *
 * @property subscriptionState State that represents if the user has a subscription or not.
 * @property callback User actions triggered by the view.
 * @property coroutineScope Coroutine scope used to react to a right swipe.
 * @property didSwipeLeft Whether user swiped left.
 * @property didSwipeRight Whether user swiped right.
 * @property scaffoldState State of the screen scaffold.
 */
internal class HomePageSwipeCallback(
    private val subscriptionState: l3_2<Boolean>,
    private val callback: HomeCallbacks,
    private val coroutineScope: CoroutineScope,
    private val didSwipeLeft: l1_2<Boolean>,
    private val didSwipeRight: l1_2<Boolean>,
    private val scaffoldState: n4_2,
) : () -> Unit {
    override fun invoke() {
        if (didSwipeLeft.value) {
            // The flag is cleared before the subscription check, so a left swipe by a user without
            // a subscription is dropped rather than kept for later.
            didSwipeLeft.value = false
            if (subscriptionState.value) {
                callback.openMyStuff()
            }
        }
        // Both flags are checked independently, so if both were set, both actions run in one call.
        if (didSwipeRight.value) {
            didSwipeRight.value = false
            // invoke does not suspend, so the scaffold animation runs in a coroutine on
            // coroutineScope.
            coroutineScope.launch {
                scaffoldState.animateScaffoldSwipe()
            }
        }
    }
}
