/*
 * Binds one FlashcardInfoCard to its click listener and draws it with FlashcardCardView;
 * FlashcardsSection builds one of these for each card in its pager.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.runtime.Composable
import com.pelnenix.home.fragments.home.ui.views.FlashcardCardView
import flashcards.FlashcardInfoCard

internal class FlashcardInfoCardItem(
    private val fcInfoCard: FlashcardInfoCard,
    private val flashcardClickListener: (FlashcardInfoCard) -> Unit
) {

    @Composable
    operator fun invoke() {
        FlashcardCardView(
            fcInfoCard,
            flashcardClickListener
        )
    }
}
