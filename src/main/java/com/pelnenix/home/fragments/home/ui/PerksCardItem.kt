/*
 * Draws the perks card, whose click sends OpenPerks to HomeViewModel through OpenPerksAction;
 * FlashcardsSection appends it as the last pager page.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.Composable
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.ui.views.PerksCardView

internal class PerksCardItem(
    private val homeViewModel: HomeViewModel,
) {

    @Composable
    operator fun invoke() {
        PerksCardView(OpenPerksAction(homeViewModel))
    }
}
