package stacks

import androidx.annotation.IdRes
import com.github.terrakok.cicerone.Screen

/**
 * One stack of the multi-stack bottom navigation: its bottom menu item, the tag its router and
 * container are kept under, and the screen the stack starts from.
 */
data class StackNavItem(
    @IdRes val menuItemId: Int,
    val stackTag: String,
    val rootScreen: Screen
)
