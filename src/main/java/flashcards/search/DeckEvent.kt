/*
 * Sealed set of deck events, each carrying the Fragment that raised it; a deck click also carries
 * the clicked FlashcardsResult.
 */
package flashcards.search

import androidx.fragment.app.Fragment
import search.result.FlashcardsResult

internal sealed class DeckEvent {

    data class OnDeckClicked(val item: FlashcardsResult, val fragment: Fragment) : DeckEvent()

    data class OnCreateDeckClicked(val fragment: Fragment) : DeckEvent()
}
