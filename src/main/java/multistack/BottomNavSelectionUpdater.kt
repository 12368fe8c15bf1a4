package multistack

import com.google.android.material.navigation.NavigationBarView
import stacks.StackNavItem

/** Selects, in the bottom navigation view, the item of the stack that the navigator switched to. */
class BottomNavSelectionUpdater(private val view: NavigationBarView) : (StackNavItem) -> Unit {
    override fun invoke(item: StackNavItem) {
        view.selectedItemId = item.menuItemId
    }
}
