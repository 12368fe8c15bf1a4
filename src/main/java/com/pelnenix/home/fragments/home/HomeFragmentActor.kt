/*
 * Turns home-screen UI events into HomeFragmentAction values and hands each one to the emit
 * callback. Paused and resumed cards carry an activity supplier rather than an Activity.
 */
package com.pelnenix.home.fragments.home

import android.app.Activity
import com.pelnenix.home.fragments.home.ui.HomeFragmentAction

class HomeFragmentActor(private val emit: (HomeFragmentAction) -> Unit) {

    fun onUserSwipeToRefresh() {
        emit(HomeFragmentAction.OnSwipeToRefresh)
    }

    fun onCardPaused(activity: () -> Activity?) {
        emit(HomeFragmentAction.OnCardPaused(activity))
    }

    fun onCardResumed(activity: () -> Activity?) {
        emit(HomeFragmentAction.OnCardResumed(activity))
    }

    fun onIdle() {
        emit(HomeFragmentAction.Idle)
    }
}
