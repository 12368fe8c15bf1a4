/*
 * Runs a debounced course search and publishes each outcome as a single State for the screen to
 * observe. Query events pass through a shared flow, are debounced and length-filtered, then run as
 * one cancellable search at a time. Selecting a course navigates through a navigator that is
 * supplied separately with setNavigator.
 */
package com.pelnenix.feature.capp.impl.screens.capptools.findcourse

import analytics.AnalyticsEvent
import analytics.AnalyticsHandler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.capp.impl.data.model.CappCourse
import destination.CappCourseDestination
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import navigation.Navigator
import repository.CappToolsRepository

class CappFindCourseViewModel @Inject constructor(
    private val repository: CappToolsRepository,
    analyticsHandler: AnalyticsHandler,
) : ViewModel() {
    /**
     * Stays null until setNavigator is called. While it is null, selecting a course is only
     * logged.
     */
    private var navigator: Navigator? = null
    /**
     * Holds only the latest search, so a newer query cancels an older one before it can overwrite
     * state.
     */
    private var searchJob: Job? = null

    private val stateFlow = MutableStateFlow<State>(State.Search(listOf()))
    val state: StateFlow<State> = stateFlow.asStateFlow()

    /**
     * Has no replay or buffer, so a query emitted while no collector is active is dropped.
     */
    private val queryFlow = MutableSharedFlow<String>()

    sealed class State {
        data class Search(val courses: List<CappCourse>) : State()
        object Loading : State()
        data class Error(val isInputInvalid: Boolean) : State()
    }

    sealed class Event {
        data class QueryUpdated(val query: String) : Event()
        data class CourseSelected(val course: CappCourse, val searchText: String) : Event()
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.QueryUpdated -> onQueryUpdated(event.query)
            is Event.CourseSelected -> onCourseSelected(event.course, event.searchText)
        }
    }

    /**
     * Must stay below the flow declarations, because initializers and init blocks run in source
     * order and the collector needs queryFlow already set.
     */
    init {
        analyticsHandler.track(AnalyticsEvent.FindCourseScreenView())
        initQueryHandler()
    }

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    private fun onCourseSelected(course: CappCourse, searchText: String) {
        Logger.debug("onCourseSelected: course [$course], search [$searchText]")
        navigator?.navigate(CappCourseDestination(course.id, course.displayName))
    }

    private fun onQueryUpdated(query: String) {
        viewModelScope.launch { queryFlow.emit(query) }
    }

    private fun initQueryHandler() {
        viewModelScope.launch {
            // Search once typing pauses and the query has at least 3 characters
            queryFlow
                .debounce(500)
                .filter { it.length >= 3 }
                .collect {
                    // Typing "ab" then "abc" within 500 ms searches only "abc", once the pause
                    // ends. A lone "ab" is filtered out.
                    searchCourse(it)
                }
        }
    }

    private fun searchCourse(query: String) {
        Logger.debug("searchCourse: query [$query]")
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // An invalid query shows Error with isInputInvalid true and never reaches the
            // repository.
            if (!CourseQueryValidator.isValid(query)) {
                stateFlow.emit(State.Error(isInputInvalid = true))
                return@launch
            }
            stateFlow.emit(State.Loading)

            try {
                val result = repository.searchCourses(query)

                // An empty result shows the same Error state as a failed request.
                if (result.isEmpty()) {
                    stateFlow.emit(State.Error(isInputInvalid = false))
                } else {
                    stateFlow.emit(State.Search(result))
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling an older search ends quietly instead of emitting
                // Error.
                throw e
            } catch (e: Exception) {
                Logger.error("searchCourse: error. query [$query]")
                stateFlow.emit(State.Error(isInputInvalid = false))
            }
        }
    }
}
