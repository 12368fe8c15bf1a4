/*
 * Forwards add-more-info screen actions to the repository. Image additions, question text edits
 * and the final repository reset each launch a coroutine in the injected appScope rather than
 * viewModelScope. initQuestionData calls the repository directly on the caller's thread.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui

import android.net.Uri
import android.text.Editable
import androidx.lifecycle.ViewModel
import com.pelnenix.di.QNACoroutine
import com.pelnenix.paq.repo.PaqAddMoreInfoRepository
import com.pelnenix.paq.screens.addmoreinfo.contract.PaqAddMoreInfoEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaqAddMoreInfoViewModel @Inject constructor(
    qnaCoroutine: QNACoroutine,
    private val addMoreInfoRepository: PaqAddMoreInfoRepository,
) : ViewModel() {

    private val appScope = qnaCoroutine.appScope

    /**
     * Event subtypes other than these two are ignored. The if chain has no final else, so the
     * function returns Unit.
     */
    fun processEvent(event: PaqAddMoreInfoEvent) = run {
        if (event is PaqAddMoreInfoEvent.PaqAddImageEvent) {
            handlePaqAddImageEvent(event.imageUri)
        } else if (event is PaqAddMoreInfoEvent.PaqQuestionContentChangedEvent) {
            handlePaqQuestionContentChangedEvent(event.editable)
        }
    }

    private fun handlePaqAddImageEvent(uri: Uri) {
        appScope.launch {
            addMoreInfoRepository.addImage(uri)
        }
    }

    private fun handlePaqQuestionContentChangedEvent(content: Editable) {
        appScope.launch {
            addMoreInfoRepository.updateContent(content)
        }
    }

    fun initQuestionData(questionId: String, htmlContent: String) =
        addMoreInfoRepository.initQuestionData(questionId, htmlContent)

    /**
     * The reset is launched and not awaited, so onCleared returns before clearRepo finishes.
     */
    override fun onCleared() {
        appScope.launch {
            addMoreInfoRepository.clearRepo()
        }
        super.onCleared()
    }
}
