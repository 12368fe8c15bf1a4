package com.pelnenix.mycourses.coursebook.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelnenix.analytics.api.SessionIdProvider
import com.pelnenix.auth.api.UserService
import com.pelnenix.mycourses.coursebook.data.CourseBookRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** What the add-a-book screen's view-model factory takes from the graph: the signed-in user's id and the analytics session. */
class ViewModelFactoryInput @Inject constructor(
    private val userService: UserService,
    private val sessionIdProvider: SessionIdProvider,
) {
    val userId: String get() = userService.userId.orEmpty()
    val sessionId: String get() = sessionIdProvider.sessionId
}

/**
 * Makes the add-a-book screen's view model for one course; its repository comes from the application's component.
 * [sourceView], [canvasId] and [sessionId] are the screen's analytics context, which this view model does not send.
 */
class AddABookViewModelFactory(
    val sourceView: String,
    val canvasId: String,
    private val courseId: String,
    private val isUserInCcv: Boolean,
    private val ccvName: String,
    val sessionId: String,
) : ViewModelProvider.Factory {

    /** The application component's part that the factory reads. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun courseBookRepository(): CourseBookRepository
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        val repository = EntryPointAccessors.fromApplication(application, Dependencies::class.java).courseBookRepository()
        return AddABookViewModel(courseId, isUserInCcv, ccvName, repository) as T
    }
}
