/*
 * Suspends until the scaffold's drawer has opened, so callers must run it inside a coroutine.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ScaffoldState

internal suspend fun openMenu(menuDrawerState: ScaffoldState) {
    menuDrawerState.drawerState.open()
}
