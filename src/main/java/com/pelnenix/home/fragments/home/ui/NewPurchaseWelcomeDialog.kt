/*
 * Shows a welcome dialog after a new purchase, with a subtitle and three icon-marked rows, which
 * back press and outside taps cannot dismiss. It tracks the dialog's view and its button tap
 * through the home fragment analytics. The strings are given by numeric resource ids, not by named
 * R references.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.Composable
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
import com.pelnenix.uicomponents.cheggdialog.MarkedTextParameters

@Composable
internal fun NewPurchaseWelcomeDialog(
    viewModel: HomeViewModel,
    tutorialPreferences: TutorialPreferences
) {
    val context = LocalContext.current
    PelnenixComposeDialog(
        Modifier,
        DialogParameters(
            imageId = R.drawable.horizon_ic_non_sub_party,
            title = stringResource(id = 2132017990),
            subtitle = stringResource(id = 2132017986),
            positiveButton = stringResource(id = 2132017985),
            markedText = arrayListOf(
                MarkedTextParameters(
                    title = stringResource(id = 2132017987),
                    description = stringResource(id = 2132017991),
                    icon = R.drawable.horizon_ic_camera_icon
                ),
                MarkedTextParameters(
                    title = stringResource(id = 2132017988),
                    description = stringResource(id = 2132017992),
                    icon = R.drawable.horizon_ic_clock
                ),
                MarkedTextParameters(
                    title = stringResource(id = 2132017989),
                    description = stringResource(id = 2132017993),
                    icon = R.drawable.horizon_ic_message
                )
            ),
        ),
        object : PelnenixDialogInterface {
            override fun onButtonLinkClicked() {}

            override fun onButtonNegativeClicked() {}

            // Tracks the tap, then calls this object's own onDialogDismissed, which does nothing
            // here.
            override fun onButtonPositiveClicked() {
                viewModel.homeFragmentAnalytics().trackOnboardingModelTapped(
                    isNewSubscriber = viewModel.isSubscriber(),
                    modelTitle = context.getString(2132017990),
                    ctaText = context.getString(2132017688)
                )
                onDialogDismissed()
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

    // These two calls sit directly in the composable body rather than in an effect, so they run on
    // every composition of this function, recompositions included. Nothing guards them to run
    // once, unlike the view tracking in ExistingSubDialog.
    tutorialPreferences.setHasSeenPurchaseDialog()
    viewModel.homeFragmentAnalytics().trackOnboardingModelView(
        isNewSubscriber = viewModel.isSubscriber(),
        modelTitle = context.getString(2132017990)
    )
}
