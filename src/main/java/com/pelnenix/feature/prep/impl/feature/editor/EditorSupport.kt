/*
 * Collects the deck editor's helpers: analytics events named under "editor.", clickstream events,
 * the save payload, deck checks and the view model's factory. To find the cards to delete, the
 * payload compares the deck as last saved with the edited deck. DeckValidator trims and checks the
 * edited deck on its own. The factory passes every dependency it was given to EditorViewModel and
 * wraps the shared preferences in PrepPreferences.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import analyticsextensions.AnalyticsEvent
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.coursetagging.Course
import com.pelnenix.feature.prep.api.data.model.isEmpty
import com.pelnenix.feature.prep.impl.data.model.UpdateDeckInput
import courses.CourseRepository
import decks.DeckDataRepository
import decks.DeckRepository
import decks.RecentActivityRepository
import javax.inject.Inject
import prep.PrepPreferences
import rio.EventStream
import rio.PrepRioEvent

/** A card's side in the editor. */
enum class EditorSide { FRONT, BACK }

/** The editor's analytics events. */
sealed class EditorEvent(name: String, params: Map<String, Any?> = emptyMap()) : AnalyticsEvent("editor.$name", params) {
    class SaveStarted : EditorEvent("save_started")
    class SaveSucceeded : EditorEvent("save_succeeded")
    class SaveFailed : EditorEvent("save_failed")
    /**
     * Records the number of cards, with courseId null when no course is given; DeckEdited records
     * the deck's id instead of the card count.
     */
    class DeckCreated(deck: Deck, course: Course?) : EditorEvent("deck_created", mapOf("cards" to deck.cards.size, "courseId" to course?.id))
    class DeckEdited(deck: Deck, course: Course?) : EditorEvent("deck_edited", mapOf("deckId" to deck.id, "courseId" to course?.id))
    class SideSelected : EditorEvent("side_selected")
    class SaveEditClicked : EditorEvent("save_edit_clicked")
    class SaveCreateClicked : EditorEvent("save_create_clicked")
    class BackPressed : EditorEvent("back_pressed")
    class EditClicked : EditorEvent("edit_clicked")
    class HelpClicked : EditorEvent("help_clicked")
    class CardAdded : EditorEvent("card_added")
    class ConfidentialChanged(confidential: Boolean) : EditorEvent("confidential_changed", mapOf("confidential" to confidential))
}

/** The editor's clickstream events. */
class RioEditorEventsFactory @Inject constructor() {
    /**
     * Both opened events use the name editor_opened: an existing deck sends its id and the
     * caller's source, and a new deck sends no id and the fixed source editor_create.
     */
    fun createEditorOpenedEvent(deck: Deck, source: String) = PrepRioEvent(null, "editor_opened", mapOf("deckId" to deck.id, "source" to source))
    fun createNewDeckOpenedEvent() = PrepRioEvent(null, "editor_opened", mapOf("source" to "editor_create"))
    fun createDeckSavedEvent(deck: Deck, source: String) = PrepRioEvent(null, "deck_saved", mapOf("deckId" to deck.id, "source" to source))
    fun createTextEvent(text: String) = PrepRioEvent(null, "editor_message", mapOf("text" to text))
}

/** What a deck's save sends: the deck's fields, its cards, and the cards that were removed. */
object UpdateDeckInputMapper {
    /**
     * deletedCards lists the saved cards' ids that are missing from the edited deck. For example,
     * saved ids a and b with edited ids a and c give [b]. Cards with an empty id are never listed,
     * and with no saved deck the list is empty.
     */
    fun map(saved: Deck?, deck: Deck) = UpdateDeckInput(
        id = deck.id, title = deck.title, edition = deck.edition, deckType = deck.deckType, confidential = deck.confidential,
        cards = deck.cards,
        deletedCards = saved?.cards?.map { it.id }?.filter { id -> id.isNotEmpty() && deck.cards.none { it.id == id } }.orEmpty(),
    )
}

/** A deck can be saved with a title and at least one card that has a side. */
object DeckValidator {
    /**
     * Trims the title and drops every card whose isEmpty is true, but does not check the result;
     * isValid does that.
     */
    fun normalize(deck: Deck) = deck.copy(title = deck.title.trim(), cards = deck.cards.filterNot { it.isEmpty() })

    /**
     * False for a null deck, for a title of only spaces, or when every card is empty; one
     * non-empty card is enough.
     */
    fun isValid(deck: Deck?) = deck != null && deck.title.isNotBlank() && deck.cards.any { !it.isEmpty() }
}

/** Makes the editor's view model. */
class EditorViewModelFactory @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val deckRepository: DeckRepository,
    private val deckDataRepository: DeckDataRepository,
    private val recentActivityRepository: RecentActivityRepository,
    private val courseRepository: CourseRepository,
    private val preferences: SharedPreferences,
    private val rioEditorEventsFactory: RioEditorEventsFactory,
    private val rioSDK: EventStream,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds an EditorViewModel, so it must only be asked for that
     * class; for any other T the unchecked cast fails later, where the caller uses the result as
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EditorViewModel(
        analyticsService, deckRepository, deckDataRepository, recentActivityRepository, courseRepository,
        PrepPreferences(preferences), rioEditorEventsFactory, rioSDK
    ) as T
}
