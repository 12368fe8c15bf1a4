package com.pelnenix.paq.PaQWidget

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.u0_2
import com.pelnenix.uicomponents.horizon.HorizonTheme
import d2.j0_2
import d2.k0_2
import g2.s6_2
import k2.f0_2
import k2.j_2
import k2.y3_2
import k2.z2_2
import n3.u_2
import r1.p0_2
import r2.b_2
import v1.c_2
import v1.u1_2
import v1.x1_2
import v2.a_2

object `ComposableSingletons$PAQWidgetFeatureIntroductionBottomSheetKt` {

    internal val lambda_1: (j_2, Int) -> Unit = b_2.c(-2075839853, fun(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.F()
        } else {
            f0_2.a_5
        }
    }, false)

    // Row with the feature icon and its caption
    internal val lambda_2: (j_2, Int) -> Unit = b_2.c(-1471761623, fun(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.j()) {
            composer.F()
        } else {
            f0_2.a_5
            val modifier = Modifier
            val fillModifier = androidx.compose.foundation.layout.e_2.d(modifier)
            // One value is reused for three of the four padding arguments, and the remaining one
            // is 0.
            val padding = 8f
            i4.e_2.c
            val paddedModifier = d_2.i(fillModifier, padding, padding, 0.0f, padding, 4)
            val arrangement = c_2.b
            val verticalAlignment = a_2.a_3.j
            composer.w(693286680)
            val measurePolicy = u1_2.a(arrangement, verticalAlignment, composer)
            composer.w(-1323940314)
            val compositeKeyHash = j0_2.A(composer)
            val localMap = composer.n()
            val nodeFactory = androidx.compose.ui.node.c_2.a_2.b_4
            val skippableContent = u_2.c(paddedModifier)
            // Any other type runs j0_2.F() and then throws NullPointerException, so no node is
            // emitted below.
            if (composer.k() !is k2.d_2) {
                j0_2.F()
                throw NullPointerException()
            }
            composer.D()
            if (composer.g()) {
                composer.l(nodeFactory)
            } else {
                composer.o()
            }
            y3_2.b(composer, measurePolicy, androidx.compose.ui.node.c_2.a_2.f_4)
            y3_2.b(composer, localMap, androidx.compose.ui.node.c_2.a_2.e_4)
            val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.i
            // The hash is written on first insertion or when it differs from the stored value, so
            // an unchanged hash is not written again.
            if (composer.g() || composer.x() != compositeKeyHash) {
                u0_2.d(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            f.e_2.b(0, skippableContent, z2_2(composer), composer, 2058660585)
            x1_2.a
            // The last two integers are passed as given and are not derived here.
            p0_2.a(t3.d_2.a(2131231441, composer), "", null, null, null, 0.0f, null, composer, 56, 124)
            j0_2.b(androidx.compose.foundation.layout.e_2.m(modifier, 10f), composer, 6)
            val theme = HorizonTheme
            val themeStable = HorizonTheme.`$stable`
            val textColor = theme.getColors(composer, themeStable).getNeutral_600_0d7_KjU()
            s6_2.b(h30.c_2.D(2132018542, composer), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, theme.getTypography(composer, themeStable).getButtonSmall(), composer, 0, 0, 65530)
            k0_2.d(composer)
        }
    }, false)
}
