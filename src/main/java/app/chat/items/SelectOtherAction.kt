/*
 * Handles a press on a chat choice button. It clears the pressed flag and stores this index as the
 * selected one. It then either opens the "other" path or sends the item's event and clears
 * loading.
 */
package app.chat.items

import androidx.compose.runtime.MutableState
import chat.state.ChatButtonState
import chat.state.ChatEvent

class SelectOtherAction(
    private val index: Int,
    private val item: ChatButtonState,
    private val onSelect: (ChatEvent) -> Unit,
    private val selectedState: MutableState<Boolean>,
    private val selectedIndexState: MutableState<Int?>,
    private val otherState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        selectedState.value = false
        selectedIndexState.value = index
        // The label check ignores case, so "Other" also takes this branch and sends no event.
        if (item.label.equals("other", true)) {
            otherState.value = true
        } else {
            onSelect(item.event)
            loadingState.value = false
        }
    }
}
