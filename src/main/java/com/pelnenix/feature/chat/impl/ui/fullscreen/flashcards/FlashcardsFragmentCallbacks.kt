/*
 * Turns card expand, expand-all and flip callbacks into view model calls on the held fragment. An
 * expand change both asks the view model to save the card's status and logs an analytics event.
 * Expand-all sends a load-more event, and a flip only logs analytics. The fragment's viewModel and
 * params must be ready before any callback fires.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards

import com.pelnenix.feature.chat.impl.R

import app.flashcards.FlashcardsExpansionCallbacks
import app.flashcards.FullScreenFlashcardsFragment

import chat.analytics.ChatEvent

internal class FlashcardsFragmentCallbacks(
    private val viewModelHolder: FullScreenFlashcardsFragment,
) : FlashcardsExpansionCallbacks {
    override fun onItemExpandedChanged(
        position: Int,
        isExpanded: Boolean,
    ) {
        with(viewModelHolder) {
            // The expanded flag is saved as isPositiveClicked, so expanding counts as "got it" and
            // collapsing as "not quite".
            viewModel.onEvent(
                event =
                    FullScreenFlashcardsEvent.SaveSelectedPositionStatus(
                        deckId = params.deckId,
                        position = position,
                        isPositiveClicked = isExpanded,
                    ),
            )

            // The context is null when the fragment is detached. The label is then empty, but the
            // event is still tracked.
            val buttonLabel =
                context?.run {
                    if (isExpanded) {
                        resources.getString(R.string.cht_fc_got_it)
                    } else {
                        resources.getString(R.string.cht_fc_not_quite)
                    }
                }.orEmpty()

            // Fixed English text, unlike the localized label, so this value does not change with
            // the device language.
            val messageStatus =
                if (isExpanded) {
                    "got it"
                } else {
                    "not quite"
                }

            viewModel.trackAnalytics(
                ChatEvent.FlashcardsFullscreenButtonClick(
                    buttonLabel,
                    messageStatus,
                    params.conversationId,
                ),
            )
        }
    }

    override fun onExpandAll() {
        // Expand-all is reported as LoadMore, which the view model only tracks as analytics.
        viewModelHolder.viewModel.onEvent(FullScreenFlashcardsEvent.LoadMore)
    }

    override fun onSectionToggled(
        side: String,
        isFront: Boolean,
    ) {
        with(viewModelHolder) {
            // The side string is passed through unchanged as the event value.
            viewModel.trackAnalytics(
                ChatEvent.FlashcardsFullscreenViewClick(
                    elementName = "flashcard flip",
                    value = side,
                    isFront = isFront,
                    conversationId = params.conversationId,
                ),
            )
        }
    }
}
