package com.pelnenix.home.fragments.home.ui

import androidx.compose.ui.Modifier
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import d3.f_2
import dz.g0_2
import k1.j5_2
import k1.p2_2
import n2.c_2
import z0.j_2

internal class HomeToolbarMenuItem(
    private val homeViewModel: HomeViewModel,
    private val coroutineScope: g0_2,
    private val menuDrawerState: j5_2,
) : Function3<j_2, q1.j_2, Int, Unit> {

    override fun invoke(badgedBox: j_2, composer: q1.j_2, it: Int) {
        // Same mask as the badge: of bits 0, 4 and 6, bit 4 must be the only one set.
        if (it and 81 == 16 && composer.j()) return composer.F()

        val painter: c_2 = f_2.b(com.pelnenix.qna.R.drawable.ic_menu, composer)
        val tint = HorizonTheme.getColors(composer, HorizonTheme.`$stable`).getNeutral_900_0d7_KjU()
        // "Menu" is both the content description and the test tag, so each must be changed
        // separately.
        p2_2.b(
            painter,
            "Menu",
            androidx.compose.foundation.e_2.c(
                Modifier.testTagAsId("Menu"),
                false,
                HomeToolbarMenuClick(homeViewModel, coroutineScope, menuDrawerState),
                7,
            ),
            tint,
            composer,
            48,
        )
    }
}
