/*
 * Drives the question browser screen by turning the QuestionBrowserParams passed in into one
 * QuestionBrowserUiState held in a MutableStateFlow. That state holds an app bar, an optional
 * exact-match card and a card for each similar question that has a usable id. Card clicks call
 * back into handleSearchResult, and app bar clicks run their own lambdas. Both log analytics
 * through dispatchActions and then use the lazily resolved router to leave the screen or open a
 * chat screen. The shown-result analytics are logged once, while the view model is being
 * constructed, before any user action.
 */
package com.pelnenix.feature.chat.impl.ui

import analytics.AnalyticsEvent
import analytics.AnalyticsHandler
import analytics.QuestionBrowserEvents
import androidx.lifecycle.ViewModel
import chatsource.ChatOpenSource
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.QuestionBrowserParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.views.viewstate.AppBarViewState
import com.pelnenix.uicomponents.views.viewstate.ClickableIconViewState
import navigation3.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.toQuestionCardViewState
import navigation.CiceroneProvider
import questionbrowser.QuestionBrowserAction
import questionbrowser.UserQuestionCardViewState
import questionbrowserui.AnswerType
import questionbrowserui.QuestionBrowserUiState
import routing.cicerone
import screens.ChatScreens

internal class QuestionBrowserViewModel @Inject constructor(
    params: QuestionBrowserParams,
    private val analyticsHandler: AnalyticsHandler
) : ViewModel() {

    /**
     * Set by field injection after the constructor returns, so nothing that runs during
     * construction may read it; only the lazy router below touches it.
     */
    @Inject lateinit var ciceroneProvider: CiceroneProvider

    /**
     * Defers resolving the router until the first click that navigates, by which time
     * ciceroneProvider has been injected; reading the lateinit field earlier would throw
     * UninitializedPropertyAccessException. The result is cached, so each later call reuses the
     * same Router.
     */
    private val routerLazy: Lazy<Router> = lazy {
        ciceroneProvider.cicerone().router as Router
    }
    val router: Router
        get() = routerLazy.value

    /**
     * Each button logs its click event first and only then calls the router.
     */
    private val appBar = AppBarViewState(
        leftButton = ClickableIconViewState(
            iconResId = R.drawable.ic_back,
            contentDescription = "Arrow Back",
            action = {
                dispatchActions(listOf(QuestionBrowserEvents.BackClick))
                router.exit()
            }
        ),
        rightButton = ClickableIconViewState(
            iconResId = R.drawable.question_browser_search,
            contentDescription = "Search Icon",
            action = {
                dispatchActions(listOf(QuestionBrowserEvents.SearchClick))
                router.exit()
            }
        ),
    )

    /**
     * Built once from params; property initializers run in declaration order, so appBar is ready
     * here. Similar questions with a null or blank id are dropped before mapping, e.g. three
     * similar questions of which one has a blank id yield two cards. The null check inside their
     * click only satisfies the nullable type.
     */
    val state: MutableStateFlow<QuestionBrowserUiState> = MutableStateFlow(
        QuestionBrowserUiState(
            appBarViewState = appBar,
            answerCardViewState = params.exactMatchQuestion?.let { item ->
                item.questionUuid?.let {
                    toQuestionCardViewState(
                        resultItem = item,
                        answerType = AnswerType.ClosestMatch,
                        action = { handleSearchResult(QuestionBrowserAction.ExactMatchClicked(it)) }
                    )
                }
            },
            userQuestionCardViewState = UserQuestionCardViewState.Initial,
            userQuery = params.userQuery,
            questionCardViewState = params.similarQuestions
                .filterNot { it.questionUuid.isNullOrBlank() }
                .map { item ->
                    toQuestionCardViewState(
                        resultItem = item,
                        answerType = AnswerType.None,
                        action = { item.questionUuid?.let { handleSearchResult(QuestionBrowserAction.SimilarQuestionClicked(it)) } }
                    )
                }
        )
    )

    init {
        // The page view event follows the result events in both cases.
        dispatchActions(
            (params.exactMatchQuestion?.questionUuid?.let {
                // With an exact match the list is ExactMatchShown(id), then ResultsShown(true,
                // whether any similar questions were passed in); e.g. an exact match plus zero
                // similar questions logs ResultsShown(true, false). Without one it is
                // ResultsShown(false, false), then NoExactMatchShown.
                listOf(
                    QuestionBrowserEvents.ExactMatchShown(it),
                    QuestionBrowserEvents.ResultsShown(true, params.similarQuestions.isNotEmpty())
                )
            } ?: listOf(QuestionBrowserEvents.ResultsShown(false, false), QuestionBrowserEvents.NoExactMatchShown)) +
                listOf(QuestionBrowserEvents.PageView))
    }

    /**
     * Maps each QuestionBrowserAction to analytics and navigation. Click actions that have an
     * event log it before navigating. TrackEvents only logs the events it carries, and BackClicked
     * only leaves the screen.
     */
    internal fun handleSearchResult(result: QuestionBrowserAction) {
        when (result) {
            is QuestionBrowserAction.ExactMatchClicked -> {
                dispatchActions(listOf(QuestionBrowserEvents.QuestionClick(isSimilar = false, isAnswer = true)))
                // Opens the chat for the exact-match question by its id, with no user question
                // data.
                router.navigateTo(
                    ChatScreens.Chat(
                        ChatParams(
                            questionUuid = result.questionUuid,
                            userQuestionData = null,
                            openedFrom = "exact match",
                            openSource = ChatOpenSource.ExactMatch
                        ),
                        false
                    )
                )
            }

            is QuestionBrowserAction.InstantMatchClicked -> router.navigateTo(
                ChatScreens.Chat(
                    ChatParams(
                        questionUuid = null,
                        userQuestionData = null,
                        openedFrom = "exact match",
                        openSource = ChatOpenSource.InstantMatch
                    ),
                    false
                )
            )

            is QuestionBrowserAction.BackClicked -> router.exit()

            is QuestionBrowserAction.TrackEvents -> dispatchActions(result.events)

            is QuestionBrowserAction.AskQuestionClicked -> {
                dispatchActions(listOf(QuestionBrowserEvents.UserQuestionClick))
                // Opens a chat with no question id, carrying the typed text as UserQuestionData
                // instead.
                router.navigateTo(
                    ChatScreens.Chat(
                        ChatParams(
                            questionUuid = null,
                            userQuestionData = UserQuestionData(questionText = result.questionText),
                            openedFrom = "exact match",
                            openSource = ChatOpenSource.InstantMatch
                        ),
                        false
                    )
                )
            }

            is QuestionBrowserAction.UserQuestionClicked -> {
                // This action always ends in a NullPointerException.
                router
                UserQuestionData(questionText = null)
                throw NullPointerException()
            }

            is QuestionBrowserAction.SimilarQuestionClicked -> {
                dispatchActions(listOf(QuestionBrowserEvents.QuestionClick(isSimilar = true, isAnswer = false)))
                // Same as the exact-match path, but flags the click as similar and uses the
                // SimilarMatch open source.
                router.navigateTo(
                    ChatScreens.Chat(
                        ChatParams(
                            questionUuid = result.questionUuid,
                            userQuestionData = null,
                            openedFrom = "exact match",
                            openSource = ChatOpenSource.SimilarMatch
                        ),
                        false
                    )
                )
            }
        }
    }

    /**
     * Logs the events one by one in list order, so the order of a built list is the order the
     * handler receives them; an empty list logs nothing.
     */
    private fun dispatchActions(actions: List<AnalyticsEvent>) {
        actions.forEach { action ->
            analyticsHandler.logEvent(action)
        }
    }
}
