/*
 * Backs a question editor screen. On creation it asks the repository for a saved draft and, if one
 * exists, puts it into the state with a callback that dismisses it. Every UI event goes through
 * processEvent and becomes a repository call. These calls are launched on appScope rather than
 * viewModelScope, so this ViewModel's onCleared does not cancel them.
 */
package com.pelnenix.paq.screens.postquestion.ui

import android.net.Uri
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.di.QNACoroutine
import com.pelnenix.paq.repo.PaqEditorRepository
import com.pelnenix.paq.screens.postquestion.contract.PaqEditorDraftAvailableStateUnit
import com.pelnenix.paq.screens.postquestion.contract.PaqEditorEvent
import com.pelnenix.paq.screens.postquestion.contract.PaqEditorState
import com.pelnenix.qna.api.models.Subject

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaqEditorViewModel @Inject constructor(
    qnaCoroutine: QNACoroutine,
    private val editorRepository: PaqEditorRepository
) : ViewModel() {

    private val appScope = qnaCoroutine.appScope

    private val _state = MutableLiveData(
        PaqEditorState()
    )
    val state: LiveData<PaqEditorState> = _state

    init {
        // viewModelScope runs on the main thread, which setting LiveData.value requires. If the
        // ViewModel is cleared first, this check is cancelled.
        viewModelScope.launch {
            val (draftSubject, draftQuestionText) = editorRepository.checkDraftAvailableOnEditorInit()
            // When both parts are null there is no draft, and the state is left unchanged.
            if (draftSubject != null || draftQuestionText != null) {
                // The positional copy replaces the state's first property with the draft unit. The
                // unit's callback sets that property back to null.
                _state.value = _state.value?.copy(
                    PaqEditorDraftAvailableStateUnit(draftQuestionText, draftSubject) {
                        _state.value = _state.value?.copy(null)
                    }
                )
            }
        }
    }

    /**
     * This reads the repository synchronously, so a subject update that has been launched but not
     * yet run is not reflected.
     */
    fun getSubjectName() = editorRepository.subject?.name

    fun processEvent(event: PaqEditorEvent) {
        when (event) {
            is PaqEditorEvent.PaqAddImageEvent -> handlePaqAddImageEvent(event.imageUri)
            is PaqEditorEvent.PaqQuestionContentChangedEvent -> handlePaqQuestionContentChangedEvent(
                event.editable
            )
            is PaqEditorEvent.PaqResetDraftEvent -> handlePaqResetDraftEvent()
            // This event is matched by equality, since it is an object, not a class.
            PaqEditorEvent.PaqSaveDraftEvent -> handlePaqSaveDraftEvent()
            is PaqEditorEvent.PaqSetSubjectEvent -> handlePaqSetSubjectEvent(event.subject)
        }
    }

    private fun handlePaqAddImageEvent(uri: Uri) {
        // Each handler only launches the work and returns; no result or failure comes back to the
        // state.
        appScope.launch {
            editorRepository.addImage(uri)
        }
    }

    private fun handlePaqQuestionContentChangedEvent(editable: Editable) {
        appScope.launch {
            editorRepository.updateContent(editable)
        }
    }

    private fun handlePaqResetDraftEvent() {
        appScope.launch {
            editorRepository.clearDraft()
        }
    }

    private fun handlePaqSaveDraftEvent() {
        appScope.launch {
            editorRepository.saveDraft()
        }
    }

    private fun handlePaqSetSubjectEvent(subject: Subject) {
        appScope.launch {
            editorRepository.updateSubject(subject)
        }
    }
}
