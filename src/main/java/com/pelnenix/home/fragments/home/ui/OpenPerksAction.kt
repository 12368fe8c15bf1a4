/*
 * Turns the perks request into a no-argument callback that sends the OpenPerks intent to
 * HomeViewModel.
 */
package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeViewModel

class OpenPerksAction(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        homeViewModel.handleHomeIntent(HomePageIntents.OpenPerks)
    }
}
