/*
 * Handles the onboarding dialog's primary button: it runs the shared bottom-sheet CTA handling
 * first, then records the tap.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.qna.R
import content.WalkthroughHandler

class OnboardingModelTapped(
    private val homeViewModel: HomeViewModel,
    private val composeWalkthroughHandler: WalkthroughHandler,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onBottomSheetCtaClicked(homeViewModel, composeWalkthroughHandler, context)
        // The tap is logged with subscriber status plus the same title and button strings the
        // dialog is built with, so analytics match what was shown.
        homeViewModel.homeFragmentAnalytics().trackOnboardingModelTapped(homeViewModel.isSubscriber(),
            context.getString(R.string.tutorial_onboarding_bottomsheet_title),
            context.getString(R.string.tutorial_onboarding_bottomsheet_cta_text))
    }
}
