/*
 * Holds the event name and parameter key used by the other-apps card analytics.
 */
@file:JvmName("OtherAppsCardFragmentAnalyticsKt")

package com.pelnenix.home.fragments.home.cards.otherapps.analytics

const val evtOtherAppItemTap = "home.other_pelnenix_app.tap"
const val evtOtherAppItemTapTargetApp = "target_app"
