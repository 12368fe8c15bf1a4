package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import com.pelnenix.uicomponents.horizon.HorizonTheme
import k1.u_2
import z0.j_2

internal class HomeToolbarBadge(
    private val shouldShowBadge: Boolean
) : Function3<j_2, q1.j_2, Int, Unit> {

    override fun invoke(badgedBox: j_2, composer: q1.j_2, it: Int) {
        when {
            // Mask 81 keeps bits 0, 4 and 6, so the test passes only when bit 4 alone of those is
            // set.
            it and 81 == 16 && composer.j() -> composer.F()

            // When the flag test fails and shouldShowBadge is false, nothing is emitted.
            shouldShowBadge ->
                u_2.a(
                    g_2.l(Modifier, 12f),
                    HorizonTheme.getColors(composer, HorizonTheme.`$stable`).getError_600_0d7_KjU(),
                    0L,
                    `ComposableSingletons$RedesignedHomePageKt`.`getLambda_1$study_release`(),
                    composer,
                    3078, 4,
                )
        }
    }
}
