/*
 * Menu click handler. It records the click in the view model first, then launches openMenu. A
 * coroutine is needed because opening the drawer suspends, while invoke returns at once.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.material.ScaffoldState
import com.pelnenix.home.fragments.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToolbarMenuClick(
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: CoroutineScope,
    private val menuDrawerState: ScaffoldState
) : () -> Unit {

    override fun invoke() {
        homeViewModel.reportMenuClicked()
        coroutineScope.launch { openMenu(menuDrawerState) }
    }
}
