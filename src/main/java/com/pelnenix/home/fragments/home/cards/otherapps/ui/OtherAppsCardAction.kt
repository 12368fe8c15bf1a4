/*
 * Card user actions: a tap carrying the tapped app's data.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.ui

import com.pelnenix.app.OtherApps

sealed class OtherAppsCardAction {
    class OnOtherAppClicked(val item: OtherApps.OtherAppData) : OtherAppsCardAction()
}
