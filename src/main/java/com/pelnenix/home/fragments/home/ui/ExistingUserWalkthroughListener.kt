/*
 * Forwards balloon events from the existing-user walkthrough to home analytics, turning each
 * content item's string resource ids into text through the context.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.walkthrough.analytics.ComposeWalkthroughEvent
import reporting.Reporter as ComposeWalkthroughListener

class ExistingUserWalkthroughListener(
    private val homeViewModel: HomeViewModel,
    private val context: Context
) : ComposeWalkthroughListener {
    /**
     * A next tap logs the item, its position, and both the resolved title and the resolved button
     * text.
     */
    override fun reportClickstream(event: ComposeWalkthroughEvent) {
        homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonNextTapped(
            event.contentItem,
            event.position,
            context.getString(event.contentItem.titleText),
            context.getString(event.contentItem.buttonText)
        )
    }

    /**
     * A balloon view logs the item, its position and the resolved title only, with no button text.
     */
    override fun reportView(event: ComposeWalkthroughEvent) {
        homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonView(
            event.contentItem,
            event.position,
            context.getString(event.contentItem.titleText)
        )
    }
}
