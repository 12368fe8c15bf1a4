/*
 * Shows a welcome-back dialog for existing subscribers that back press and outside taps cannot
 * dismiss, and starts the home walkthrough when its button is tapped. A positive tap turns off the
 * tutorial preference, tracks the tap, and then starts the walkthrough with
 * existingMemberTutorialContent and an ExistingSubDialogPositiveAction that reports the
 * walkthrough's analytics. The other dialog callbacks are empty. A view event is tracked once per
 * showing, guarded by a saved flag.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.config.TutorialPreferences
import com.pelnenix.qna.R
import com.pelnenix.uicomponents.cheggdialog.PelnenixComposeDialog
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogInterface
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.home.fragments.home.onboarding.OnboardingWalkthroughConstants
import content.WalkthroughHandler as ComposeWalkthroughHandler

@Composable
internal fun ExistingSubDialog(
    tutorialPreferences: TutorialPreferences,
    viewModel: HomeViewModel,
    composeWalkthroughHandler: ComposeWalkthroughHandler,
) {
    // Captured here because the button callbacks run outside composition, where stringResource
    // cannot be called, so they resolve text with getString instead.
    val context = LocalContext.current
    PelnenixComposeDialog(
        Modifier,
        DialogParameters(
            imageId = R.drawable.horizon_ic_non_sub_party,
            title = stringResource(id = R.string.home_page_existing_user_welcome_back_dialog_title),
            description = stringResource(id = R.string.home_page_existing_user_welcome_back_dialog_desc),
            positiveButton = stringResource(id = R.string.home_page_existing_user_welcome_back_dialog_button),
        ),
        object : PelnenixDialogInterface {
            override fun onButtonLinkClicked() {}

            override fun onButtonNegativeClicked() {}

            override fun onButtonPositiveClicked() {
                // The preference is written before the analytics call and before the walkthrough
                // starts.
                tutorialPreferences.setShouldShowTutorial(false)
                viewModel.homeFragmentAnalytics()
                    .trackOnboardingModelTapped(
                        isNewSubscriber = viewModel.isSubscriber(),
                        modelTitle = context.getString(R.string.home_page_existing_user_welcome_back_dialog_title),
                        ctaText = context.getString(R.string.home_page_existing_user_welcome_back_dialog_button)
                    )
                // The listener receives each balloon view and next tap, and turns them into home
                // analytics events.
                composeWalkthroughHandler.start(
                    OnboardingWalkthroughConstants.existingMemberTutorialContent,
                    ExistingSubDialogPositiveAction(
                        viewModel = viewModel,
                        context = context
                    )
                )
            }

            override fun onCheckBoxStateChanged(isChecked: Boolean) {}

            override fun onButtonCloseClicked() {}

            override fun onDialogDismissed() {}

            override fun onLinkClicked(link: String) {}

            override fun onMfAFilled(code: String) {}

            override fun onSingleSelectionItemSelected(index: Int) {}

            override fun onTextFieldValueChanged(value: String?) {}
        },
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    )
    // Logged once per showing of the dialog, kept across recomposition and configuration change.
    val viewTracked = rememberSaveable { mutableStateOf(false) }
    // LaunchedEffect(Unit) runs again when the composition is recreated, for example after a
    // configuration change. The rememberSaveable flag survives that, so the view is tracked only
    // the first time.
    LaunchedEffect(Unit) {
        if (!viewTracked.value) {
            viewTracked.value = true
            viewModel.homeFragmentAnalytics().trackOnboardingModelView(
                isNewSubscriber = viewModel.isSubscriber(),
                modelTitle = context.getString(R.string.home_page_existing_user_welcome_back_dialog_title)
            )
        }
    }

}
