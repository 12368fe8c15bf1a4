/*
 * Holds the editing state of a deck of two-sided cards. The deck is either loaded from the
 * repository by id or built blank, and every edit to its title, confidential flag or cards
 * replaces the value in _deck with a changed copy. Title and confidential edits are also written
 * to a draft in preferences, and those draft values override the loaded deck's fields. Saving
 * compares the current deck and course with their saved baselines, validates the deck, and sends
 * one combined update. Results go out once through updateResult, UI states through cardState, and
 * analytics both through EditorEventSender and the rio event stream.
 */
package com.pelnenix.feature.prep.impl.feature.editor

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.feature.prep.api.data.model.Card
import com.pelnenix.feature.prep.api.data.model.CardSide
import com.pelnenix.feature.prep.api.data.model.Content
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.api.data.model.Media
import com.pelnenix.feature.prep.api.data.model.isNullOrEmpty
import com.pelnenix.feature.prep.api.data.model.coursetagging.Course
import com.pelnenix.feature.prep.impl.common.util.livedata.LiveDataEvent
import com.pelnenix.feature.prep.impl.common.util.livedata.take
import com.pelnenix.feature.prep.impl.data.model.UpdateCourseInput
import com.pelnenix.feature.prep.impl.data.model.UpdateMultipleInput
import com.pelnenix.feature.prep.impl.feature.deck.ProgressHandler
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIError
import courses.CourseRepository
import decks.CardDefaults
import decks.DeckDataRepository
import decks.DeckRepository
import decks.RecentActivityRepository
import editorutils.CardsUpdater
import editorutils.EditorEventSender
import kotlinx.coroutines.launch
import prep.PrepPreferences
import prep.PrepResult
import rio.EventStream

class EditorViewModel(
    private val analyticsService: AnalyticsService,
    private val deckRepository: DeckRepository,
    private val deckDataRepository: DeckDataRepository,
    private val recentActivityRepository: RecentActivityRepository,
    private val courseRepository: CourseRepository,
    private val prepPreferences: PrepPreferences,
    private val rioEditorEventsFactory: RioEditorEventsFactory,
    private val rioSDK: EventStream
) : ViewModel() {

    /**
     * Outcome of a load or save: deck is set on success and error on failure. Both are null when
     * submitChanges finds nothing to save.
     */
    @Keep
    data class UpdateDeckResult(val deck: Deck?, val error: Exception?)
    /**
     * Posted by openDeck: EDIT for a non-empty id, CREATE otherwise.
     */
    enum class EditorMode { CREATE, EDIT }

    /**
     * Set when a save fails with DS1001 and never cleared here. Once set, updateDeck posts a
     * blocked error without calling the repository.
     */
    private var updateBlocked = false
    /**
     * Baseline for change detection, compared by equals with _deck.value. Only loadDeck and
     * createNewDeck assign it.
     */
    private var savedDeck: Deck? = null
    /**
     * Compared with _course.value by isCourseChanged to decide whether a course input is sent.
     */
    private var savedCourse: Course? = null
    /**
     * Limits the editor-opened events to one per opened deck. loadDeck clears it when a different
     * deck is loaded without forceLoad.
     */
    private var isDeckEditEventSent = false
    // Side whose image is being picked; applied in applyPendingEdit
    private var clearCardPosition: EditorSide? = null

    /**
     * One-shot UI states posted through cardState, such as the dialog to show or the card side to
     * act on.
     */
    sealed class CardAction {
        object Hidden : CardAction()
        object Default : CardAction()
        object Unsaved: CardAction()
        object Blocked: CardAction()

        class SideSelected(private val position: Int, private val cardSide: EditorSide): CardAction()
        class SideHasImage(val position: Int, val cardSide: EditorSide): CardAction()
    }

    private val _deck = MediatorLiveData<Deck>()
    val deck: LiveData<Deck> get() = _deck
    /**
     * map only recomputes while it is observed, so cards.value, which the card edit methods read,
     * is current only while something observes cards.
     */
    val cards: LiveData<List<Card>> = deck.map { it.cards }
    /**
     * False for a null deck or a blank title, such as one made of spaces.
     */
    val hasTitle: LiveData<Boolean> = deck.map {
        it?.title?.isNotBlank() ?: false
    }


    private val _course = MediatorLiveData<Course>()
    private val course: LiveData<Course> = _course

    /**
     * Started and ended around each save in updateDeck.
     */
    val progress: ProgressHandler = ProgressHandler()

    /**
     * Receives save outcomes from updateDeck and submitChanges, and a null-deck failure from
     * loadDeck.
     */
    private val _updateResult = MutableLiveData<LiveDataEvent<UpdateDeckResult>>()
    val updateResult: LiveData<LiveDataEvent<UpdateDeckResult>> = _updateResult

    private val _cardState = MutableLiveData<LiveDataEvent<CardAction>>()
    val cardState: LiveData<LiveDataEvent<CardAction>> = _cardState

    private val _mode = MutableLiveData<EditorMode>()
    val mode: LiveData<EditorMode> = _mode

    /**
     * discardChanges drops the draft with the same call, so each view model starts from that
     * cleared draft state.
     */
    init {
        prepPreferences.initEditorDraft()
    }

    /**
     * Has empty ids and text on both sides, no media, and CardDefaults for the rest. It is used
     * for new decks, for added cards and as the card removeCard keeps.
     */
    private fun createBlankCard(): Card {
        return Card(
            "",
            "",
            "",
            "",
            Content(CardSide("", null, null, null), CardSide("", null, null, null)),
            CardDefaults.defaults()
        )
    }

    /**
     * Adds the first emission of the repository's deck stream as a source of _deck. When it
     * arrives, the loaded deck, overlaid with any draft title and confidential flag, replaces
     * _deck's value. With addBlankCard an empty card is appended and numCards is recounted, so 3
     * cards become 4.
     */
    private fun loadDeck(deckId: String, forceLoad: Boolean = false, addBlankCard: Boolean = false) {
        val currentDeckId = _deck.value?.id
        // Loads only when another deck is requested or a reload is forced
        if (currentDeckId != deckId || forceLoad) {
            // A forced reload keeps the flag, so the opened event isn't sent a second time.
            if (!forceLoad) {
                isDeckEditEventSent = false
            }
            val loadDeckResponseLiveData = deckRepository.deck(deckId).take(1)

            fun handleLoadResult(result: PrepResult<Deck>) {
                when (val deck = result.data) {
                    null -> _updateResult.postValue(LiveDataEvent(UpdateDeckResult(null, RuntimeException("null deck"))))
                    else -> {
                        // savedDeck keeps the server version without the draft values or the blank
                        // card, so those count as unsaved changes.
                        savedDeck = deck
                        // Draft values win over the server's, so a title kept by setTitle is
                        // restored when the deck is loaded again.
                        val title = prepPreferences.getDraftTitle() ?: deck.title
                        val isConfidential = prepPreferences.getDraftConfidential() ?: deck.confidential
                        val newDeck = deck.copy(
                            title = title,
                            confidential = isConfidential
                        )

                        val newDeckWithBlankCard = if (addBlankCard) {
                            val cards = newDeck.cards.toMutableList().apply { add(createBlankCard()) }
                            newDeck.copy(cards = cards, numCards = cards.size)
                        } else {
                            newDeck
                        }

                        // value is set directly because MediatorLiveData source callbacks run on
                        // the main thread.
                        _deck.value = newDeckWithBlankCard
                        if (!isDeckEditEventSent) {
                            rioSDK.track(rioEditorEventsFactory.createEditorOpenedEvent(newDeckWithBlankCard, "editor_edit"))
                            isDeckEditEventSent = true
                        }
                    }
                }
            }

            _deck.addSource(loadDeckResponseLiveData) { handleLoadResult(it) }
        }
    }

    /**
     * Three-way rule for an image argument: null keeps the current media, an empty string removes
     * it, and any other string becomes new Media.
     */
    private fun resolveImage(current: Media?, newUrl: String?) : Media? {
        return when (newUrl) {
            null -> current
            "" -> null
            else -> Media(newUrl)
        }
    }

    /**
     * Builds an unsaved deck with an empty id and one blank card. The empty id is what
     * onSaveClicked and updateDeck treat as creation.
     */
    private fun createNewDeck() {
        val cards = arrayListOf(createBlankCard())
        val title = prepPreferences.getDraftTitle() ?: ""
        val confidential = prepPreferences.getDraftConfidential() ?: false

        val deck = Deck(
            "",
            title,
            "",
            "",
            "",
            "",
            "",
            "",
            cards,
            cards.size,
            "",
            confidential,
            studyGuide = null
        )
        _deck.postValue(deck)
        savedDeck = deck
    }

    private fun isCourseChanged(course: Course?): Boolean {
        return savedCourse != course
    }

    private fun isDeckChanged(deck: Deck?): Boolean {
        return savedDeck != deck
    }

    /**
     * Follows the first response error to its extensions, then the exception entry, then its error
     * string. Any missing step, wrong type or exception other than PelnenixAPIError yields null.
     */
    private fun Exception.parseErrorCode(): String? {
        val exception = (this as? PelnenixAPIError)?.responseErrors
            ?.takeIf { it.isNotEmpty() }
            ?.get(0)
            ?.extensions
            ?.get("exception")
        return (exception as? Map<*, *>)?.get("error") as? String
    }

    /**
     * Runs in viewModelScope. Maps the normalized current deck against savedDeck into a deck
     * input, adds a course input only when the course changed, and sends both in one
     * updateMultiple call.
     */
    private fun updateDeck() {
        viewModelScope.launch {
                // SaveStarted is sent even when the save is then blocked.
                sendEvent(EditorEvent.SaveStarted())
                if (updateBlocked) {
                    _updateResult.postValue(LiveDataEvent(UpdateDeckResult(null, RuntimeException("Update blocked"))))
                    return@launch
                }
                try {
                    // Whether this is a creation is decided from the id before the call: a missing
                    // or empty id means creation.
                    val isCreation = deck.value?.id.isNullOrEmpty()
                    progress.startProgress()
                    // With no deck the coroutine returns without posting a result, and the finally
                    // block still ends the progress started above.
                    val deckToUpdate = deck.value ?: return@launch
                    val inputDeck = UpdateDeckInputMapper.map(savedDeck, DeckValidator.normalize(deckToUpdate))
                    // takeIf yields null when the course is unchanged, so only the deck is
                    // updated.
                    val course: UpdateCourseInput? = UpdateCourseInput(deck.value?.id, _course.value?.id)
                        .takeIf { isCourseChanged(_course.value) }
                    val input = UpdateMultipleInput(
                        inputDeck,
                        course
                    )
                    val response = deckDataRepository.updateMultiple(input)

                    try {
                        recentActivityRepository.recentActivity().refresh()
                    } catch (e: Exception) {
                        // A failed refresh of recent activity doesn't fail the save
                    }
                    // The response deck may be null, and it is still posted as a success with no
                    // error.
                    val deck = response.updateDeckResponse?.deck
                    _updateResult.postValue(LiveDataEvent(UpdateDeckResult(deck, null)))
                    val currentCourse = _course.value
                    // A creation sends DeckCreated only, while an edit also sends SaveSucceeded.
                    // Both kinds of event carry deckToUpdate, the local deck, and not the response
                    // deck.
                    if (isCreation) {
                        sendEvent(EditorEvent.DeckCreated(deckToUpdate, currentCourse))
                        rioSDK.track(rioEditorEventsFactory.createDeckSavedEvent(deckToUpdate, "deck_create"))
                    } else {
                        val editEvent = EditorEvent.DeckEdited(deckToUpdate, currentCourse)
                        sendEvent(editEvent)
                        sendEvent(EditorEvent.SaveSucceeded())
                        rioSDK.track(rioEditorEventsFactory.createDeckSavedEvent(deckToUpdate, "deck_edit"))
                    }
                } catch (e: Exception) {
                    AnalyticsLogger.logError(e, "evm: Failed to save edited deck")
                    val errorCode = e.parseErrorCode()
                    // DS1001 blocks any further update attempts
                    if (errorCode == "DS1001") {
                        updateBlocked = true
                    }
                    val errorReason = (errorCode ?: (e as? APIError)?.reason?.name)
                    // The exception itself is posted as the error, so observers can inspect its
                    // type.
                    sendEvent(EditorEvent.SaveFailed())
                    _updateResult.postValue(LiveDataEvent(UpdateDeckResult(null, e)))
                } finally {
                    // Runs on every path after progress starts, including the early return for a
                    // missing deck.
                    progress.endProgress()
                }
        }
    }


    /**
     * A changed deck is saved only if DeckValidator accepts it; otherwise Blocked is posted. An
     * unchanged deck with a changed course is saved without validation. When nothing changed, a
     * result with both fields null is posted in place of a save.
     */
    private fun submitChanges() {
        when {
            isDeckChanged(_deck.value) ->
                if (DeckValidator.isValid(_deck.value)) updateDeck() else _cardState.postValue(
                    LiveDataEvent(CardAction.Blocked)
                )

            isCourseChanged(_course.value) -> updateDeck()

            else -> _updateResult.postValue(
                LiveDataEvent(
                    UpdateDeckResult(
                        null, null
                    )
                )
            )
        }
    }

    fun logText(text: String) {
        rioSDK.track(rioEditorEventsFactory.createTextEvent(text))
    }

    /**
     * A non-empty id loads that deck in EDIT mode, while null or empty creates a new deck in
     * CREATE mode. loadDeck skips an id already present in _deck, so a repeat call doesn't reload.
     */
    fun openDeck(deckId: String?, addBlankCard: Boolean) {
        if (!deckId.isNullOrEmpty()) {
            _mode.postValue(EditorMode.EDIT)
            loadDeck(deckId, addBlankCard = addBlankCard)
        } else {
            _mode.postValue(EditorMode.CREATE)
            createNewDeck()
            if (!isDeckEditEventSent) {
                rioSDK.track(rioEditorEventsFactory.createNewDeckOpenedEvent())
                isDeckEditEventSent = true
            }

        }
    }

    /**
     * Completes the image pick started by onSideSelected or requestSideEdit. It applies imageUrl
     * to the remembered side of the card at position, then clears that side, so a second call does
     * nothing. A null imageUrl keeps the current image, following resolveImage.
     */
    fun applyPendingEdit(imageUrl: String?, position: Int) {
        val cardSide = clearCardPosition
        if (cardSide != null) {
            editCard(cardSide, position, editedText = null, imageUrl = imageUrl)
            clearCardPosition = null
        }
    }

    /**
     * A side that already has an image gets SideHasImage, and clearCardPosition is left untouched.
     * A position outside the card list throws from get.
     */
    fun onSideSelected(position: Int, selectedSide: EditorSide) {
        val content = _deck.value?.cards?.get(position)?.content
        val cardSide = if (selectedSide == EditorSide.FRONT) content?.front else content?.back
        if (!cardSide?.image.isNullOrEmpty()) {
            _cardState.postValue(LiveDataEvent(CardAction.SideHasImage(position, selectedSide)))
        } else {
            clearCardPosition = selectedSide
            _cardState.postValue(LiveDataEvent(CardAction.SideSelected(position, selectedSide)))
            sendEvent(EditorEvent.SideSelected())
        }
    }

    /** Drops the unsaved changes and their draft; the editor closes. */
    fun discardChanges() {
        prepPreferences.initEditorDraft()
        _cardState.postValue(LiveDataEvent(CardAction.Default))
    }

    fun dismissDialog() {
        _cardState.postValue(LiveDataEvent(CardAction.Default))
    }

    /**
     * Only decks with an id are submitted here. For a new deck, Hidden is posted and nothing is
     * saved by this call.
     */
    fun onSaveClicked() {
        val isEdit = !deck.value?.id.isNullOrEmpty()
        sendEvent(if (isEdit) EditorEvent.SaveEditClicked() else EditorEvent.SaveCreateClicked())
        if (isEdit) {
            submitChanges()
        } else {
            _cardState.postValue(LiveDataEvent(CardAction.Hidden))
        }
    }

    fun onBackPressed() {
        sendEvent(EditorEvent.BackPressed())
    }

    fun onEditClicked() {
        sendEvent(EditorEvent.EditClicked())
    }

    fun onHelpClicked() {
        sendEvent(EditorEvent.HelpClicked())
    }

    /**
     * Submits whether or not the deck has an id, so new decks can be saved through it; updateDeck
     * then treats the empty id as creation.
     */
    fun onConfirmSave() {
        sendEvent(EditorEvent.SaveEditClicked())
        submitChanges()
    }

    /**
     * Passes null text and an empty image URL, so the side keeps its text and loses its image.
     */
    fun clearCardText(position: Int, side: EditorSide) {
        editCard(side, position, editedText = null, imageUrl = "")
    }

    /**
     * Like onSideSelected, but without the existing-image check and without the analytics event.
     */
    fun requestSideEdit(position: Int, side: EditorSide) {
        clearCardPosition = side
        _cardState.postValue(LiveDataEvent(CardAction.SideSelected(position, side)))
    }

    /**
     * Unsaved is posted whenever the deck differs from savedDeck, and that includes draft
     * overrides and an appended blank card.
     */
    fun confirmSideExit() {
        if (isDeckChanged(deck.value)){
            _cardState.postValue(LiveDataEvent(CardAction.Unsaved))
        } else{
            _cardState.postValue(LiveDataEvent(CardAction.Default))
        }
    }

    /**
     * Removing the last card leaves one blank card, so removing position 0 of a single-card deck
     * yields one blank card. The method logs EditClicked as its analytics event.
     */
    fun removeCard(position: Int) {
        sendEvent(EditorEvent.EditClicked())
        val cards = cards.value?.toMutableList().apply {
            this?.removeAt(position)
        }?.apply {
            if (isEmpty()) {
                add(createBlankCard())
            }
        }
        // The callback posts a deck copy with numCards set to the new list size.
        CardsUpdater.update(deck.value, cards) { deck: Deck, cards: List<Card> ->
            _deck.postValue(deck.copy(cards = cards, numCards = cards.size))
        }
    }

    fun sendEvent(event: EditorEvent) {
        EditorEventSender.send(analyticsService, event)
    }

    /**
     * The analytics event is sent before the null check, so it fires even with no deck. The draft
     * is written only on a real change.
     */
    fun setConfidential(newConfidential: Boolean) {
        sendEvent(EditorEvent.ConfidentialChanged(newConfidential))
        val deck = _deck.value ?: return
        if (deck.confidential != newConfidential) {
            prepPreferences.setDraftConfidential(newConfidential)
            _deck.postValue(deck.copy(confidential = newConfidential))
        }
    }

    /**
     * The draft is written only when the title really changes, and with no deck the new title is
     * dropped.
     */
    fun setTitle(title: String) {
        val deck = _deck.value ?: return
        if (deck.title != title) {
            prepPreferences.setDraftTitle(title)
            _deck.postValue(deck.copy(title = title))
        }
    }

    /**
     * Inserts at position and shifts later cards: a position equal to the size appends, and a
     * larger one throws.
     */
    fun addCard(position: Int) {
        sendEvent(EditorEvent.CardAdded())
        val newCard = createBlankCard()
        val cards = cards.value?.toMutableList().apply {
            this?.add(position, newCard)
        }
        CardsUpdater.update(deck.value, cards) { deck: Deck, cards: List<Card> ->
            _deck.postValue(deck.copy(cards = cards, numCards = cards.size))
        }
    }

    /**
     * Rebuilds one side of the card at position. Null editedText keeps the text, imageUrl follows
     * resolveImage, and audio and video are copied. When the rebuilt card equals the old one, it
     * returns without posting, so no-op edits emit no new deck.
     */
    fun editCard(cardItemSide: EditorSide, position: Int, editedText: String? = null, imageUrl: String? = null) {
        val cards = cards.value?.toMutableList()
        val card = cards?.get(position)
        val content = card?.content
        val updContent = content?.let {
            if (cardItemSide == EditorSide.FRONT) {
                val frontText = editedText ?: it.front?.text
                val frontImage =  resolveImage(it.front?.image, imageUrl)
                it.copy(front = CardSide(
                    text = frontText,
                    image = frontImage,
                    audio = it.front?.audio,
                    video = it.front?.video
                ))
            } else {
                val backText = editedText ?: it.back?.text
                val backImage =  resolveImage(it.back?.image, imageUrl)
                it.copy(back = CardSide(
                    text = backText,
                    image = backImage,
                    audio = it.back?.audio,
                    video = it.back?.video
                ))
            }
        }
        if (card != null && updContent != null) {
            val updCard = card.copy(
                content = updContent
            )
            if (card == updCard) {
                AnalyticsLogger.log("editCard: The original card wasn't changed, position [$position]. Return")
                return
            }
            cards?.set(position, updCard)
        }
        CardsUpdater.update(deck.value, cards) { deck: Deck, cards: List<Card> ->
            _deck.postValue(deck.copy(cards = cards, numCards = cards.size))
        }
    }
}
