package com.pelnenix.home.fragments.home.ui

import dz.f_2
import dz.g0_2
import k1.d2_2
import k1.j5_2
import pn.c_2

internal class ScaffoldDrawerOpener(
    private val coroutineScope: g0_2,
    private val scaffoldState: j5_2,
) : Function1<c_2, Unit> {

    /**
     * The c_2 argument is ignored, so every value starts the same launch.
     */
    override fun invoke(it: c_2) {
        f_2.d(
            coroutineScope, null, null,
            {
                val drawerState: d2_2 = scaffoldState.a
                drawerState.b()
            },
            3,
        )
    }
}
