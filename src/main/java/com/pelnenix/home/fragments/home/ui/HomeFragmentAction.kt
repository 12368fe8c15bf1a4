/*
 * Defines the closed set of home-screen actions, so a when over them can be exhaustive without an
 * else branch; the card and permission cases carry an activity supplier or the tap's outcome.
 */
package com.pelnenix.home.fragments.home.ui

import android.app.Activity

sealed class HomeFragmentAction {
    data object Idle : HomeFragmentAction()
    data object ShowAppSettings : HomeFragmentAction()
    /**
     * These are plain classes, so two instances never compare equal, and the activity is only
     * fetched, possibly as null, when the supplier is called.
     */
    class OnCardResumed(val activity: () -> Activity?) : HomeFragmentAction()
    class OnCardPaused(val activity: () -> Activity?) : HomeFragmentAction()
    data object OnSwipeToRefresh : HomeFragmentAction()
    data object NotificationPermissionShown : HomeFragmentAction()
    data class NotificationPermissionTap(val isPositiveTap: Boolean) : HomeFragmentAction()
    data object SystemNotificationPermissionShown : HomeFragmentAction()
    data class SystemNotificationPermissionTap(val isPositiveTap: Boolean) : HomeFragmentAction()
}
