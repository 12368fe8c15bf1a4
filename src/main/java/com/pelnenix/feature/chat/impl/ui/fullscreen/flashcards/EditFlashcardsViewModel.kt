/*
 * Holds the editing state of one flashcard set in a MutableStateFlow and changes it in response to
 * EditFlashcardsEvent values sent to handleEvent. A set is first applied through ApplySet, which
 * stores it as savedSet. After each later edit to the title or cards, the hasUnsavedChanges and
 * canSave flags are recomputed by comparing the current state with savedSet. Close uses the stored
 * flag to decide between exiting and showing the discard dialog, and a confirmed discard reloads
 * savedSet. Generation runs in viewModelScope and records the current cards as generatedSet, and
 * most events log an analytics event first.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.chat.api.models.Flashcard
import com.pelnenix.feature.chat.api.models.FlashcardSideContent
import editflashcards.EditFlashcardsUiState
import flashcardmodels.FlashcardSet
import flashcardsai.FlashcardsAiRepository
import flashcardsanalytics.FlashcardsAnalytics
import flashcardsanalytics.FlashcardsAnalyticsEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditFlashcardsViewModel @Inject constructor(
    private val analyticsHandler: FlashcardsAnalytics,
    private val flashcardsAiRepository: FlashcardsAiRepository,
) : ViewModel() {

    private val state = MutableStateFlow(EditFlashcardsUiState())
    /**
     * Exposes the same flow object as state, so callers can both read and write it.
     */
    val uiState: MutableStateFlow<EditFlashcardsUiState> = state
    /**
     * Compares the current title and cards with savedSet, ignoring card order and ids, because
     * cards match by front and back content only. Example: saved cards [A, B] and current [B, A]
     * report no changes, while adding or removing a card changes the count and reports changes.
     * With no savedSet the final check is false, so any state reports unsaved changes.
     */
    fun hasUnsavedChanges(): Boolean {
        val s = state.value
        val saved = s.savedSet
        if (s.title == saved?.title &&
            s.flashcards.size == (saved?.flashcards?.size ?: 0) &&
            saved?.flashcards?.all { setCard -> s.flashcards.any { it.front == setCard.front && it.back == setCard.back } } == true
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * Saving needs a non-blank title, at least one card, and for every card a non-blank front and
     * a non-null, non-blank back. An empty list passes the all check on its own, which is why
     * isNotEmpty is tested too.
     */
    fun canSave(): Boolean {
        val s = state.value
        if (s.flashcards.all { it.front.text.isNotBlank() && it.back?.text?.isNotBlank() == true }
            && s.title.isNotBlank() && s.flashcards.isNotEmpty()
        ) {
            return true
        } else {
            return false
        }
    }

    /**
     * Reverts to savedSet without logging and keeps the current isEditable; with no saved set
     * everything returns to the default state, isEditable included.
     */
    fun loadDraft() {
        val savedSet = state.value.savedSet
        if (savedSet != null) {
            applyFlashcardSet(EditFlashcardsEvent.ApplySet(set = savedSet, showAnalytics = false, isEditable = state.value.isEditable))
        } else {
            state.update {
                EditFlashcardsUiState()
            }
        }
    }

    /**
     * Replaces id, title and cards with those of the set and makes it the new baseline, so the
     * state counts as unchanged right after. It also clears any generated set, discard dialog and
     * exit request, and allows regeneration only for a set not marked as generated.
     */
    fun applyFlashcardSet(event: EditFlashcardsEvent.ApplySet) {
        if (event.showAnalytics) {
            analyticsHandler.track(FlashcardsAnalyticsEvent.SetLoaded)
        }
        state.update {
            it.copy(
                id = event.set.id,
                title = event.set.title,
                flashcards = event.set.flashcards,
                canRegenerate = !event.set.isGenerated,
                hasUnsavedChanges = false,
                isEditable = event.isEditable,
                savedSet = event.set,
                shouldExit = false,
                generatedSet = null,
                showDiscardDialog = false,
            )
        }
    }
    fun handleEvent(event: EditFlashcardsEvent) {
        when (event) {
            EditFlashcardsEvent.AddCard -> {
                analyticsHandler.track(FlashcardsAnalyticsEvent.AddCardClick)
                // The new card's id is one more than the largest existing id, or 0 for an empty list.
                val current = state.value.flashcards
                state.update {
                    it.copy(
                        flashcards = current + Flashcard(
                            id = (current.maxOfOrNull { card -> card.id } ?: -1) + 1,
                            front = FlashcardSideContent(),
                            back = FlashcardSideContent()
                        )
                    )
                }
                // Runs after the list update because hasUnsavedChanges and canSave read
                // state.value rather than the update's argument; computed earlier, they would miss
                // the new card. A new empty card always makes canSave false.
                state.update {
                    it.copy(hasUnsavedChanges = hasUnsavedChanges(), canSave = canSave())
                }
            }
            EditFlashcardsEvent.LoadDraft -> loadDraft()
            is EditFlashcardsEvent.DeleteCardClicked -> {
                analyticsHandler.track(FlashcardsAnalyticsEvent.DeleteCardClick)
                // Only remembers which card to delete; the list itself changes on ConfirmDelete.
                state.update { it.copy(selectedIndex = event.index) }
            }
            is EditFlashcardsEvent.ConfirmDelete -> {
                val confirm = event.confirmed
                analyticsHandler.track(FlashcardsAnalyticsEvent.DeleteConfirmed(confirm))
                if (confirm) {
                    val list = state.value.flashcards.toMutableList()
                    // Uses the index stored by DeleteCardClicked; a missing or out-of-range index
                    // leaves the list alone, but the flags are still recomputed and the selection
                    // cleared.
                    state.value.selectedIndex?.let { index ->
                        if (index in list.indices) {
                            list.removeAt(index)
                            state.update { it.copy(flashcards = list.toList()) }
                        }
                    }
                    state.update {
                        it.copy(
                            hasUnsavedChanges = hasUnsavedChanges(),
                            canSave = canSave(),
                            selectedIndex = null
                        ) }
                } else {
                    state.update { it.copy(selectedIndex = null) }
                }
            }
            is EditFlashcardsEvent.DiscardConfirm -> {
                val confirm = event.confirmed
                analyticsHandler.track(FlashcardsAnalyticsEvent.DiscardConfirmed(confirm))
                if (confirm) {
                    // A confirmed discard restores savedSet, which also hides the dialog through
                    // applyFlashcardSet.
                    loadDraft()
                } else {
                    state.update { it.copy(showDiscardDialog = false) }
                }
            }
            is EditFlashcardsEvent.ApplySet -> {
                applyFlashcardSet(event)
            }
            EditFlashcardsEvent.Close -> {
                analyticsHandler.track(FlashcardsAnalyticsEvent.CloseClick)
                // Relies on the flag stored by the last edit rather than recomputing it.
                if (state.value.hasUnsavedChanges) {
                    state.update { it.copy(showDiscardDialog = true) }
                } else {
                    state.update { it.copy(shouldExit = true) }
                }
            }
            EditFlashcardsEvent.Generate -> {
                analyticsHandler.track(FlashcardsAnalyticsEvent.GenerateClick)
                // When regeneration is not allowed, nothing happens beyond logging. Otherwise
                // isGenerating is set before the coroutine starts, so it is already true when the
                // work begins.
                if (state.value.canRegenerate) {
                    state.update { it.copy(isGenerating = true) }
                    viewModelScope.launch {
                        finishGeneration()
                    }
                }
            }

            is EditFlashcardsEvent.UpdateBack -> {
                analyticsHandler.track(FlashcardsAnalyticsEvent.CardEdited(false))
                val updatedList = state.value.flashcards.toMutableList()
                // An index outside the list skips the edit, but the flags are recomputed either
                // way. The new back holds only the given text as a fresh FlashcardSideContent.
                if (event.index >= 0 && event.index < updatedList.size) {
                    updatedList[event.index] = updatedList[event.index].copy(back = FlashcardSideContent(event.text))
                    state.update { it.copy(flashcards = updatedList.toList()) }
                }
                state.update {
                    it.copy(
                        hasUnsavedChanges = hasUnsavedChanges(),
                        canSave = canSave())
                }
            }

            is EditFlashcardsEvent.UpdateFront -> {
                // Mirrors UpdateBack for the front side; the analytics flag is true here and false
                // there.
                analyticsHandler.track(FlashcardsAnalyticsEvent.CardEdited(true))
                val updatedList = state.value.flashcards.toMutableList()
                if (event.index >= 0 && event.index < updatedList.size) {
                    updatedList[event.index] = updatedList[event.index].copy(front = FlashcardSideContent(event.text))
                    state.update { it.copy(flashcards = updatedList.toList()) }
                }
                state.update {
                    it.copy(
                        hasUnsavedChanges = hasUnsavedChanges(),
                        canSave = canSave())
                }
            }

            is EditFlashcardsEvent.TitleChanged -> {
                analyticsHandler.track(FlashcardsAnalyticsEvent.TitleEdited)
                state.update {
                    it.copy(title = event.title)
                }
                // A separate second update, so the flags see the new title through state.value.
                state.update {
                    it.copy(
                        hasUnsavedChanges = hasUnsavedChanges(),
                        canSave = canSave())
                }
            }
        }
    }

    internal companion object {
        /**
         * Clears isGenerating and stores a FlashcardSet built from the current id, title and
         * cards, passing true as its last argument. As an extension in the companion object, it
         * can reach the private state and analyticsHandler of the instance it is called on.
         */
        fun EditFlashcardsViewModel.finishGeneration() {
            analyticsHandler.track(FlashcardsAnalyticsEvent.FlashcardsGenerated)
            state.update { it.copy(
                isGenerating = false,
                generatedSet = FlashcardSet(state.value.id, state.value.title, state.value.flashcards, true),
                )
            }
        }
    }
}
