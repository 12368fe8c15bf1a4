/*
 * Forwards BottomSheetBehavior events to EditorSheetController. Each state change logs an
 * analytics view event with the chat state and a size label. A collapse then runs collapseSheet,
 * and half-expanded re-enables submit from the current text. In the home chat state, slides
 * cross-fade the fragment's collapsed and expanded headers.
 */
package search.bottomsheet

import android.view.View
import app.clickstream.events.ActionSheetComponentView
import com.pelnenix.feature.search.impl.uae.ChatAction
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetStateCallback(private val controller: EditorSheetController) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
        val fragment = controller.editorFragment
        // Only the collapsed state yields "Large"; every other state, half-expanded included, logs
        // "Minimized".
        val large = newState == BottomSheetBehavior.STATE_COLLAPSED
        val action = fragment.viewModel.chatFlow.value
        val analytics = fragment.viewModel.analytics
        val sheetSize = if (large) "Large" else "Minimized"
        analytics.rioSDK.addListener(ActionSheetComponentView(
            analytics,
            action,
            sheetSize,
        ))

        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            controller.collapseSheet()
        }
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            controller.setSubmitEnabled(controller.editorFragment.viewModel.currentText.isNotEmpty())
            // lastState still holds the previous state here, so repeat half-expanded reports do
            // not reopen the input.
            if (controller.lastState != newState && controller.binding.keyboardInput.tag == "regular") {
                controller.editorFragment.showKeyboardInput()
            }
        }

        controller.lastState = newState
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
    ) {
        val eF = controller.editorFragment
        if (eF.viewModel.chatFlow.value is ChatAction.Home) {
            // Above 0.6 the expanded header fades in over the remaining 0.4, so 0.8 gives alpha
            // 0.5; below it the collapsed header fades out, so 0.3 gives alpha 0.5.
            if (slideOffset > 0.60f) {
                if (eF.binding.expandedHeader.visibility != View.VISIBLE) {
                    eF.binding.expandedHeader.visibility = View.VISIBLE
                    eF.binding.collapsedHeader.visibility = View.GONE
                }
                eF.binding.expandedHeader.alpha = (slideOffset - 0.60f) / (1 - 0.60f)
            } else {
                if (eF.binding.collapsedHeader.visibility != View.VISIBLE) {
                    eF.binding.collapsedHeader.visibility = View.VISIBLE
                }
                eF.binding.collapsedHeader.alpha = 1 - (slideOffset / 0.60f)
            }

            // At the exact ends, fully collapsed hides the expanded header, and fully expanded
            // resets the input type and rebuilds an empty input.
            if (slideOffset == 0f) {
                eF.binding.expandedHeader.visibility = View.GONE
            } else if (slideOffset == 1f) {
                eF.viewModel.setInputType(eF.inputMode)

                eF.keyboardListener?.reconstructInput("", true)
            }
        }
    }
}
