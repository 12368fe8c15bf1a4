/*
 * ViewModel for a course's topic screen. On creation it reads the course parameters, tracks a
 * screen-view event and loads the course's topics and assignments into a StateFlow of ViewState.
 * The UI sends ViewEvents through consume, whose handlers show LoadingState, prefetch an
 * assignment, navigate to it and then settle on IdleState. fetchAssignments stores
 * practiceAllAssignment, which onPracticeAll later reads, and the externally set navigator is
 * skipped when null. A network failure produces a NetworkErrorState carrying a retry closure,
 * which the UI returns through OnTryAgainClicked.
 */
package com.pelnenix.feature.capp.impl.screens.capptools.coursetopics

import analytics.AnalyticsEvent
import analytics.AnalyticsHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource
import com.pelnenix.feature.capp.impl.data.model.CappCourseAssignment
import com.pelnenix.network.connection_status.NoNetworkException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2 as Logger
import navigation.NavigationEvent
import navigator.Navigator
import repository.AssignmentRepository
import repository.CappToolsRepository
import topics.CourseTopic

class CappCourseAssignmentsViewModel @Inject constructor(
    private val cappToolsRepository: CappToolsRepository,
    private val assignmentRepository: AssignmentRepository,
    private val analyticsHandler: AnalyticsHandler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    sealed class ViewEvent {
        object DismissEvent : ViewEvent()
        data class TopicSelected(val topic: CourseTopic) : ViewEvent()
        data class PracticeAllTap(val source: PracticeAllSource) : ViewEvent()
        data class OnTryAgainClicked(val onTryAgain: () -> Unit) : ViewEvent()
    }

    /**
     * The string passed to each constant is what toString returns, so logging an event prints
     * readable text rather than the constant name.
     */
    enum class PracticeAllSource(private val stringValue: String) {
        PRACTICE_TOOLS_COURSE_PAGE("practice tools course page"),
        PRACTICE_SET_NO_CONTENT("practice set no content");

        override fun toString(): String = stringValue
    }

    sealed class ViewState {
        object LoadingState : ViewState()
        object ErrorState : ViewState()
        object EmptyState : ViewState()
        object IdleState : ViewState()
        data class Data(val topics: List<CourseTopic>) : ViewState()
        /**
         * The closure re-runs whichever load failed. toString returns a fixed label instead of the
         * data-class default, which would include the lambda.
         */
        data class NetworkErrorState(val onTryAgain: () -> Unit) : ViewState() {
            override fun toString(): String = "CappCourseNetworkError"
        }
    }

    private val params = loadParams(savedStateHandle)
    private val courseId: String = params.id
    private val courseName: String = params.displayName
    /**
     * The initial empty Data is replaced almost at once, because init calls fetchAssignments,
     * which emits LoadingState first.
     */
    private val _state: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Data(emptyList()))
    val state: StateFlow<ViewState> = _state.asStateFlow()

    /**
     * Assigned only when fetchAssignments finds at least one assignment. onPracticeAll reads it
     * without a check, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var practiceAllAssignment: CappCourseAssignment
    var navigator: Navigator? = null

    init {
        val source = analyticsHandler.source
        analyticsHandler.track(AnalyticsEvent.CourseTopicsScreen(courseId, courseName, source))
        fetchAssignments()
    }

    /**
     * If the key is absent, error throws IllegalStateException, so the ViewModel cannot be
     * constructed without these params.
     */
    private fun loadParams(savedStateHandle: SavedStateHandle): CourseTopicsParams =
        savedStateHandle.get<CourseTopicsParams>("arg.course_topics_params")
            ?: error("Couldn't extract CourseTopicsParams from VM params")


    private fun fetchTopicAssignment(topic: CourseTopic) {
        viewModelScope.launch {
            _state.emit(ViewState.LoadingState)
            try {
                val apaCappAssignments = cappToolsRepository.fetchAssignmentsByTopic(topic.id)
                // An empty result makes first throw NoSuchElementException. The generic branch
                // below catches it and shows ErrorState.
                val cappAssignment = apaCappAssignments.first()
                assignmentRepository.prefetchAssignmentById(cappAssignment.uuid)
                navigator?.navigate(NavigationEvent.NavigateToAssignment(cappAssignment.uuid, CappAnalyticsSource.ToolsTopic))
                // After navigation is requested, LoadingState is kept for one second before
                // IdleState is emitted.
                delay(1000L)
                _state.emit(ViewState.IdleState)
            } catch (error: Exception) {
                Logger.error("failed to prefetchAssignmentById, error: [${error.message}]")
                if (error is NoNetworkException) {
                    // The retry closure captures the same topic, so trying again repeats this
                    // exact fetch.
                    _state.emit(ViewState.NetworkErrorState { fetchTopicAssignment(topic) })
                } else {
                    _state.emit(ViewState.ErrorState)
                }
            }
        }
    }

    fun consume(event: ViewEvent) {
        Logger.info("consume: event[$event]")
        // Each event type maps to one private handler. TryAgain just invokes the closure stored in
        // the error state.
        when (event) {
            ViewEvent.DismissEvent -> cancelPending()
            is ViewEvent.PracticeAllTap -> onPracticeAll(event.source)
            is ViewEvent.TopicSelected -> onTopicSelected(event.topic)
            is ViewEvent.OnTryAgainClicked -> onTryAgain(event.onTryAgain)
        }
    }

    private fun cancelPending() {
        navigator?.cancel()
    }

    private fun onPracticeAll(source: PracticeAllSource) {
        Logger.info("onPracticeAll clicked")
        // The source only chooses which analytics event is sent. Both events carry the same
        // assignment uuid, and the loading and navigation that follow are identical.
        val event = when (source) {
            PracticeAllSource.PRACTICE_TOOLS_COURSE_PAGE -> AnalyticsEvent.PracticeAllTapped(practiceAllAssignment.uuid)
            PracticeAllSource.PRACTICE_SET_NO_CONTENT -> AnalyticsEvent.PracticeAllNoContent(practiceAllAssignment.uuid)
        }
        analyticsHandler.track(event)
        viewModelScope.launch {
            _state.emit(ViewState.LoadingState)
            try {
                analyticsHandler.track(AnalyticsEvent.PracticeAllStart())
                assignmentRepository.prefetchAssignmentById(practiceAllAssignment.uuid)
                analyticsHandler.track(AnalyticsEvent.PracticeAllAssignment(practiceAllAssignment.uuid, practiceAllAssignment.name))
                navigator?.navigate(NavigationEvent.NavigateToAssignment(practiceAllAssignment.uuid, CappAnalyticsSource.ToolsAllTopics))
                delay(1000L)
                _state.emit(ViewState.IdleState)
            } catch (error: Exception) {
                // Rethrowing cancellation lets viewModelScope cancel the coroutine normally,
                // instead of reporting the cancellation as PracticeAllError and ErrorState.
                if (error is CancellationException) throw error
                Logger.error(error, "failed to prefetchAssignmentById")
                analyticsHandler.track(AnalyticsEvent.PracticeAllError(errorMessage = error.message))
                _state.emit(ViewState.ErrorState)
            }
        }

    }

    private fun onTopicSelected(topic: CourseTopic) {
        Logger.info("onTopicSelected: topic [$topic]")
        analyticsHandler.track(AnalyticsEvent.TopicSelected(topic.id))
        fetchTopicAssignment(topic)
    }

    private fun onTryAgain(action: () -> Unit) {
        action()
    }

    fun fetchAssignments() {
        viewModelScope.launch {
            try {
                _state.emit(ViewState.LoadingState)
                val result = cappToolsRepository.getTopics(courseId, courseName)
                // With three topics, Data is shown. With no topics but two assignments, EmptyState
                // is shown, and the first assignment still backs practice-all. With both lists
                // empty, the bare Exception leads to ErrorState.
                if (result.topics.isNotEmpty()) {
                    _state.emit(ViewState.Data(result.topics))
                    // This runs after Data is emitted. If assignments is empty here, first throws,
                    // and ErrorState replaces the Data just shown.
                    practiceAllAssignment = result.assignments.first()

                } else if (result.assignments.isNotEmpty()) {
                    Logger.warn("fetchAssignments: topics is empty. $courseId" +
                                "], name [$courseName")
                    analyticsHandler.track(AnalyticsEvent.NoTopics())
                    _state.emit(ViewState.EmptyState)
                    practiceAllAssignment = result.assignments.first()
                } else {
                    throw Exception()
                }
            } catch (error: NoNetworkException) {
                Logger.error("fetchAssignments: NoNetworkException")
                _state.emit(ViewState.NetworkErrorState { fetchAssignments() })
            } catch (error: Exception) {
                Logger.error("failed to fetchAssignments. $courseId" +
                             "], name [$courseName, message: ${error.message}")
                _state.emit(ViewState.ErrorState)
            }

        }
    }
}
