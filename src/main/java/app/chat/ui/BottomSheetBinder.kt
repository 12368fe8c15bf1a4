/*
 * Binds a ChatUiState to the action bottom sheet when invoked. It sets the title, shows the
 * container for the state's style, hides the other two and fills the shown one. It hides the
 * Pelnenix button and only then hands the sheet behavior, the expanded state and a
 * ChatLayoutUpdater to whenSheetState.
 */
package app.chat.ui

import android.view.View
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.uicomponents.utils.setSafeOnClickListener
import com.pelnenix.uicomponents.utils.setTextOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import chat.state.ChatButtonState
import chat.state.ChatUiState

internal class BottomSheetBinder(private val fragment: ChatFragment, private val state: ChatUiState) : () -> Unit {
    override fun invoke() {
        with(fragment.viewBinding!!.actionSheetLayout) {
            // A null title resource skips getString and passes null to setTextOrGone.
            actionViewTitle.setTextOrGone(state.title?.let { root.context.getString(it) })
            with(buttonsLayout) {
                val primary = state.button
                val secondary = state.chatButtonState
                val abLayout = state.style
                // A style matching none of these branches leaves container visibility as it
                // was.
                when {
                    abLayout == ChatUiState.Style.Vertical -> {
                        actionButtonsContainerVertical.visibility = View.VISIBLE
                        actionComposeContainer.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.GONE
                        fragment.bindActionButton(bsPrimaryButtonVertical, primary)
                        fragment.bindActionButton(bsSecondaryButtonVertical, secondary)

                        // The secondary button's qLeft wins; with no secondary button or a null
                        // qLeft on it, the primary's qLeft is used, and both missing gives null.
                        val textToSet = secondary?.qLeft ?: primary?.qLeft
                        bsTextVertical.text = textToSet
                        // Null or empty text sets the caption GONE, otherwise VISIBLE.
                        bsTextVertical.setVisibility(if (!textToSet.isNullOrEmpty()) View.VISIBLE else View.GONE)
                        // Drawables are cleared whenever the secondary button is not Disabled,
                        // including when it is null, since null never equals Disabled; a Disabled
                        // secondary keeps whatever drawables the view already had.
                        if (secondary?.style != ChatButtonState.ButtonStyle.Disabled) {
                            bsTextVertical.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }

                    abLayout == ChatUiState.Style.Horizontal -> {
                        actionButtonsContainerVertical.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.VISIBLE
                        actionComposeContainer.visibility = View.GONE

                        fragment.bindActionButton(bsPrimaryButtonHorizontal, primary)
                        fragment.bindActionButton(bsSecondaryButtonHorizontal, secondary)

                        // Uses the same fallback as the vertical layout, but the horizontal
                        // caption's drawables are not touched.
                        val textToSet = secondary?.qLeft ?: primary?.qLeft
                        bsTextHorizontal.text = textToSet
                        bsTextHorizontal.setVisibility(if (!textToSet.isNullOrEmpty()) View.VISIBLE else View.GONE)
                    }

                    abLayout == ChatUiState.Style.SubjectSelection -> {
                        actionButtonsContainerVertical.visibility = View.GONE
                        actionButtonsContainerHorizontal.visibility = View.GONE
                        actionComposeContainer.visibility = View.VISIBLE
                        val subjects = state.bottomSheetItems
                        // With null items the compose container is still shown but keeps any
                        // content set by an earlier call.
                        if (subjects != null) {
                            actionCompose.setContent { ChatThemeContentLambda(subjects, fragment)() }
                        }
                    }
                }
            }

            // The sheet state carries no Pelnenix button, so it stays hidden.
            pelnenixButton.visibility = View.GONE
        }

        // Runs last, after every view above is bound.
        fragment.whenSheetState(
            fragment.bottomSheetBehavior,
            BottomSheetBehavior.STATE_EXPANDED,
            ChatLayoutUpdater(fragment),
        )
    }
}
