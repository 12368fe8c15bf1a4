/*
 * Subscribe click handler. It reports the click to the view model, then shows the paywall; the
 * order matches the feature callback in HomePageContent.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel

internal class ToolbarSubscribeClick(
    private val homeViewModel: HomeViewModel,
    private val callback: HomeCallbacks
) : () -> Unit {

    override fun invoke() {
        homeViewModel.reportSubscribeButtonClicked()
        callback.showPaywallCallback()
    }
}
