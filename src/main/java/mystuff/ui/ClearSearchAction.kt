/*
 * Clears the search field by replacing only the text of the held TextFieldValue, then reports the
 * empty query so outside listeners match the field.
 */
package mystuff.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearSearchAction(
    private val onQueryChange: (String) -> Unit,
    private val queryState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        queryState.value = queryState.value.copy(text = "")
        onQueryChange("")
    }
}
