/*
 * Drives a home-screen card that lists the signed-in user's active courses and records taps for
 * analytics. At construction it registers an auth listener and checks the current status. Signing
 * in restarts collection of the course store's flow and requests a fetch; signing out cancels that
 * collection and resets to an empty state. Each emission is filtered to ACTIVE, capped by config,
 * deduplicated, logged and written to the exposed StateFlow under a mutex.
 */
package com.pelnenix.home.fragments.home.cards.mycourses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthStatusSource as AuthStateNotifier
import com.pelnenix.data.ConfigData
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics
import com.pelnenix.mycourses.data.Course
import courses.CourseStatus
import courses.MyCoursesApi
import coursesimpl.MyCoursesDataImpl
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MyCoursesCardViewModel constructor(
    private val viewName: String,
    private val myCoursesApi: Provider<MyCoursesApi>,
    private val configData: ConfigData,
    private val authStateNotifier: AuthStateNotifier,
    private val analytics: MyCourseCardAnalytics
) : ViewModel() {
    private val coursesData
        get() = myCoursesApi.get().myCoursesData
    private val maxCourseItems
        get() = configData.homeCardsConfig.cardsOptions.numOfCourseItems
    /**
     * Starts empty, so showEmptyState is true until the first emission arrives.
     */
    private val _state = MutableStateFlow(toState(emptyList()))
    val state: StateFlow<SihpCoursesState> = _state.asStateFlow()

    private val mutex = Mutex()
    private var coursesJob: Job? = null
    private val authStateListener = object : AuthStateNotifier.AuthStatusListener {
        override fun onAuthorized() {
            onSignedIn()
        }

        override fun onUnauthorized() {
            onSignedOut()
        }
    }

    /**
     * This block must stay below the listener field, or addListener would see the listener before
     * it is initialised.
     */
    init {
        observeAuthState()
    }

    private fun loadCourses() {
        viewModelScope.launch {
            (coursesData as MyCoursesDataImpl).fetchCourses()
        }
    }

    private fun observeAuthState() {
        authStateNotifier.addListener(authStateListener)

        // Reading the status after registering puts the card in the right mode without waiting for
        // a callback; any status other than Authorized counts as signed out.
        if (authStateNotifier.status.value == AuthStateNotifier.AuthStatus.Authorized) {
            onSignedIn()
        } else {
            onSignedOut()
        }
    }

    private fun observeCourses() {
        val coursesDataImpl = coursesData as MyCoursesDataImpl
        // Cancelling first stops repeated sign-ins from leaving two collectors writing state.
        coursesJob?.cancel()
        // Example: 5 stored courses, 3 of them ACTIVE, with numOfCourseItems 2, give a state of 2
        // courses and showEmptyState false, because the flag uses the list before the cap. Equal
        // states are dropped, so analytics logs once per change.
        coursesJob = coursesDataImpl.courseStore.coursesFor(coursesDataImpl.userUUID)
            .flowOn(coursesDataImpl.dispatcherProvider.dispatcher)
            .map { courses -> courses.filter { it.status == CourseStatus.ACTIVE } }
            .map(::toState)
            .distinctUntilChanged()
            .onEach {
                analytics.logCoursesComponentLoad(viewName, it.courses)
                updateState { _ ->
                    it
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onSignedIn() {
        observeCourses()
        loadCourses()
    }

    private fun onSignedOut() {
        coursesJob?.cancel()
        coursesJob = null
        viewModelScope.launch {
            updateState { toState(emptyList()) }
        }
    }

    /**
     * take throws if the configured count is negative.
     */
    private fun toState(courses: List<Course>): SihpCoursesState = SihpCoursesState(
        courses = courses.take(maxCourseItems),
        showEmptyState = courses.isEmpty()
    )

    private suspend fun updateState(block: (SihpCoursesState) -> SihpCoursesState) {
        // Serialises the read-modify-write between the collector coroutine and the sign-out
        // coroutine.
        mutex.withLock {
            _state.value = block(state.value)
        }
    }

    /**
     * Only requests a fetch; new data reaches state only through the running collection.
     */
    fun refresh() {
        loadCourses()
    }

    fun onAddCourseTap() {
        viewModelScope.launch {
            (coursesData as MyCoursesDataImpl).addCourse()
        }
        // This runs before addCourse finishes, so it logs the courses as they were at the tap.
        analytics.logAddCourseTap(viewName, state.value.courses)
    }

    override fun onCleared() {
        super.onCleared()
        authStateNotifier.removeListener(authStateListener)
    }

    fun onCourseTapped(position: Int, course: Course) {
        analytics.logCourseTap(viewName, position, course)
    }

    fun onSeeAllTap() {
        analytics.logSeeAllTap(viewName, state.value.courses)
    }
}
