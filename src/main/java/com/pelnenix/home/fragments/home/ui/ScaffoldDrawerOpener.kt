/*
 * Handles any menu item choice by closing the scaffold's drawer in a new coroutine, whatever the
 * item's type.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.DrawerState
import androidx.compose.material.ScaffoldState
import app.backbutton.MenuItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScaffoldDrawerOpener(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) : Function1<MenuItemType, Unit> {

    /**
     * The MenuItemType argument is ignored, so every value starts the same launch.
     */
    override fun invoke(it: MenuItemType) {
        coroutineScope.launch {
                val drawerState: DrawerState = scaffoldState.drawerState
                // close suspends while the drawer animates, which is why it runs inside the
                // launched coroutine rather than directly in invoke.
                drawerState.close()
        }
    }
}
