/*
 * Runs one assignment session: it loads an assignment by uuid, walks the learner through its
 * questions, records a per-question score and routes to the question, score, error or
 * table-of-contents destinations. UI events enter through onEvent, which dispatches to private
 * handlers that move currentQuestionIndex, update scoreState and drive the action-view state
 * machine. All handlers that read cappAssignment need a finished fetchAssignment first, because
 * that coroutine is the only place it is set. Score writes happen in coroutines under a shared
 * mutex, so each read-modify-write of scoreState completes before the next starts. One-shot UI
 * effects go out through a shared flow.
 */
package com.pelnenix.feature.capp.impl.screens.assignment.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import logging.Logger2 as Logger
import com.pelnenix.feature.capp.api.analytics.CappAnalyticsSource
import com.pelnenix.feature.capp.api.navigation.AssignmentParams
import com.pelnenix.feature.capp.impl.common.analytics.CappAnalyticsHandler
import com.pelnenix.feature.capp.impl.common.analytics.CappAssignmentAnalyticsMetadata
import com.pelnenix.feature.capp.impl.common.analytics.CappEvent
import com.pelnenix.feature.capp.impl.common.analytics.rioCategory
import com.pelnenix.feature.capp.impl.data.model.AnswerChecker
import com.pelnenix.feature.capp.impl.data.model.AnswerResult
import com.pelnenix.feature.capp.impl.data.model.CappAssignment
import com.pelnenix.feature.capp.impl.data.model.CappQuestion
import com.pelnenix.feature.capp.impl.data.model.CappQuestionScore
import com.pelnenix.feature.capp.impl.data.model.CappQuestionScore.ScoreState
import com.pelnenix.feature.capp.impl.data.model.CappScore
import com.pelnenix.feature.capp.impl.data.model.KeepPracticingExam
import com.pelnenix.feature.capp.impl.data.model.ScoreFactory
import com.pelnenix.feature.capp.impl.data.model.SubmittedAnswer
import com.pelnenix.feature.capp.impl.data.model.shouldShowScore
import com.pelnenix.feature.capp.impl.data.repository.AssignmentRepository
import com.pelnenix.feature.capp.impl.navigation.CappRouter
import com.pelnenix.feature.capp.impl.navigation.CappRouter.CappDestination
import com.pelnenix.feature.capp.impl.screens.actionview.ActionViewStateMachine
import com.pelnenix.feature.capp.impl.screens.assignment.viewModel.CappAssignmentViewEvent.*
import com.pelnenix.network.connection_status.ConnectionData
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Suppress("TooManyFunctions")
class CappAssignmentViewModel @Inject constructor(
    private val router: CappRouter,
    private val assignmentRepo: AssignmentRepository,
    private val actionViewStateMachine: ActionViewStateMachine,
    private val analyticsHandler: CappAnalyticsHandler,
    private val connectionData: ConnectionData,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set only inside fetchAssignment's coroutine; reading it before that load succeeds throws
     * UninitializedPropertyAccessException, so events such as TocTap or NextStepTap assume the
     * assignment is already shown.
     */
    lateinit var cappAssignment: CappAssignment
    /**
     * Index into both cappAssignment.questions and scoreState's entries, which are built in the
     * same order by resetScore.
     */
    private var currentQuestionIndex = 0
    /**
     * Construction fails with IllegalStateException when the saved state has no params under this
     * key, so the screen cannot start without them.
     */
    private val assignmentParams: AssignmentParams =
        savedStateHandle.get<AssignmentParams>("arg.assignment_params")
            ?: kotlin.error("Couldn't extract AssignmentParams from VM params")
    /**
     * Both values start from the navigation params but are vars because onAssignmentSelected
     * replaces them when another assignment is picked from the score screen.
     */
    private var analyticsSource: CappAnalyticsSource = assignmentParams.analyticsSource
    private var assignmentUuid: String = assignmentParams.assignmentUuid

    /**
     * Serialises the coroutines in resetScore and updateQuestionScore so a reset and an answer
     * update cannot interleave their read and write of scoreState.
     */
    private val mutex = Mutex()

    /**
     * Holds one entry per question, in question order; it stays empty until the first resetScore
     * coroutine runs after a load.
     */
    val scoreState = MutableStateFlow(CappScore())
    val scoreFlow = scoreState.asStateFlow()

    private val _viewState: MutableStateFlow<CappAssignmentViewState> =
        MutableStateFlow(CappAssignmentViewState.Idle)

    val viewState: StateFlow<CappAssignmentViewState> = _viewState.asStateFlow()
    val actionViewState = actionViewStateMachine.state

    /**
     * Created with no replay or buffer, so an effect emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _effects = MutableSharedFlow<CappAssignmentEffect>()
    val events = _effects.asSharedFlow()

    private var keepPracticingExams =
        emptyList<KeepPracticingExam>()

    /**
     * Loading starts as soon as the view model is created; nothing else triggers the first fetch.
     */
    init {
        fetchAssignment()
    }

    fun onEvent(viewEvent: CappAssignmentViewEvent) {
        Logger.debug("obtainEvent: viewEvent [$viewEvent]")
        when (viewEvent) {
            PracticeAgain -> onPracticeAgainTap()
            NextStepTap -> onNextStepTap()
            // The table of contents opens at the question currently shown.
            TocTap -> onTocTap(index = currentQuestionIndex)
            ScoreButtonTap -> showScoreScreen()
            TryAgainTap -> onTryAgainTap()
            is ChangeQuestion -> onChangeQuestion(viewEvent.questionUuid)
            is CorrectAnswer -> onCorrectAnswer(viewEvent.questionUuid, viewEvent.index)
            is WrongAnswer -> onWrongAnswer(viewEvent.questionUuid, viewEvent.index)
            is ActionViewAnswer -> onActionViewAnswer(viewEvent.answer)
            BackTap -> navigateBack()
            CloseTap -> dismiss()
            ExitTap -> onBackPressed()
            is InputAnswer -> onInputAnswerSubmitted(viewEvent.answer)
            is AssignmentSelected -> onAssignmentSelected(viewEvent.assignmentUuid)
            is ErrorView -> trackErrorScreen(viewEvent.message)
        }
    }

    /**
     * Grades a free-text answer for the question at currentQuestionIndex; unlike the
     * multiple-choice handlers it sends no answer analytics.
     */
    private fun onInputAnswerSubmitted(answer: String) {
        val currentQuestion = getCurrentQuestion()
        Logger.debug("onInputAnswerSubmitted: questionUUID [${currentQuestion.uuid}]")

        val isCorrect = AnswerChecker.isCorrect(currentQuestion, answer)

        val state = if (isCorrect) ScoreState.CORRECT else ScoreState.INCORRECT

        updateQuestionScore(
            questionUuid = currentQuestion.uuid,
            scoreState = state,
            submittedAnswer = SubmittedAnswer.input(answer),
        )
        // Feedback is requested straight away, while the score update above is still queued in its
        // coroutine.
        actionViewStateMachine.showFeedback(isCorrect)
    }

    /**
     * Records the tapped choice index as a multiple-choice answer marked CORRECT and shows
     * positive feedback; grading happens before this event arrives.
     */
    private fun onCorrectAnswer(questionUuid: String, index: Int) {
        Logger.debug("onCorrectAnswer: questionUUID [$questionUuid]")
        trackAnswer(index, true, questionUuid)
        updateQuestionScore(
            questionUuid = questionUuid,
            scoreState = ScoreState.CORRECT,
            submittedAnswer = SubmittedAnswer.MultiChoice(index),
        )
        actionViewStateMachine.showCorrectFeedback()
    }

    private fun onWrongAnswer(questionUuid: String, index: Int) {
        Logger.debug("onWrongAnswer: questionUUID [$questionUuid]")
        trackAnswer(index, false, questionUuid)
        updateQuestionScore(
            questionUuid = questionUuid,
            scoreState = ScoreState.INCORRECT,
            submittedAnswer = SubmittedAnswer.MultiChoice(index),
        )
        actionViewStateMachine.showWrongFeedback()
    }

    /**
     * Advances to the next question, or on the last one ends the session. With five questions,
     * index 3 gives 3 < 4, so it moves to index 4; at index 4 hasNext is false and the score or
     * exit dialog is chosen.
     */
    private fun onNextStepTap() {
        Logger.debug("onNextStepTap: currentQuestionIndex [$currentQuestionIndex]")
        val hasNext = currentQuestionIndex < (cappAssignment.questions.size - 1)
        analyticsHandler.track(
            CappEvent.NextQuestionTapEvent(
                questionUuid = getCurrentQuestionUuid(),
                rightArrow = hasNext,
                index = currentQuestionIndex,
                assignmentUuid = assignmentUuid,
            ),
        )
        if (hasNext) {
            hideActionView()
            ++currentQuestionIndex
            // Reuses the saved score of the newly shown question so the action view restores its
            // earlier feedback state.
            val state = scoreState.value[currentQuestionIndex].state
            actionViewStateMachine.showQuestion(
                index = currentQuestionIndex,
                scoreState = state,
            )
            showCurrentQuestion()
        } else {
            when {
                // Whether the score screen or the exit dialog appears is decided by
                // shouldShowScore on the current score.
                scoreFlow.value.shouldShowScore() -> showScoreScreen()
                else -> showExitDialog()
            }
        }
    }

    private fun onPracticeAgainTap() {
        analyticsHandler.track(
            CappEvent.PracticeAgainTapEvent(
                assignmentUuid = assignmentUuid,
            ),
        )
        // Tracking happens first so the event carries the uuid of the assignment being restarted.
        restartSession()
    }

    private fun onActionViewAnswer(answer: AnswerResult) {
        // getOrNull skips the update when scores have not been built yet or the index has no
        // entry.
        scoreState.value.getOrNull(currentQuestionIndex)?.let { score ->
            actionViewStateMachine.showAnswer(answer, score.state)
        }
    }

    private fun onChangeQuestion(questionUuid: String) {
        Logger.debug("onChangeQuestion: questionUUID [$questionUuid]")

        // The index is taken from the question list, so the TOC's uuid must belong to the loaded
        // assignment; require throws IllegalArgumentException otherwise.
        currentQuestionIndex =
            cappAssignment.questions.indexOfFirst { it.uuid == questionUuid }
        require(currentQuestionIndex != -1) { "Can not find questionUUID: [$questionUuid]" }
        analyticsHandler.track(
            CappEvent.TocQuestionTapEvent(
                index = currentQuestionIndex,
                assignmentUuid = assignmentUuid,
            ),
        )
        val scoreState = scoreState.value[currentQuestionIndex].state
        actionViewStateMachine.showQuestion(
            index = currentQuestionIndex,
            scoreState = scoreState,
        )
        showCurrentQuestion()
    }

    private fun onTryAgainTap() {
        analyticsHandler.track(
            CappEvent.TryAgainTapEvent(
                assignmentUuid,
            ),
        )

        // When offline the tap is only tracked and no reload is attempted.
        if (connectionData.isInternetConnected) {
            fetchAssignment()
        }
    }

    private fun onTocTap(index: Int) {
        router.navigate(
            CappDestination.OpenToc(
                scoreState = scoreState.value,
                index = index,
                title = cappAssignment.details.title,
            ),
        )
        analyticsHandler.track(
            CappEvent.TocTapEvent(
                assignmentUuid = assignmentUuid,
            ),
        )
    }

    /**
     * Switches the session to another assignment: the uuid and analytics source are replaced, the
     * view falls back to Idle and the index restarts at 0 before the new load replaces
     * cappAssignment and, through resetScore, the scores.
     */
    private fun onAssignmentSelected(uuid: String) {
        assignmentUuid = uuid
        analyticsSource = CappAnalyticsSource.ScoreScreen
        _viewState.value = CappAssignmentViewState.Idle
        currentQuestionIndex = 0
        fetchAssignment()
    }

    private fun onBackPressed() {
        // An exit confirmation is shown only when at least one question has a state other than
        // UNATTEMPTED; otherwise the screen closes directly.
        if (hasAttemptedQuestions()) {
            showExitDialog()
        } else {
            navigateBack()
        }
    }

    private fun trackErrorScreen(message: String) {
        analyticsHandler.track(
            CappEvent.ErrorScreenViewEvent(
                assignmentUuid = assignmentUuid,
                message = message,
            ),
        )
    }

    /**
     * Restarts on the already loaded assignment without fetching again; the state machine is
     * restarted with the question count and the first question is shown. The score reset lands
     * asynchronously, after this function returns.
     */
    private fun restartSession() {
        Logger.debug("restartSession")
        resetScore()
        actionViewStateMachine.start(cappAssignment.questions.size)
        currentQuestionIndex = 0
        showCurrentQuestion()
        // This navigation follows the ShowQuestion navigation issued inside showCurrentQuestion.
        router.navigate(
            CappDestination.ShowAssignment(assignmentUuid),
        )
        trackAssignmentView()
    }

    fun hasAttemptedQuestions(): Boolean =
        scoreState.value.any { it.state != ScoreState.UNATTEMPTED }

    /**
     * Builds one UNATTEMPTED entry with no answer for each question, keyed by question uuid, and
     * publishes it under the mutex; an empty question list gives an empty score.
     */
    private fun resetScore() {
        Logger.debug("resetScore")
        val score =
            cappAssignment.questions.map {
                CappQuestionScore(
                    id = it.uuid,
                    state = ScoreState.UNATTEMPTED,
                    submittedAnswer = null,
                )
            }
        viewModelScope.launch {
            mutex.withLock {
                scoreState.value = CappScore(score)
            }
        }
    }

    private fun trackAssignmentView() {
        analyticsHandler.track(
            CappEvent.AssignmentViewEvent(
                sessionId = analyticsHandler.sessionId(),
                totalQuestion = cappAssignment.questions.size,
                type = cappAssignment.details.type,
                rioCategory = cappAssignment.rioCategory(),
                assignmentUuid = assignmentUuid,
            ),
        )
    }

    private fun trackAnswer(index: Int, isCorrect: Boolean, questionUuid: String) {
        analyticsHandler.track(
            CappEvent.AnswerTapEvent(
                answerIndex = index,
                isCorrect = isCorrect,
                questionUuid = questionUuid,
                questionIndex = currentQuestionIndex,
                rioCategory = cappAssignment.rioCategory(),
                assignmentUuid = assignmentUuid,
            ),
        )
    }

    /**
     * Publishes the question view state, routes to the question and tracks its view, all for
     * currentQuestionIndex; getCurrentQuestion throws if that index is outside the question list.
     */
    private fun showCurrentQuestion() {
        Logger.debug("setQuestion: index [$currentQuestionIndex]")
        _viewState.value =
            CappAssignmentViewState.Question(
                index = currentQuestionIndex,
                totalQuestionCount = cappAssignment.questions.size,
            )
        val question = getCurrentQuestion()

        router.navigate(
            CappDestination.ShowQuestion(
                question = question,
                assignmentPayload = CappAssignmentAnalyticsMetadata.from(cappAssignment),
            ),
        )
        analyticsHandler.track(
            CappEvent.QuestionViewEvent(
                questionUuid = question.uuid,
                index = currentQuestionIndex,
                assignmentUuid = assignmentUuid,
            ),
        )
    }

    private fun hideActionView() {
        viewModelScope.launch {
            _effects.emit(CappAssignmentEffect.HideActionView)
        }
    }

    private fun showExitDialog() {
        viewModelScope.launch {
            _effects.emit(CappAssignmentEffect.ShowExitDialog)
        }
    }

    /**
     * Replaces only the entry whose id matches questionUuid; an unknown uuid leaves every entry as
     * it was. For example, [a UNATTEMPTED, b CORRECT] with a INCORRECT becomes [a INCORRECT, b
     * CORRECT]. The qualified this@ is needed because the parameter shadows the scoreState
     * property.
     */
    private fun updateQuestionScore(
        questionUuid: String,
        scoreState: ScoreState,
        submittedAnswer: SubmittedAnswer,
    ) {
        viewModelScope.launch {
            mutex.withLock {
                val newScore =
                    this@CappAssignmentViewModel.scoreState.value.copy().map {
                        if (it.id == questionUuid) {
                            it.copy(state = scoreState, submittedAnswer = submittedAnswer)
                        } else {
                            it
                        }
                    }
                // The mapped list is passed through ScoreFactory.create to become the new
                // CappScore.
                this@CappAssignmentViewModel.scoreState.value = ScoreFactory.create(newScore)
            }
        }
    }

    /**
     * Clears the action view, routes to the score screen with the current scores and the exams
     * list as it stands, then reports counts. With five questions, two CORRECT, one INCORRECT and
     * two UNATTEMPTED entries, it tracks total 5, correct 2, incorrect 1, unattempted 2.
     */
    private fun showScoreScreen() {
        actionViewStateMachine.clear()
        val score = scoreState.value
        router.navigate(
            CappDestination.ShowScore(
                scoreState = score,
                exams = keepPracticingExams,
            ),
        )
        // The total comes from the question list, not from the score entries.
        val total = cappAssignment.questions.size
        val correct = score.count { it.state == ScoreState.CORRECT }
        val incorrect = score.count { it.state == ScoreState.INCORRECT }
        val unattempted = score.count { it.state == ScoreState.UNATTEMPTED }

        analyticsHandler.track(
            CappEvent.ScoreViewEvent(
                total = total,
                correct = correct,
                incorrect = incorrect,
                unattempted = unattempted,
                type = cappAssignment.details.type,
                rioCategory = cappAssignment.rioCategory(),
                assignmentUuid = assignmentUuid,
            ),
        )
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the question list, while
     * getCurrentQuestionUuid below returns an empty string in that case.
     */
    fun getCurrentQuestion(): CappQuestion = cappAssignment.questions[currentQuestionIndex]

    private fun getCurrentQuestionUuid() = cappAssignment.questions.getOrNull(currentQuestionIndex)?.uuid.orEmpty()

    private fun navigateBack() {
        router.navigateBack()
    }

    private fun dismiss() {
        router.dismiss()
    }

    /**
     * Routes to the assignment destination before the load finishes, then loads in a coroutine.
     * After a successful load the steps run in order: track the view, fetch exams for the first
     * question's course, start the state machine with the question count, reset scores and show
     * question 0.
     */
    private fun fetchAssignment() {
        Logger.debug("fetchAssignment: assignmentUUID [$assignmentUuid]")
        router.navigate(
            CappDestination.ShowAssignment(assignmentUuid = assignmentUuid),
        )

        viewModelScope.launch {
            try {
                cappAssignment = assignmentRepo.getAssignment(assignmentUuid = assignmentUuid)
                trackAssignmentView()
                // first() throws on an assignment with no questions, which the catch below turns
                // into the error destination.
                val courseId = cappAssignment.questions.first().courseInfo?.id.orEmpty()
                val courseName = cappAssignment.questions.first().courseInfo?.name.orEmpty()
                // The exams load runs in its own coroutine and is not awaited, so the score screen
                // uses whatever list has arrived by then.
                fetchExams(courseName, courseId)
                actionViewStateMachine.start(cappAssignment.questions.size)
                resetScore()
                showCurrentQuestion()
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled viewModelScope does not route to the
                // error screen.
                if (e is CancellationException) throw e
                Logger.error("fetchAssignment: assignmentUUID [$assignmentUuid]")
                // A null exception message is replaced with "Unknown" before it is passed to the
                // error destination.
                router.navigate(CappDestination.ShowError(e.message ?: "Unknown"))
            }
        }
    }

    /**
     * Loads the exams offered for further practice on the score screen, using the current
     * assignment uuid and the course taken from the first question.
     */
    private fun fetchExams(courseName: String, courseId: String) {
        viewModelScope.launch {
            try {
                keepPracticingExams =
                    assignmentRepo.getExams(
                        uuid = assignmentUuid,
                        courseName = courseName,
                        courseId = courseId,
                    )
            } catch (e: Exception) {
                // On failure keepPracticingExams is cleared to an empty list.
                keepPracticingExams = emptyList()
                Logger.error("Failed to fetchExams for courseId [$courseId]")
            }
        }
    }
}
