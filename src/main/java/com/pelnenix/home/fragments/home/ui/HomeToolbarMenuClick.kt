/*
 * On a click, the view model records the menu click, and then a coroutine in coroutineScope
 * animates the scaffold's drawer to Open. The report runs synchronously before the launch, so it
 * happens even if the scope never runs the coroutine.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.animateTo
import com.pelnenix.home.fragments.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeToolbarMenuClick(
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val menuDrawerState: ScaffoldState,
) : Function0<Unit> {

    override fun invoke() {
        homeViewModel.reportMenuClicked()
        coroutineScope.launch {
                // Animates the menu drawer to its open state.
                val drawerState: DrawerState = menuDrawerState.drawerState
                // The drawer is opened through its anchored draggable state with animateTo rather
                // than a drawer open call, which lets the current velocity be passed in.
                val draggableState: AnchoredDraggableState<DrawerValue> = drawerState.anchoredDraggableState
                // draggableState.lastVelocity is read inside the coroutine when it runs, not at click
                // time.
                draggableState.animateTo(DrawerValue.Open, draggableState.lastVelocity)
        }
    }
}
