package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pelnenix.home.fragments.home.HomeCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    private val subscriptionState: State<Boolean>,
    private val callback: HomeCallbacks,
    private val coroutineScope: CoroutineScope,
    private val didSwipeLeft: MutableState<Boolean>,
    private val didSwipeRight: MutableState<Boolean>,
    private val scaffoldState: ScaffoldState,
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
                scaffoldState.drawerState.open()
            }
        }
    }
}
