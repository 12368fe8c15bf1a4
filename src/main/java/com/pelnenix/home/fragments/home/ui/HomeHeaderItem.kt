package com.pelnenix.home.fragments.home.ui

import a1.b_2
import androidx.activity.d0_2
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.u0_2
import com.pelnenix.home.fragments.home.HomeViewModel
import d2.a_2
import h1.u2_2
import q1.d_2
import q1.s2_2
import q1.t1_2
import w2.g0_2
import w2.u_2
import z0.c_2
import z0.o_2

internal class HomeHeaderItem(private val homeViewModel: HomeViewModel) : Function3<b_2, q1.j_2, Int, Unit> {

    override fun invoke(item: b_2, composer: q1.j_2, it: Int) {
        // Of bits 0, 4 and 6, bit 4 must be the only one set for the early return.
        if (it and 81 == 16 && composer.j()) return composer.F()

        // Column with horizontal padding hosting the greeting header.
        val modifier = androidx.compose.foundation.layout.f_2.h(Modifier, 24f, 0f, 2)
        val horizontalAlignment = a_2.a_3.o
        composer.v(-483455358)
        val measurePolicy: g0_2 = o_2.a(c_2.d, horizontalAlignment, composer)
        composer.v(-1323940314)
        // The hash is taken before composer.D(), then compared with composer.w() further down.
        val compositeKeyHash = composer.G()
        val localMap: t1_2 = composer.m()
        val constructor = androidx.compose.ui.node.c_2.a_2.b_4
        val skippableUpdate = u_2.c(modifier)
        // If composer.k() is not a d_2, d0_2.z() runs before anything is inserted.
        if (composer.k() !is d_2<*>) {
            d0_2.z()
        }
        composer.D()
        // The same composer.f() check also forces the hash write below.
        if (composer.f()) {
            composer.i(constructor)
        } else {
            composer.n()
        }
        u2_2.a(composer, measurePolicy, androidx.compose.ui.node.c_2.a_2.f_4)
        u2_2.a(composer, localMap, androidx.compose.ui.node.c_2.a_2.e_4)
        val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.i
        if (composer.f() || composer.w() != compositeKeyHash) {
            u0_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        com.google.android.gms.internal.mlkit_common.a_2.b(0, skippableUpdate, s2_2(composer), composer, 2058660585)
        // Both session flags are read from the view model each time this item runs.
        HeaderGreeting(homeViewModel.isFirstSession(), homeViewModel.isJustUpdated(), composer, 0)
        composer.J()
        composer.q()
        composer.J()
        composer.J()
    }
}
