/*
 * Closes the scaffold drawer after any menu item click, ignoring which item type was chosen.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ScaffoldState
import app.backbutton.MenuItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerCloseOnItemClick(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState
) : (MenuItemType) -> Unit {
    override fun invoke(menuItemType: MenuItemType) {
        // close() suspends while it animates, so it runs in the given scope and invoke returns at
        // once.
        coroutineScope.launch {
            scaffoldState.drawerState.close()
        }
    }
}
