/*
 * No-argument click callback that stores the item's position in the shared state, then reports the
 * item and that position to onSelected.
 */
package app.appearance

import androidx.compose.runtime.MutableState

class SelectItemAction(
    private val selectedIndex: MutableState<Int>,
    private val items: List<DarkModeMenuOption>,
    private val item: DarkModeMenuOption,
    private val onSelected: (DarkModeMenuOption, Int) -> Unit
) :
    () -> Unit {

    override fun invoke() {
        selectedIndex.value = items.indexOf(item)
        onSelected(item, items.indexOf(item))
    }
}
