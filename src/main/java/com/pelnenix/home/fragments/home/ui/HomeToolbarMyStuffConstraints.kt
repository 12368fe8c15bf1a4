package com.pelnenix.home.fragments.home.ui

import androidx.activity.b0_2
import b1.p_2
import w3.h_2
import w3.i_2

internal class HomeToolbarMyStuffConstraints(
    private val mystuff: i_2,
) : Function1<h_2, Unit> {

    override fun invoke(ref: h_2) {
        val via: i_2 = ref.c

        p_2.o(ref.e, via.c, 0f, 6)
        // Anchors to the given mystuff reference with a 16f margin, where the other variants use
        // via.
        b0_2.b(ref.f, mystuff.b, 16f, 4)
        p_2.o(ref.g, via.e, 0f, 6)
    }
}
