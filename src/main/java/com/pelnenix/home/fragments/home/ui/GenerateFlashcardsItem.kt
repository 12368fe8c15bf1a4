/*
 * Draws the manual flashcard generation card as a full-width lazy list row with 16dp horizontal
 * padding. Its click is wired to GenerateFlashcardsClickAction for the held view model.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import com.pelnenix.home.fragments.home.ui.views.GenerateFlashcardsManuallyHomepageCard

internal class GenerateFlashcardsItem(
    private val viewModel: GeneratedFlashcardDecksViewModel
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            GenerateFlashcardsManuallyHomepageCard(
                onClick = GenerateFlashcardsClickAction(viewModel)
            )
        }
    }
}
