/*
 * Holds the state of an editor for a deck of two-sided cards. The deck being edited lives in
 * deckData, and savedDeck holds the baseline it is compared against to tell whether anything
 * changed. openDeck either starts a blank deck or loads one from the repository. UI calls then
 * replace deckData with edited copies, and cardsLiveData and titleValidLiveData are derived from
 * it. Saving runs submitChanges and then saveDeck, which sends the deck and course updates in one
 * repository call inside viewModelScope and reports the outcome on updateDeck, while one-shot
 * screen requests go out on sideEvents and most user actions are also sent to analytics.
 */
package com.pelnenix.feature.prep.feature.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.prep.common.util.livedata.LiveDataEvent
import com.pelnenix.feature.prep.common.util.livedata.wrap
import com.pelnenix.feature.prep.data.model.Card
import com.pelnenix.feature.prep.data.model.CardSide
import com.pelnenix.feature.prep.data.model.Content
import com.pelnenix.feature.prep.data.model.Deck
import com.pelnenix.feature.prep.data.model.Media
import com.pelnenix.feature.prep.data.model.UpdateCourseInput
import com.pelnenix.feature.prep.data.model.UpdateMultipleInput
import com.pelnenix.feature.prep.data.model.isNullOrEmpty
import com.pelnenix.feature.prep.feature.coursetagging.model.Course
import com.pelnenix.feature.prep.feature.deck.ProgressTracker
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.log.Logger
import f5.trackEvent
import f5.updateCards
import i5.DeckDataRepository
import i5.DeckRepository
import i5.PrepPreferences
import i5.RecentActivityRepository
import i5.defaultDiscriminators
import kotlinx.coroutines.launch
import r5.CourseRepository

class EditorViewModel(
    val analytics: AnalyticsService,
    private val deckRepository: DeckRepository,
    private val deckDataRepository: DeckDataRepository,
    private val recentActivityRepository: RecentActivityRepository,
    courseRepository: CourseRepository,
    private val prepPreferences: PrepPreferences,
    private val rioEditorEventsFactory: RioEditorEventsFactory
) : ViewModel() {
    /**
     * One-shot instructions to the screen, posted wrapped in LiveDataEvent on sideEvents. NoChange
     * and DiscardChanges answer a close or dismiss, InvalidDeck and InvalidCards answer a refused
     * save, and the last two ask the screen to edit or show one side of the card at a position.
     */
    sealed class EditorSideAction {
        object NoChange : EditorSideAction()
        object InvalidDeck : EditorSideAction()
        object InvalidCards : EditorSideAction()
        object DiscardChanges : EditorSideAction()
        class RequestSideEdit(position: Int, cardSide: EditorCardSide) : EditorSideAction()
        class ShowSideImage(val position: Int, val cardSide: EditorCardSide) : EditorSideAction()
    }

    /**
     * Outcome of a save. Both fields are null when nothing had changed, and error is set on
     * failure. Otherwise deck is whatever the repository returned, which may itself be null.
     */
    data class UpdateDeckResult(val deck: Deck?, val error: Exception?)

    enum class EditorMode {
        CREATE,
        EDIT
    }

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this reset runs
     * before the fields below are set; it uses only the constructor's preferences.
     */
    init {
        prepPreferences.reset()
    }

    /**
     * Baseline that isDeckChanged compares against. It is set to the fresh blank deck on create
     * and to the unmodified repository deck on load.
     */
    private var savedDeck: Deck? = null
    /**
     * Side chosen by requestSideEdit or onSideClicked, consumed once by applyPendingSide.
     */
    private var pendingSide: EditorCardSide? = null
    /**
     * Compared with courseData's value in isCourseChanged; any difference makes submitChanges save
     * even when the deck itself is unchanged.
     */
    private var course: Course? = null
    /**
     * Limits the editor-open analytics event to one per opened deck; loadDeck clears it when a
     * deck is loaded without forcing.
     */
    private var editTracked = false
    /**
     * Set once a save fails with the DS1001 error code. From then on, every saveDeck posts an
     * Update blocked error without calling the repository, for the rest of this ViewModel's life.
     */
    private var updateBlocked = false

    private val deckData: MediatorLiveData<Deck> = MediatorLiveData()
    val deck: LiveData<Deck> = deckData
    /**
     * Both mappings rerun on each deck emission while observed, so the card list and title
     * validity follow the latest deck value.
     */
    val cardsLiveData: LiveData<List<Card>> = Transformations.map(deck, DeckCardsMapper)
    val titleValidLiveData: LiveData<Boolean> = Transformations.map(deck, TitleValidMapper)

    private val courseData: MediatorLiveData<Course> = MediatorLiveData()

    val progressTracker: ProgressTracker = ProgressTracker()

    private val updateDeckData = MutableLiveData<LiveDataEvent<UpdateDeckResult>>()
    val updateDeck: LiveData<LiveDataEvent<UpdateDeckResult>> = updateDeckData

    private val sideEventData = MutableLiveData<LiveDataEvent<EditorSideAction>>()
    val sideEvents: LiveData<LiveDataEvent<EditorSideAction>> = sideEventData

    private val modeEvent = MutableLiveData<EditorMode>()
    val mode: LiveData<EditorMode> = modeEvent

    /**
     * Applies the passed value as the image url of the pending side at index and leaves the text
     * as it is. It then clears pendingSide, so a repeat call does nothing until a side is
     * requested again.
     */
    fun applyPendingSide(text: String?, index: Int) {
        pendingSide?.also {
            editCard(it, index, null, text)
            pendingSide = null
        }
    }

    /**
     * A null or empty id means a new deck: mode CREATE, a blank deck, and the create event logged
     * unless already tracked. Any other id switches to EDIT and loads that deck without forcing a
     * reload.
     */
    fun openDeck(id: String?, addBlankCard: Boolean) {
        if (id.isNullOrEmpty()) {
            modeEvent.postValue(EditorMode.CREATE)
            createNewDeck()
            analytics.let {
                if (!editTracked) {
                    it.logEvent(rioEditorEventsFactory.createEvent())
                    editTracked = true
                }
            }
        } else {
            modeEvent.postValue(EditorMode.EDIT)
            loadDeck(id, false, addBlankCard)
        }
    }

    /**
     * The new deck starts with one blank card and takes its title and confidential flag from
     * preferences. savedDeck is set to this same deck, so isDeckChanged stays false until
     * something is edited.
     */
    private fun createNewDeck() {
        val cards = arrayListOf(createBlankCard())

        val newDeck = Deck(
            id = "",
            title = prepPreferences.savedTitle() ?: "",
            description = "",
            resources = "",
            source = "",
            folderId = "",
            userId = "",
            privacyStatus = "",
            cards = cards,
            cardCount = cards.size,
            allTags = "",
            confidential = prepPreferences.savedConfidential() ?: false,
            lastActivity = null
        )

        // postValue delivers on a later main-thread pass, so deck.value may still be null right
        // after openDeck returns.
        deckData.postValue(newDeck)
        savedDeck = newDeck
    }

    /**
     * Every blank card has empty ids, dates and side texts, no media, and the default
     * discriminators.
     */
    private fun createBlankCard(): Card {
        return Card(
            id = "",
            deckId = "",
            savedOn = "",
            modifiedOn = "",
            content = Content(CardSide("", null, null, null), CardSide("", null, null, null)),
            discriminators = defaultDiscriminators()
        )
    }

    /**
     * Nothing is reloaded when the same deck is already shown and forceReload is false, which also
     * keeps addBlankCard from appending a second blank card.
     */
    private fun loadDeck(id: String, forceReload: Boolean, addBlankCard: Boolean) {
        deck.value?.also {
            if (it.id == id && !forceReload) return
        }

        if (!forceReload) {
            editTracked = false
        }

        val deckLiveData = deckRepository.getDeck(id)
        // Each non-null emission resets savedDeck to the repository deck and shows a copy with any
        // title or confidential flag from preferences laid on top, so those local values count as
        // changes. For example, a loaded 3-card deck with addBlankCard shows 4 cards with
        // cardCount 4, and onCloseClicked then posts DiscardChanges.
        deckData.addSource(wrap(deckLiveData, 1)) { result ->
            if (result.data != null) {
                savedDeck = result.data
                var localDeck: Deck = result.data.copy(
                    title = prepPreferences.savedTitle() ?: result.data.title,
                    confidential = prepPreferences.savedConfidential() ?: result.data.confidential
                )
                if (addBlankCard) {
                    val cards = localDeck.cards.toMutableList()
                    cards.add(createBlankCard())
                    localDeck = localDeck.copy(cards = cards, cardCount = cards.size)
                }
                // Uses value rather than postValue because the mediator's source observer runs on
                // the main thread, which makes the new deck readable at once.
                deckData.value = localDeck
                if (!editTracked) {
                    analytics.logEvent(rioEditorEventsFactory.editorEvent(localDeck, eventName = "editor_edit"))
                    editTracked = true
                }
            } else {
                // A missing deck is reported as a failed update with a null deck error, not
                // through sideEvents.
                updateDeckData.postValue(LiveDataEvent(UpdateDeckResult(null, RuntimeException("null deck"))))
            }
        }
    }

    // -- UI events

    fun onSaveClicked() {
        // A deck with no id yet, or no deck at all, counts as new. Such a deck is not submitted
        // here but answered with InvalidDeck, which leaves onConfirmSave as the path that calls
        // submitChanges.
        val isNewDeck = deck.value?.id.isNullOrEmpty()
        track(if (isNewDeck) SessionExitHandler.CreateSaved() else SessionExitHandler.EditSaved())
        if (isNewDeck) {
            sideEventData.postValue(LiveDataEvent(EditorSideAction.InvalidDeck))
        } else {
            submitChanges()
        }
    }

    fun onBackPressed() {
        track(SessionExitHandler.BackPressed())
    }

    fun onDiscardClicked() {
        track(SessionExitHandler.ActionTaken())
    }

    fun onPreviewClicked() {
        track(SessionExitHandler.PreviewClicked())
    }

    fun onConfirmSave() {
        track(SessionExitHandler.EditSaved())
        submitChanges()
    }

    /**
     * Passes null text and an empty url to editCard, so the side's image is removed and its text
     * is kept.
     */
    fun clearSideText(index: Int, side: EditorCardSide) {
        editCard(side, index, null, "")
    }

    /**
     * pendingSide must be set before the screen answers through applyPendingSide.
     */
    fun requestSideEdit(index: Int, side: EditorCardSide) {
        pendingSide = side
        sideEventData.postValue(LiveDataEvent(EditorSideAction.RequestSideEdit(index, side)))
    }

    /**
     * Compares the current deck with savedDeck via equals, so any edited field, added card or
     * preference overlay brings up the discard prompt.
     */
    fun onCloseClicked() {
        if (isDeckChanged(deck.value)) {
            sideEventData.postValue(LiveDataEvent(EditorSideAction.DiscardChanges))
        } else {
            sideEventData.postValue(LiveDataEvent(EditorSideAction.NoChange))
        }
    }

    /**
     * Throws if index is out of range. Removing the last card leaves one blank card in its place;
     * for example, removing index 0 of a one-card deck yields a list holding one blank card. A
     * null card list is passed on to updateCards as null.
     */
    fun removeCard(index: Int) {
        track(SessionExitHandler.ActionTaken())
        val cardList = cardsLiveData.value?.toMutableList()?.apply {
            removeAt(index)
        }?.apply {
            if (size == 0) {
                add(createBlankCard())
            }
        }

        updateCards(deckData.value, cardList) { deck, cards ->
            deckData.postValue(deck.copy(cards = cards, cardCount = cards.size))
        }
    }

    /**
     * Only a real change is written to preferences and posted. Because of postValue,
     * deckData.value keeps the old flag until the posted value is delivered.
     */
    fun setConfidential(value: Boolean) {
        track(SessionExitHandler.ConfidentialChanged(value))
        deckData.value?.also {
            if (it.confidential != value) {
                prepPreferences.setSavedConfidential(value)
                deckData.postValue(it.copy(confidential = value))
            }
        }
    }

    /**
     * Same flow as setConfidential but for the title, and unlike it, no analytics event is
     * tracked.
     */
    fun setTitle(title: String) {
        deckData.value?.also {
            if (it.title != title) {
                prepPreferences.setSavedTitle(title)
                deckData.postValue(it.copy(title = title))
            }
        }
    }

    /**
     * Inserts the blank card before the card at index and shifts later cards down. An index equal
     * to the card count appends, and a larger one throws.
     */
    fun addCard(index: Int) {
        track(SessionExitHandler.CardAdded())
        val newCard = createBlankCard()

        val cardList = cardsLiveData.value?.toMutableList()?.apply {
            add(index, newCard)
        }

        updateCards(deckData.value, cardList) { deck, cards ->
            deckData.postValue(deck.copy(cards = cards, cardCount = cards.size))
        }
    }

    /**
     * Null text keeps the side's text, and imageUrl is handled by withImage. Only the chosen side
     * is rebuilt, with its audio and video copied over unchanged.
     */
    fun editCard(cardItemSide: EditorCardSide, index: Int, text: String?, imageUrl: String?) {
        val listOfCards = cardsLiveData.value?.toMutableList()
        listOfCards?.get(index)?.let { originalCard ->
            originalCard.content?.let { originalContent ->
                val newContent = if (cardItemSide == EditorCardSide.FRONT) {
                    val originalFront = originalContent.front
                    originalContent.copy(
                        front =
                            CardSide(
                                text = text ?: originalFront?.text,
                                image = originalFront?.image.withImage(imageUrl),
                                audio = originalFront?.audio,
                                video = originalFront?.video
                            )
                    )
                } else {
                    val originalBack = originalContent.back
                    originalContent.copy(
                        back =
                            CardSide(
                                text = text ?: originalBack?.text,
                                image = originalBack?.image.withImage(imageUrl),
                                audio = originalBack?.audio,
                                video = originalBack?.video
                            )
                    )
                }
                val newCard = originalCard.copy(content = newContent)
                // This return leaves editCard itself, not just the lambda, so an unchanged card
                // posts nothing.
                if (originalCard == newCard) {
                    Logger.d("editCard: The original card wasn't changed, position [$index]. Return")
                    return
                }
                listOfCards[index] = newCard
            }
        }
        // Also reached with a null list or a card without content, in which case the null or
        // unchanged list is handed to updateCards.
        updateCards(deckData.value, listOfCards) { deck, cards ->
            deckData.postValue(deck.copy(cards = cards, cardCount = cards.size))
        }
    }

    // A null url keeps the current image, an empty url removes it
    private fun Media?.withImage(url: String?): Media? {
        // A non-empty url builds a new Media, replacing whatever image the side had.
        return if (url != null) {
            if (url.isNotEmpty()) {
                Media(url)
            } else {
                null
            }
        } else {
            this
        }
    }

    /**
     * A side with an image opens the image view. Otherwise the side becomes pending and an edit is
     * requested and tracked. An out-of-range index throws from get.
     */
    fun onSideClicked(index: Int, selectedSide: EditorCardSide) {
        val selectedCardSide = deckData.value?.cards?.get(index)?.let { card ->
            if (selectedSide == EditorCardSide.FRONT) {
                card.content?.front
            } else {
                card.content?.back
            }
        }
        val isEmptyImage = selectedCardSide?.image.isNullOrEmpty()
        if (!isEmptyImage) {
            sideEventData.postValue(LiveDataEvent(EditorSideAction.ShowSideImage(index, selectedSide)))
        } else {
            pendingSide = selectedSide
            sideEventData.postValue(LiveDataEvent(EditorSideAction.RequestSideEdit(index, selectedSide)))
            track(SessionExitHandler.SideEdit())
        }
    }

    /**
     * pendingSide is left set here, so a later applyPendingSide still applies to that side.
     */
    fun dismissSideDialog() {
        sideEventData.postValue(LiveDataEvent(EditorSideAction.NoChange))
    }

    /**
     * Deck changes are checked before course changes. A changed deck is saved only if
     * hasValidCards accepts it; otherwise InvalidCards is posted, even when the course changed
     * too. An unchanged deck is still saved for a course change, and when neither changed, a
     * result with no deck and no error is posted.
     */
    private fun submitChanges() {
        if (isDeckChanged(deckData.value)) {
            if (hasValidCards(deckData.value)) {
                saveDeck()
            } else {
                sideEventData.postValue(LiveDataEvent(EditorSideAction.InvalidCards))
            }
        } else if (isCourseChanged(courseData.value)) {
            saveDeck()
        } else {
            updateDeckData.postValue(LiveDataEvent(UpdateDeckResult(null, null)))
        }
    }

    private fun saveDeck() {
        // The blocked check runs before startProgress, so that early exit needs no endProgress.
        // Every later exit, including the null-deck return inside try, passes through finally.
        viewModelScope.launch {
            if (updateBlocked) {
                updateDeckData.postValue(
                    LiveDataEvent(UpdateDeckResult(null, RuntimeException("Update blocked")))
                )
                return@launch
            }

            // Whether the deck is new is read from its id before saving, so the create or edit
            // analytics match the deck as it was sent.
            val deckId = deck.value?.id
            val isNewDeck = deckId.isNullOrEmpty()
            progressTracker.startProgress()

            try {
                val newDeck = deckData.value ?: return@launch
                // Process updating deck cards and deck
                val updateDeck =
                    AppBuildConfig.createUpdateDeckInput(savedDeck, toDeckInput(newDeck))
                val updateCourse =
                    if (isCourseChanged(courseData.value))
                        UpdateCourseInput(deck.value?.id, courseData.value?.id)
                    else
                        null
                val updateCombined = UpdateMultipleInput(updateDeck = updateDeck, updateCourse = updateCourse)
                // Deck and course go in one combined repository call; any exception it throws
                // jumps to the catch and posts a failed result.
                val response = deckDataRepository.updateMultiple(updateCombined)
                try {
                    // Catching the refresh failure here stops it from replacing the save's success
                    // result below with an error.
                    recentActivityRepository.recentActivity().refresh()
                } catch (e: Exception) {
                    // a failed refresh of the recent activity does not fail the save
                }
                updateDeckData.postValue(
                    LiveDataEvent(UpdateDeckResult(response.updateDeckResponse?.deck, null))
                )
                val courseValue = courseData.value
                if (isNewDeck) {
                    newDeck.track(courseValue)
                    analytics.logEvent(rioEditorEventsFactory.deckEvent(newDeck, eventName = "deck_create"))
                } else {
                    newDeck.trackEdit(courseValue)
                    analytics.logEvent(rioEditorEventsFactory.deckEvent(newDeck, eventName = "deck_edit"))
                }
            } catch (e: Exception) {
                Logger.e(e, "evm: Failed to save edited deck")
                // reason is the first response error's exception error string when present,
                // otherwise the APIError reason name, otherwise null; the DS1001 code also blocks
                // all further saves.
                var reason: String? = extractErrorMessage(e)
                if (reason == "DS1001") {
                    updateBlocked = true
                }
                if (reason == null && e is APIError) {
                    reason = e.reason.name
                }
                track(SessionExitHandler.SaveFailed(reason))
                updateDeckData.postValue(LiveDataEvent(UpdateDeckResult(null, e)))
            } finally {
                progressTracker.endProgress()
            }
        }
    }

    /**
     * Compares course with courseData's value by equals; when both are null, nothing has changed.
     */
    private fun isCourseChanged(newCourse: Course?): Boolean {
        return course != newCourse
    }

    private fun isDeckChanged(newDeck: Deck?): Boolean {
        return savedDeck != newDeck
    }

    /**
     * Reads responseErrors[0].extensions["exception"]["error"]. Returns null for other exception
     * types, a null or empty list, a missing or non-map entry, or a non-string value. Later errors
     * in the list are ignored.
     */
    private fun extractErrorMessage(e: Exception): String? {
        when (e) {
            is PelnenixAPIError -> {
                val pelnenixError = e as PelnenixAPIError
                if (pelnenixError.responseErrors?.isNotEmpty() == true) {
                    return (pelnenixError.responseErrors?.get(0)?.extensions?.get("exception") as? Map<*, *>)?.get("error") as? String
                }
            }
        }
        return null
    }

    /**
     * Creation and edit tracking events carry the course as it is at save time.
     */
    private fun Deck.trackEdit(course: Course?) {
        track(SessionExitHandler.DeckEdited(this, course))
    }

    private fun Deck.track(course: Course?) {
        track(SessionExitHandler.DeckCreated(this, course))
    }

    /**
     * Forwards each SessionExitHandler event to analytics through the trackEvent extension.
     */
    fun track(event: SessionExitHandler) {
        analytics.trackEvent(event)
    }

    fun trackTextEvent(text: String) {
        analytics.logEvent(rioEditorEventsFactory.textEvent(text))
    }
}
