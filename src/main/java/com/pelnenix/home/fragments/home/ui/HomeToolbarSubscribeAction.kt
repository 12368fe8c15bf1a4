/*
 * Records the subscribe click on the view model, then asks callback to show the paywall. The click
 * is recorded even when callback is null.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel

internal class HomeToolbarSubscribeAction(
    private val homeViewModel: HomeViewModel,
    private val callback: HomeCallbacks?,
) : Function0<Unit> {

    override fun invoke() {
        homeViewModel.reportSubscribeButtonClicked()
        callback?.showPaywallCallback()
    }
}
