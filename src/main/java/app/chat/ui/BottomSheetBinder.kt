package app.chat.ui

import android.view.View
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.setSafeOnClickListener
import com.pelnenix.uicomponents.utils.setTextOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import reasons.ReasonsContent
import state.ActionSheetState
import chat.state.ChatButtonState
import chat.state.ChatUiState

/**
 * Binds ChatUiState to the bottom sheet; each handled layout leaves only one of the three
 * containers visible. Views are bound before the sheet-state callback is registered.
 */
internal class BottomSheetBinder(private val fragment: ChatFragment, private val state: ChatUiState) : () -> Unit {
    override fun invoke() {
        with(fragment.bottomSheetLayout) {
            actionViewTitle.setTextOrGone(state.title)
            with(buttonsLayout) {
                val primary = state.primaryButton
                val secondary = state.secondaryButton
                val abLayout = state.actionSheetButtonsLayout
                // A layout matching none of these four branches leaves container visibility as it
                // was.
                when {
                    abLayout == ActionSheetState.ActionSheetLayout.Vertical -> {
                        actionButtonsContainerVertical.visibility = View.VISIBLE
                        actionComposeContainer.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.GONE
                        fragment.bindActionButton(bsPrimaryButtonVertical, primary)
                        fragment.bindActionButton(bsSecondaryButtonVertical, secondary)

                        // Secondary text wins over primary; if both are null or the result is
                        // empty, the text view is GONE.
                        val textToSet = secondary?.text ?: primary?.text
                        bsTextVertical.text = textToSet
                        bsTextVertical.setVisibility(if (!textToSet.isNullOrEmpty()) View.VISIBLE else View.GONE)
                        // A Disabled secondary keeps whatever compound drawables the view already
                        // had; every other case clears them.
                        if (secondary?.style != ChatButtonState.ButtonStyle.Disabled) {
                            bsTextVertical.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }

                    abLayout == ActionSheetState.ActionSheetLayout.Horizontal -> {
                        actionButtonsContainerVertical.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.VISIBLE
                        actionComposeContainer.visibility = View.GONE

                        fragment.bindActionButton(bsPrimaryButtonHorizontal, primary)
                        fragment.bindActionButton(bsSecondaryButtonHorizontal, secondary)

                        val textToSet = secondary?.text ?: primary?.text
                        bsTextHorizontal.text = textToSet
                        bsTextHorizontal.setVisibility(if (!textToSet.isNullOrEmpty()) View.VISIBLE else View.GONE)
                    }

                    abLayout == ActionSheetState.ActionSheetLayout.Compose -> {
                        actionButtonsContainerVertical.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.GONE
                        actionComposeContainer.visibility = View.VISIBLE
                        // Reasons show only with a non-empty list and a non-null extra; otherwise
                        // the sheet is hidden.
                        if (!state.reasons.isNullOrEmpty() && state.extra != null) {
                            actionCompose.setContent {
                                HorizonTheme {
                                    ReasonsContent(null, state.reasons) {
                                        fragment.viewModel.dispatch(it)
                                    }
                                }
                            }
                        } else {
                            fragment.hideActionSheet()
                        }
                    }

                    abLayout == ActionSheetState.ActionSheetLayout.ComposeWithContent -> {
                        actionButtonsContainerVertical.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.GONE
                        actionComposeContainer.visibility = View.VISIBLE
                        val subjects = state.subjects
                        // With null subjects the Compose container is visible but keeps any
                        // earlier content.
                        if (subjects != null) {
                            actionCompose.setContent { ChatThemeContentLambda(fragment, subjects) }
                        }
                    }
                }
            }

            val pelnenixButtonState = state.pelnenixButton
            // A null state hides the button; label and click listener are set only when the state
            // exists.
            pelnenixButton.setVisibility(if (pelnenixButtonState != null) View.VISIBLE else View.GONE)
            if (pelnenixButtonState != null) {
                pelnenixButton.setTextOrGone(pelnenixButtonState.label)
                pelnenixButton.setSafeOnClickListener {
                    fragment.viewModel.dispatch(pelnenixButtonState.action)
                }
            }
        }

        fragment.whenSheetState(
            fragment.bottomSheetBehavior,
            BottomSheetBehavior.STATE_EXPANDED,
            ChatLayoutUpdater(fragment),
        )
    }
}
