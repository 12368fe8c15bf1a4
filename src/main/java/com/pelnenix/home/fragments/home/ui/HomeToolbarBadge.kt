/*
 * Supplies badge content for a box scope: a 12 dp Badge in the theme's error color, drawn only
 * when shouldShowBadge is true, otherwise nothing at all.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnenix.uicomponents.horizon.HorizonTheme

internal class HomeToolbarBadge(
    private val shouldShowBadge: Boolean
) : Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(badgedBox: BoxScope, composer: Composer, it: Int) {
        when {
            // The skip branch is checked first, so a skippable pass keeps whatever was drawn
            // before, even if shouldShowBadge would now be false.
            it and 81 == 16 && composer.skipping -> composer.skipToGroupEnd()

            // The content color is passed as 0L, and the inner content comes from a shared
            // singleton lambda.
            shouldShowBadge ->
                Badge(
                    Modifier.size(12.dp),
                    HorizonTheme.getColors(composer, HorizonTheme.`$stable`).getError_600_0d7_KjU(),
                    0L,
                    `ComposableSingletons$RedesignedHomePageKt`.`getLambda_1$study_release`(),
                    composer,
                    3078, 4,
                )
        }
    }
}
