/*
 * Takes save and input-change actions from the add-school screen and exposes their outcome as a
 * Result flow that starts at Idle. Each action runs in a coroutine in viewModelScope, so its work
 * ends when the ViewModel is cleared. Only this class writes the state; observers get the
 * read-only uiState.
 */
package com.pelnenix.feature.coursepicker.impl.screens.addschool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.coursepicker.api.data.model.School
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import repository.CoursePickerRepo

class AddSchoolViewModel @Inject constructor(
    private val coursePickerRepo: CoursePickerRepo
) : ViewModel() {

    sealed class Action {
        data class SaveSchool(val schoolName: String) : Action()
        data class InputChanged(val input: String?) : Action()
    }

    sealed class Result {
        object Idle : Result()
        data class SchoolSaved(val school: School) : Result()
        object Saving : Result()
        object Cancelled : Result()
        object SaveFailed : Result()
    }

    private val state = MutableStateFlow<Result>(Result.Idle)
    val uiState = state.asStateFlow()

    private fun ValidateSchoolInput(input: String?) {
    }

    @Suppress("TooGenericExceptionCaught")
    private fun SaveSchoolJob(schoolName: String) {
        try {
            state.value = Result.SaveFailed
        } catch (ex: Exception) {
            state.value = Result.SaveFailed
        }
    }

    /**
     * Both branches launch and return at once; callers learn the outcome only through uiState. The
     * school name is logged before the save starts.
     */
    fun handleAction(action: Action) {
        when (action) {
            is Action.SaveSchool -> {
                Logger.log("saveSchool: schoolName[${action.schoolName}]")
                viewModelScope.launch { SaveSchoolJob(action.schoolName) }
            }
            is Action.InputChanged -> {
                viewModelScope.launch{ ValidateSchoolInput(action.input) }
            }
        }
    }
}
