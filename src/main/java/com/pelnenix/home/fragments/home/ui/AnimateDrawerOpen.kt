/*
 * Suspends while the scaffold's drawer animates to its open state.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ScaffoldState

suspend fun animateDrawerOpen(scaffoldState: ScaffoldState) {
    scaffoldState.drawerState.open()
}
