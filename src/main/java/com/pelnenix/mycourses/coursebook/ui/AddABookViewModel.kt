package com.pelnenix.mycourses.coursebook.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.mycourses.coursebook.data.CourseBook
import com.pelnenix.mycourses.coursebook.data.CourseBookRepository
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** What the user does on the add-a-book screen: confirm adding the book with this EAN. */
sealed class AddABookAction {
    data class Confirm(val ean: String) : AddABookAction()
}

/** Where adding the book stands. */
sealed class AddABookState {
    object Idle : AddABookState()
    object Adding : AddABookState()
    data class Added(val book: CourseBook) : AddABookState()
    object Failed : AddABookState()
}

/** Adds the confirmed book to the course, tagged with the course's classification variant when the user is in one. */
class AddABookViewModel(
    private val courseId: String,
    private val isUserInCcv: Boolean,
    private val ccvName: String,
    private val repository: CourseBookRepository,
) : ViewModel() {
    private val mutableState = MutableStateFlow<AddABookState>(AddABookState.Idle)
    val state: StateFlow<AddABookState> = mutableState.asStateFlow()

    fun submit(action: AddABookAction) {
        when (action) {
            is AddABookAction.Confirm -> viewModelScope.launch {
                mutableState.value = AddABookState.Adding
                mutableState.value = try {
                    AddABookState.Added(repository.addBook(courseId, action.ean, ccvName.takeIf { isUserInCcv }))
                } catch (e: IOException) {
                    AddABookState.Failed
                }
            }
        }
    }
}
