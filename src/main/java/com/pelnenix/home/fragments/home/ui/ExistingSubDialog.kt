package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.pelnenix.home.fragments.home.NewHomeViewModel
import com.pelnenix.home.fragments.home.config.TutorialPreferences
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogInterface
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import walkthrough.ComposeWalkthroughHandler
import walkthrough.WalkthroughContent

/**
 * Back press and outside taps are turned off. Only the positive button does anything, since every
 * other callback is empty.
 */
@Composable
internal fun ExistingSubDialog(
    tutorialPreferences: TutorialPreferences,
    viewModel: NewHomeViewModel,
    composeWalkthroughHandler: ComposeWalkthroughHandler,
) {
    val context = LocalContext.current
    PelnenixComposeDialog(
        Modifier,
        DialogParameters(
            imageId = 2131231868,
            title = stringResource(id = 2132017983),
            description = stringResource(id = 2132017982),
            negativeButtonText = stringResource(id = 2132017981),
        ),
        object : PelnenixDialogInterface {
            override fun onButtonLinkClicked() {}

            override fun onButtonNegativeClicked() {}

            override fun onButtonPositiveClicked() {
                // Cleared before the walkthrough starts, so the flag is already off while it runs.
                tutorialPreferences.setShouldShowTutorial(false)
                viewModel.homeFragmentAnalytics()
                    .trackOnboardingModelTapped(
                        isSubscriber = viewModel.isSubscriber(),
                        modalTitle = context.getString(2132017981)
                    )
                // Balloon views and taps are reported through ExistingSubDialogPositiveAction,
                // which gets this Context to resolve titles.
                composeWalkthroughHandler.startWalkthrough(
                    listOf(WalkthroughContent.existingSubscriber),
                    ExistingSubDialogPositiveAction(
                        viewModel = viewModel,
                        context = context
                    )
                )
            }

            override fun onCheckBoxStateChanged(isChecked: Boolean) {}

            override fun onCloseClicked() {}

            override fun onClosed() {}

            override fun onLinkClicked(link: String) {}

            override fun onMfAFilled(code: String) {}

            override fun onSingleSelectionItemSelected(index: Int) {}

            override fun onTextFieldValueChanged(value: String?) {}
        },
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
    // Called from the composable body, so it runs on every composition of the dialog, not only
    // once.
    viewModel.homeFragmentAnalytics().trackOnboardingModelView(
        isSubscriber = viewModel.isSubscriber(),
        modalTitle = context.getString(2132017983)
    )

}
