/*
 * Watches sheet expansion states and starts the existing non-subscriber walkthrough the first time
 * the sheet settles at MEDIUM. That happens only while the shared flag is still true and the
 * tutorial preferences show the tooltip unseen.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.onboarding.OnboardingWalkthroughConstants
import com.pelnenix.home.fragments.home.ui.bottomsheet.ExpandedType
import content.WalkthroughHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ExistingUserTooltipCollector(
    private val showExistingUserTooltip: Ref.BooleanRef,
    private val homeViewModel: HomeViewModel,
    private val composeWalkthroughHandler: WalkthroughHandler,
    private val context: Context,
) : FlowCollector<ExpandedType> {
    override suspend fun emit(newState: ExpandedType) {
        if (showExistingUserTooltip.element && newState == ExpandedType.MEDIUM
            && !homeViewModel.tutorialPreferences.hasSeenNonSubTooltip()
        ) {
            // Clearing the shared flag first stops later MEDIUM values from starting the
            // walkthrough again, whatever the preference returns.
            showExistingUserTooltip.element = false
            composeWalkthroughHandler.start(ArrayList(OnboardingWalkthroughConstants.existingNonSubscriberTutorialContent),
                ExistingUserWalkthroughListener(homeViewModel, context))
            // Recorded after the start call, so later hasSeenNonSubTooltip checks fail the
            // condition.
            homeViewModel.tutorialPreferences.setUserHasSeenNonSubTooltip()
        }
    }
}
