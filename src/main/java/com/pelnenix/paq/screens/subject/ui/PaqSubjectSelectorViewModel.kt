/*
 * Hilt-injected view model that hands the selector screen the repository's subject list.
 */
package com.pelnenix.paq.screens.subject.ui

import androidx.lifecycle.ViewModel
import com.pelnenix.qna.api.PaqSubjectsRepository
import com.pelnenix.qna.api.models.Subject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaqSubjectSelectorViewModel @Inject constructor(
    private val paqSubjectsRepository: PaqSubjectsRepository
) :
    ViewModel() {

    /**
     * Not cached: every read of this property calls getSubjectsList on the repository again.
     */
    val subjectsList: List<Subject>
        get() = paqSubjectsRepository.getSubjectsList()
}
