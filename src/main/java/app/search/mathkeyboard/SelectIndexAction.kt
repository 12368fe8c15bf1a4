/*
 * Click action for the option at a fixed index: it reports the index, records it as selected, then
 * hides the shown state.
 */
package app.search.mathkeyboard

import androidx.compose.runtime.MutableState

public class SelectIndexAction(
    private val onSelect: Function1<Int, Unit>,
    private val index: Int,
    private val selectedIndex: MutableState<Int>,
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    public override operator fun invoke() {
        // The callback runs before selectedIndex is updated.
        onSelect(index)
        selectedIndex.value = index
        visibleState.value = false
    }
}
