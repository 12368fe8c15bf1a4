/*
 * Keeps a capped list of inferred courses for a card and publishes it as UI state. Loading is
 * driven by the auth listener that init registers and onCleared removes. On authorization it
 * fetches courses online, or reuses the cached list offline, then stores them and maps them to
 * items. On sign-out it clears both the cache and the state.
 */
package com.pelnenix.inferredcourses.ui

import analytics.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStateNotifier
import com.pelnenix.mycourses.data.InferredCourse
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.utils.catchNotCancelled
import coursecards.InferredCourseItem
import coursecards.InferredCoursesState
import coursesapi.MyCoursesApi
import coursesapi.MyCoursesData
import coursesdata.MyCoursesDataImpl
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class InferredCoursesCardViewModel @Inject constructor(
    val myCoursesApi: Provider<MyCoursesApi>,
    val authStateNotifier: AuthStateNotifier,
    val analytics: AnalyticsLogger,
    val connectionData: ConnectionData
) : ViewModel() {

    private val uiState = MutableStateFlow(InferredCoursesState(emptyList()))
    val stateScope = uiState.asStateFlow()

    private val refreshEvents = MutableSharedFlow<Unit>()
    val refreshFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    /**
     * Must be set before a load runs, since take(0) yields an empty list; with maxCourses 3 and
     * five fetched courses, three are kept.
     */
    var maxCourses: Int = 0
    /**
     * Last successfully loaded list, already capped, which serves as the offline fallback; empty
     * until the first online load and again after sign-out.
     */
    private var inferredCourses: List<InferredCourse> = emptyList()

    private fun loadInferredCourses() {
        viewModelScope.launch {
            runCatching {

                // Offline: reuse the last loaded courses
                val courses = if (
                    !connectionData.isInternetConnected()
                ) {
                    // The cached list was capped when it was fetched, so it is reused as is.
                    inferredCourses
                } else {
                    (getCoursesApi() as MyCoursesDataImpl).inferredCoursesSource.getInferredCourses()
                        .take(maxCourses)
                }
                // The cache is assigned only after a successful fetch, so a failure leaves the
                // previous list available for a later offline load.
                inferredCourses = courses
                val courseItems = courses.map { InferredCourseItem(it) }
                uiState.value = InferredCoursesState(courseItems)
            }.catchNotCancelled { error ->
                uiState.value = InferredCoursesState(emptyList())
                error.printStackTrace()
                Timber.e(error, "Failed to fetch inferred courses.")
            }
        }
    }

    /**
     * Listener that ties loading and clearing to sign-in state.
     */
    private val authListener = object : AuthStateNotifier.AuthStateListener {
        override fun onAuthorized() {
            loadInferredCourses()
        }

        override fun onUnauthorized() {
            viewModelScope.launch {
                // Clearing the cache stops a later offline load from showing the previous user's
                // courses.
                inferredCourses = emptyList()
                uiState.value = InferredCoursesState(emptyList<InferredCourseItem>())
            }
        }
    }

    init {
        authStateNotifier.subscribe(authListener)
    }

    private fun getCoursesApi(): MyCoursesData {
        // The provider is queried on each call.
        return myCoursesApi.get().myCoursesData()
    }

    override fun onCleared() {
        super.onCleared()
        authStateNotifier.unsubscribe(authListener)
    }
}
