package multistack

import android.os.SystemClock
import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.pelnenix.core.navigation.bottomnav.bottom.MultiStackNavigator
import stacks.StackNavItem

/**
 * Selects the tapped item's stack in [navigator] and shows it; a selection sooner than
 * [debounceMillis] after the last one is refused. [onStackSelected] hears each stack shown.
 */
class NavItemSelectedListener(
    private val debounceMillis: Long,
    private val navigator: MultiStackNavigator,
    private val onStackSelected: ((StackNavItem) -> Unit)?
) : NavigationBarView.OnItemSelectedListener {

    private var lastSelection = 0L

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (debounceMillis > 0 && now - lastSelection < debounceMillis) return false
        lastSelection = now
        navigator.selectStack(item.itemId)
        navigator.stackNavigator.switchTo(navigator.selectedStack)
        onStackSelected?.invoke(navigator.selectedStack)
        return true
    }
}
