/*
 * Forwards walkthrough balloon events to home analytics, and resolves the content item's title and
 * button string resources with the held Context. reportView tracks a balloon view with its content
 * item, position and title. reportClickstream tracks a next tap and adds the button text.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.walkthrough.analytics.ComposeWalkthroughEvent
import reporting.Reporter as WalkthroughEventListener

internal class ExistingSubDialogPositiveAction constructor(
    private val viewModel: HomeViewModel,
    private val context: Context
) : WalkthroughEventListener {

    override fun reportView(event: ComposeWalkthroughEvent) {
        viewModel.homeFragmentAnalytics()
            .trackWalkthroughBalloonView(
                event.contentItem,
                event.position,
                context.getString(event.contentItem.titleText)
            )
    }

    /**
     * Unlike reportView, this also resolves buttonText, so the content item must carry a valid
     * string resource for both fields.
     */
    override fun reportClickstream(event: ComposeWalkthroughEvent) {
        viewModel.homeFragmentAnalytics()
            .trackWalkthroughBalloonNextTapped(
                event.contentItem,
                event.position,
                context.getString(event.contentItem.titleText),
                context.getString(event.contentItem.buttonText)
            )
    }
}
