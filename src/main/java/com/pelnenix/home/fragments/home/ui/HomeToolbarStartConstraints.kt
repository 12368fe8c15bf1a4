package com.pelnenix.home.fragments.home.ui

import androidx.activity.b0_2
import b1.p_2
import w3.h_2
import w3.i_2

internal object HomeToolbarStartConstraints : Function1<h_2, Unit> {

    override fun invoke(ref: h_2) {
        val via: i_2 = ref.c

        p_2.o(ref.e, via.c, 0f, 6)
        // Only this step differs from the end constraints, which link ref.f to via.d instead.
        b0_2.b(ref.d, via.b, 0f, 6)
        p_2.o(ref.g, via.e, 0f, 6)
    }
}
