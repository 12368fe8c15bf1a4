package com.pelnenix.home.fragments.home.ui

import com.pelnenix.home.fragments.home.HomeViewModel
import dz.f_2
import dz.g0_2
import k1.d2_2
import k1.e2_2
import k1.h_2
import k1.j5_2

internal class HomeToolbarMenuClick(
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: g0_2,
    private val menuDrawerState: j5_2,
) : Function0<Unit> {

    override fun invoke() {
        // The click is reported before the drawer coroutine is started.
        homeViewModel.reportMenuClicked()
        f_2.d(
            coroutineScope, null, null,
            {
                // Animates the menu drawer to its open state.
                val drawerState: d2_2 = menuDrawerState.a
                val draggableState: h_2 = drawerState.a
                // draggableState.k.a() is read inside the coroutine when it runs, not at click
                // time.
                k1.d_2.d(draggableState, e2_2.Open, draggableState.k.a())
            },
            3,
        )
    }
}
