package flashcards.search

import androidx.fragment.app.Fragment
import search.result.FlashcardsResult

/** What the flashcards tab asks for: a new deck, or the deck of a result, from [fragment]. */
internal sealed class FlashcardsAction {
    data class CreateDeck(val fragment: Fragment) : FlashcardsAction()
    data class OpenDeck(val deck: FlashcardsResult, val fragment: Fragment) : FlashcardsAction()
}
