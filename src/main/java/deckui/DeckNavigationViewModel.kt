/*
 * Screens post a Destination wrapped in a SingleEvent on navigationEvent, so each request is
 * handled once. DeckViewStateObserver opens the editor for EditDeck and AddCards and ignores
 * StudyCard.
 */
package deckui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.SingleEvent

/** The deck activity's navigation requests from its screens. */
class DeckNavigationViewModel : ViewModel() {
    sealed class Destination {
        data class StudyCard(val deckId: String, val position: Int) : Destination()
        data class EditDeck(val deckId: String) : Destination()
        data class AddCards(val deckId: String) : Destination()
    }

    val navigationEvent = MutableLiveData<SingleEvent<Destination>>()
}
