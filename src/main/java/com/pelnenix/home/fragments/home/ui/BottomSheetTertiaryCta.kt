/*
 * Wraps the tertiary button action of the onboarding bottom sheet as a no-argument function,
 * forwarding the same view model, walkthrough handler and context to onBottomSheetCtaClicked.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import com.pelnenix.home.fragments.home.HomeViewModel
import content.WalkthroughHandler

class BottomSheetTertiaryCta(
    private val homeViewModel: HomeViewModel,
    private val composeWalkthroughHandler: WalkthroughHandler,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onBottomSheetCtaClicked(homeViewModel, composeWalkthroughHandler, context)
    }
}
