/*
 * Reports the onboarding walkthrough's balloon events to home analytics, resolving the content
 * item's title and button resources through the context before logging.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.walkthrough.analytics.ComposeWalkthroughEvent
import reporting.Reporter as ComposeWalkthroughListener

class OnboardingWalkthroughListener(
    private val homeViewModel: HomeViewModel,
    private val context: Context,
) : ComposeWalkthroughListener {
    /**
     * A next tap logs the content item, its position, the title text and the button text.
     */
    override fun reportClickstream(event: ComposeWalkthroughEvent) {
        homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonNextTapped(
            event.contentItem,
            event.position,
            context.getString(event.contentItem.titleText),
            context.getString(event.contentItem.buttonText),
        )
    }

    /**
     * A view logs the content item, its position and the title text, but no button text.
     */
    override fun reportView(event: ComposeWalkthroughEvent) {
        homeViewModel.homeFragmentAnalytics().trackWalkthroughBalloonView(
            event.contentItem,
            event.position,
            context.getString(event.contentItem.titleText),
        )
    }
}
