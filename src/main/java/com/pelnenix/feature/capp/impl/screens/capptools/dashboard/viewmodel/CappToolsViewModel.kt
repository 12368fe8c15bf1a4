/*
 * Drives the practice-tools dashboard. On creation it records a view event, loads trending topic
 * assignments from the repository into a StateFlow that moves through Loading, NoNetwork, Error or
 * the received cards, and starts a debounced listener for cards reported as rendered. The screen
 * sends user actions through consumeViewEvent, which hands them to private handlers that log
 * analytics and route through the navigator held in view. Exam and course search actions lead to
 * their destinations for logged-in users and to a paywall for everyone else.
 */
package com.pelnenix.feature.capp.impl.screens.capptools.dashboard.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.CappToolsRepository
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource
import com.pelnenix.network.connection_status.NoNetworkException
import navigation.Navigator
import logging.Logger2 as Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import paywall.Paywall
import tracking.AuthAnalytics
import tracking.AuthEvent as AuthAnalyticsEvent
import destinations.Back
import destinations.CourseSearch
import destinations.ToolsDestination
import types.AnswerType
import models.ProductType
import analytics.AnalyticsHandler
import analytics.CappToolsAnalytics
import assignment.AssignmentType
import cards.CappToolsCard

internal class CappToolsViewModel @Inject constructor(
    private val repository: CappToolsRepository,
    private val userService: UserService,
    private val analyticsHandler: AnalyticsHandler,
    private val authAnalytics: AuthAnalytics
) : ViewModel() {

    /**
     * These are the states the screen renders; TrendingTopicsAssignmentsReceived carries the list
     * exactly as the repository returned it.
     */
    sealed class ViewState {
        object Error : ViewState()
        object NoNetwork : ViewState()
        object Loading : ViewState()
        data class TrendingTopicsAssignmentsReceived(val trendingTopicsAssignments: List<CappToolsCard.Item>) : ViewState()
    }

    sealed class ViewEvent {
        data class CourseSearchClicked(val activity: Activity) : ViewEvent()
        data class ExamClicked(
            val activity: Activity,
            val id: String,
            val numQuestions: Int,
            val numTopics: Int,
            val assignmentType: AssignmentType
        ) : ViewEvent()
        object Refresh : ViewEvent()
        object BackClicked : ViewEvent()
    }

    /**
     * Starts at Loading, so the screen shows progress before the first fetch emits anything.
     */
    private var mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * The navigation target is assigned from outside; while it is null, every navigate call below
     * is skipped by the safe call.
     */
    var view: Navigator? = null

    /**
     * This flow has no replay buffer, so items emitted before the collector in
     * initCardViewEventHandler subscribes are dropped.
     */
    private val renderedCards = MutableSharedFlow<CappToolsCard.Item>()

    /**
     * Runs once per ViewModel instance, so Viewed is tracked once even when a configuration change
     * keeps the same ViewModel.
     */
    init {
        analyticsHandler.track(CappToolsAnalytics.Viewed())
        fetchCappToolsData()
        initCardViewEventHandler()
    }

    fun consumeViewEvent(viewEvent: ViewEvent) {
        Logger.info("consume: viewEvent [$viewEvent]")
        when (viewEvent) {
            ViewEvent.BackClicked -> onBackClicked()
            is ViewEvent.CourseSearchClicked -> onCourseSearchClicked()
            is ViewEvent.ExamClicked -> onExamClicked(
                viewEvent.id,
                viewEvent.numQuestions,
                viewEvent.numTopics,
                viewEvent.assignmentType
            )

            // Refresh only re-runs the fetch, which sends the state back through Loading.
            ViewEvent.Refresh -> refresh()
        }
    }

    /**
     * Called for each rendered card. Emission happens inside a coroutine because emit suspends,
     * and the debounced collector decides which card gets tracked.
     */
    fun onCardRendered(item: CappToolsCard.Item) {
        viewModelScope.launch {
            renderedCards.emit(item)
        }
    }

    private fun fetchCappToolsData() {
        viewModelScope.launch {
            try {
                // Emitting Loading first replaces any earlier error or list while the request
                // runs.
                mutableState.emit(ViewState.Loading)
                val toolsData = repository.getTrendingTopicsAssignments()
                Logger.info("getCappToolsData: trendingTopicsAssignments size [${toolsData.size}]")
                analyticsHandler.track(CappToolsAnalytics.Loaded())
                mutableState.emit(ViewState.TrendingTopicsAssignmentsReceived(toolsData))
            } catch (e: NoNetworkException) {
                Logger.error(e)
                mutableState.emit(ViewState.NoNetwork)
            } catch (e: Exception) {
                Logger.error("Failed to fetchCappToolsData, error: [${e.message}]")
                mutableState.emit(ViewState.Error)
            }
        }
    }

    /**
     * The collector lives as long as viewModelScope. For example, cards rendered at 0 s, 0.5 s and
     * 1 s produce a single TopicClicked for the third card at about 3 s.
     */
    private fun initCardViewEventHandler() {
        viewModelScope.launch {
            // Only the last rendered card within a two second window is tracked
            renderedCards
                .debounce(2000L)
                .collect { trackTopicClicked(it) }
        }
    }

    private fun refresh() {
        fetchCappToolsData()
    }

    private fun onBackClicked() {
        view?.navigate(Back)
    }

    private fun onExamClicked(
        id: String,
        numQuestions: Int,
        numTopics: Int,
        assignmentType: AssignmentType
    ) {
        // SHORT_NUMERIC is reported as SINGLE_CHOICE and every other assignment type as
        // MULTI_CHOICE; trackTopicClicked uses the same mapping.
        analyticsHandler.track(
            CappToolsAnalytics.ExamClicked(
                id,
                numQuestions,
                numTopics,
                if (assignmentType == AssignmentType.SHORT_NUMERIC) AnswerType.SINGLE_CHOICE else AnswerType.MULTI_CHOICE
            )
        )
        // The click is tracked before the login check, so it is counted whether the user reaches
        // the exam or the paywall.
        if (userService.isLoggedIn()) {
            view?.navigate(
                ToolsDestination.Exam(
                    id,
                    CappAnalyticsSource.ToolsScreen
                )
            )
        } else {
            // Guest users get an upsell event and the CAPP paywall instead of the exam, and
            // onCourseSearchClicked repeats this branch with the same arguments.
            authAnalytics.track(
                AuthAnalyticsEvent.Clicked.Upsell(
                    "practice tools",
                    ProductType.CAPP.toString(),
                    true
                )
            )
            view?.navigate(Paywall.Launch("CAPP"))
        }
    }

    private fun onCourseSearchClicked() {
        if (userService.isLoggedIn()) {
            view?.navigate(CourseSearch)
        } else {
            authAnalytics.track(
                AuthAnalyticsEvent.Clicked.Upsell(
                    "practice tools",
                    ProductType.CAPP.toString(),
                    true
                )
            )
            view?.navigate(Paywall.Launch("CAPP"))
        }

    }

    /**
     * This is called only from the debounced renderedCards collector, not from a user click
     * handler.
     */
    private fun trackTopicClicked(item: CappToolsCard.Item) {
        analyticsHandler.track(
            CappToolsAnalytics.TopicClicked(
                item.id,
                item.numQuestions,
                item.numTopics,
                if (item.assignmentType == AssignmentType.SHORT_NUMERIC) AnswerType.SINGLE_CHOICE else AnswerType.MULTI_CHOICE
            )
        )
    }
}
