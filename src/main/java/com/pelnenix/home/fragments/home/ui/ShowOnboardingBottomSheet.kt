/*
 * Shows the onboarding bottom-sheet dialog and logs its view, but only when the context yields an
 * activity that has reached at least STARTED. The three button actions are registered with that
 * activity's fragment manager before the dialog is created and shown. Each action is built from
 * the same view model, walkthrough handler and context.
 */
package com.pelnenix.home.fragments.home.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.cheggbottomsheet.BottomSheetDialogParameters
import com.pelnenix.uicomponents.cheggbottomsheet.PelnenixBottomSheetDialogFragment
import content.WalkthroughHandler

fun showOnboardingBottomSheet(
    context: Context,
    homeViewModel: HomeViewModel,
    composeWalkthroughHandler: WalkthroughHandler,
) {
    val activity = context.getActivity()
    val fragmentManager = activity?.supportFragmentManager
    // Any null along the chain makes this false; for example, an activity still in CREATED gives
    // false, so nothing is registered, shown or tracked.
    val isAtLeastStarted = activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) ?: false
    if (fragmentManager != null && isAtLeastStarted) {
        PelnenixBottomSheetDialogFragment.registerCallbacks(
            fragmentManager,
            activity,
            primaryCtaAction = OnboardingModelTapped(
                homeViewModel,
                composeWalkthroughHandler,
                context,
            ),
            secondaryCtaAction = BottomSheetSecondaryCta(
                homeViewModel,
                composeWalkthroughHandler,
                context,
            ),
            tertiaryCtaAction = BottomSheetTertiaryCta(
                homeViewModel,
                composeWalkthroughHandler,
                context,
            ),
        )

        // Cancelable, so the user can dismiss the sheet without pressing a button; the string tag
        // names the fragment inside the manager.
        PelnenixBottomSheetDialogFragment.newInstance(
            BottomSheetDialogParameters(
                cancelable = true,
                headerDrawable = R.drawable.horizon_ic_announcemt,
                title = context.getString(R.string.tutorial_onboarding_bottomsheet_title),
                description = context.getString(R.string.tutorial_onboarding_bottomsheet_message),
                ctaButtonText = context.getString(R.string.tutorial_onboarding_bottomsheet_cta_text),
            )
        ).show(fragmentManager, "PelnenixBottomSheetDialogFragment")
        // The view is tracked only after show is called, so a skipped dialog never records a view.
        homeViewModel.homeFragmentAnalytics().trackOnboardingModelView(homeViewModel.isSubscriber,
            context.getString(R.string.tutorial_onboarding_bottomsheet_title))
    }
}
