/*
 * Backs the add-my-course screen with two flows: courses, refilled by searchCourses as the user
 * searches, and uiState, which reports the outcome of adding a chosen course. Each search cancels
 * the one before it, so only the latest query's results are published. Adding goes through
 * handleAction, which calls the repository and sets success or error once the call returns. Status
 * starts as Idle.
 */
package com.pelnenix.feature.coursepicker.impl.screens.addmycourse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.coursepicker.api.data.model.AddCourseInput
import com.pelnenix.feature.coursepicker.api.data.model.Course
import com.pelnenix.feature.coursepicker.api.data.model.School
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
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

    private val state = MutableStateFlow<Status>(Status.Idle)
    val uiState = state.asStateFlow()

    /** The courses of the school being searched that hold the last text, as the server found them. */
    val courses = MutableStateFlow<List<Course>>(emptyList())

    /**
     * Kept so the next searchCourses call can cancel a search still running.
     */
    private var searchJob: Job? = null

    fun searchCourses(school: School, query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Any failure gives an empty list, so a failed search clears the shown courses instead
            // of keeping the old ones.
            val found = runCatching { coursePickerRepo.searchCourses(school.id, query).courses }.getOrDefault(emptyList())
            // runCatching also catches the cancellation of this job, so without this check a
            // cancelled search could write an empty list over a newer search's results.
            ensureActive()
            courses.value = found
        }
    }

    /** A course chosen: it is added to the user's courses, and the state says whether it was. */
    fun handleAction(action: Action) {
        when (action) {
            is Action.CourseSelected -> viewModelScope.launch {
                // No in-progress status is emitted; the state changes only once, when addCourse
                // returns or throws. An exception with no message gives OnAddCourseError(null).
                state.value = try {
                    coursePickerRepo.addCourse(AddCourseInput(action.course.id, action.school.id))
                    Status.OnAddCourseSuccess(action.school, action.course)
                } catch (e: Exception) {
                    Status.OnAddCourseError(e.message)
                }
            }
        }
    }
}
