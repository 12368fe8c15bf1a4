/*
 * Card states: a received list of other-app entries for display.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.ui

import com.pelnenix.app.OtherApps

sealed class OtherAppsCardState {
    class OtherAppsListReceived(val items: List<OtherApps.OtherAppData>) : OtherAppsCardState()
}
