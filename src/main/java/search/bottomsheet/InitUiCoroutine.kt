/*
 * Ties a sheet controller to the editor's chat flow: initUi suspends while collecting chatFlow,
 * and each ChatAction changes the sheet's dragging or expansion.
 */
package search.bottomsheet

import com.pelnenix.feature.search.impl.uae.ChatAction
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EditorSheetController.initUi() {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    editorFragment.viewModel.chatFlow.collect(UaeStateCollector(this))
}

private class UaeStateCollector(private val sheetController: EditorSheetController) : FlowCollector<ChatAction> {

    override suspend fun emit(action: ChatAction) {
        when (action) {
            is ChatAction.Home -> {}
            // Chat is matched by equality and turns off dragging without expanding the sheet,
            // while Home changes nothing.
            ChatAction.Chat -> sheetController.sheetBehavior.isDraggable = false
            is ChatAction.EditQuestion -> sheetController.expandSheet()
            is ChatAction.CreateNewChat -> {
                // The flag is set before expandSheet is called.
                sheetController.restoreDraggable = true
                sheetController.expandSheet()
            }
        }
    }
}
