/*
 * Builds the "Made just for you" flashcard block of the home feed, reading the flashcard state
 * each time it composes. While loading, it shows a loader centred in a full-width row that is
 * 160dp tall. Otherwise it turns each info card into a composable page and passes them to a
 * horizontal pager, followed by a single perks card. One FlashcardClickListener is shared by every
 * card, so each tap takes the same analytics and navigation path.
 */
package com.pelnenix.home.fragments.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelnenix.feature.myfolder.impl.feature.mystuff.flashcards.viewmodel.GeneratedFlashcardDecksViewModel
import com.pelnenix.home.fragments.home.HomeViewModel
import com.pelnenix.home.fragments.home.ui.views.SimpleHorizontalPager
import com.pelnenix.uicomponents.views.PelnenixComposeLoader
import flashcards.FlashcardsState

internal class FlashcardsSection(
    private val viewModel: GeneratedFlashcardDecksViewModel,
    private val fcStateDelegate: State<FlashcardsState>,
    private val homeViewModel: HomeViewModel
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp),
        ) {
            CategoryTitle("Made just for you")
        }

        // This is recreated on each composition; it holds only the view model, so every card gets
        // identical click behaviour.
        val flashcardClickListener = FlashcardClickListener(viewModel)

        if (fcStateDelegate.value.isLoading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PelnenixComposeLoader()
            }
        } else {
            // Each lambda captures its own card; an empty infoCards list leaves the pager with
            // only the perks page.
            val flashcardInfoCards: List<@Composable () -> Unit> =
                fcStateDelegate.value
                    .infoCards
                    .map { fcInfoCard ->
                        @Composable {
                            FlashcardInfoCardItem(
                                fcInfoCard = fcInfoCard,
                                flashcardClickListener = flashcardClickListener,
                            ).invoke()
                        }
                    }

            // Flashcard pages followed by the perks card
            SimpleHorizontalPager(
                listOfItemsToRender = flashcardInfoCards + @Composable {
                    PerksCardItem(homeViewModel).invoke()
                }
            )
        }
    }
}
