package app.chat.items

import androidx.compose.runtime.MutableState

// Action to handle the selection of a reason.
class SelectReasonAction(
    private val index: Int,
    private val onSelect: (Int) -> Unit,
    private val selectedIndex: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        // Written before the callback, so onSelect already sees the new index in selectedIndex.
        selectedIndex.value = index
        onSelect(index)
    }
}
