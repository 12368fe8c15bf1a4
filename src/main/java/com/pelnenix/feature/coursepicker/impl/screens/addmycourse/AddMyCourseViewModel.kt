package com.pelnenix.feature.coursepicker.impl.screens.addmycourse

import androidx.lifecycle.ViewModel
import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.School
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.CoursePickerRepo

internal class AddMyCourseViewModel @Inject constructor(
    private val coursePickerRepo: CoursePickerRepo
) : ViewModel() {

    sealed class Status {
        object Empty : Status()
        object Idle : Status()
        data class OnAddCourseError(val errorMessage: String? = null) : Status()

        data class OnAddCourseSuccess(
            val school: School,
            val course: Course,
        ) : Status()
    }

    sealed class Action {
        data class CourseSelected(val school: School, val course: Course) : Action()
    }

    /**
     * Starts Idle. Only the read-only uiState is exposed, so status changes can come only from
     * inside this view model.
     */
    private val state = MutableStateFlow<Status>(Status.Idle)
    val uiState = state.asStateFlow()
}
