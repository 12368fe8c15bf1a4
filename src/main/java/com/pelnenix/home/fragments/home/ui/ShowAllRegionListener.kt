package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeCallbacks
import com.pelnenix.home.fragments.home.HomeViewModel

/**
 * Listener triggered when the show all button is clicked.
 *
 * @property homeViewModel View Model for the home page.
 * @property callback User actions triggered by the view.
 */
internal class ShowAllRegionListener(
    private val homeViewModel: HomeViewModel,
    private val callback: HomeCallbacks,
) : (String) -> Unit {
    override operator fun invoke(region: String) {
        // The click is reported with its region before navigating. The region goes only to the
        // report, not to openMyStuff.
        homeViewModel.reportShowAllClicked(region)
        callback.openMyStuff()
    }
}
