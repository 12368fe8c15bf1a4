package app.chat.ui

import chat.state.ChatUiState
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2 as Logger

/**
 * Handles flow collection for chat action state changes.
 *
 * This class manages the flow that drives chat action UI state,
 * including bottom sheet positioning.
 */
class ChatActionStateCollector(
    private val fragment: ChatFragment
) {

    /**
     * Collects the debounced action view state from the viewModel.
     */
    suspend fun collectActionState() {
        // With a 400 ms debounce only the last state of a burst is handled; earlier ones are
        // dropped.
        fragment.viewModel.messages
            .debounce(400L)
            .collect(ActionViewStateEmitter(fragment))
    }

    /**
     * Handles chat action view state changes.
     *
     * Controls the visibility and positioning of the chat action sheet.
     */
    private class ActionViewStateEmitter(
        private val fragment: ChatFragment
    ) : FlowCollector<ChatUiState> {

        /**
         * Called once per debounced state, after any burst has settled.
         */
        override suspend fun emit(state: ChatUiState) {
            Logger.tag("chat")
            Logger.d("handleActionViewState. state: [$state]")

            if (state.isSheetVisible) {
                // Rebind unless the sheet is already expanded with this same state
                val layoutParams = fragment.bottomSheetBehavior.state
                if (layoutParams != BottomSheetBehavior.STATE_EXPANDED ||
                    fragment.chatLayoutController != state
                ) {
                    // Stored before binding so the next emission compares against this state.
                    fragment.chatLayoutController = state
                    fragment.whenSheetState(
                        fragment.bottomSheetBehavior,
                        BottomSheetBehavior.STATE_HIDDEN,
                        BottomSheetBinder(fragment, state)
                    )
                }
            } else {
                // Any state that is not ready hides the sheet, whatever its current position.
                fragment.hideActionSheet()
            }
        }
    }
}
