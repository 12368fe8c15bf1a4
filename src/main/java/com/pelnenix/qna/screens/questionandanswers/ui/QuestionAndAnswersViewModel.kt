/*
 * Loads one question with its answers, turns it into a screen state and publishes that state
 * through LiveData, reporting analytics along the way. UI events enter through takeAction. Init
 * and refresh both post Loading, fetch from the repo in viewModelScope, track the view, map the
 * result with toState and post it. Any failure goes to the error handler, which reports a
 * full-screen error and posts an Error state. toState picks the state through ordered checks, and
 * the top-level extension copies paywall strings into the IAP type that the Paywall state carries.
 */
package com.pelnenix.qna.screens.questionandanswers.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.refresh.Refresher as AntiCheatService
import app.refresh.AntiCheatUserType as AntiCheatType
import com.pelnenix.analytics.api.AnalyticsTracker as AnalyticsService
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.qna.R
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics
import com.pelnenix.qna.api.QnaHtmlTemplateProvider
import com.pelnenix.qna.api.QnaRateAppTriggers
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.ExamRestriction
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.api.models.QnaPaywallStrings
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersEvent
import com.pelnenix.qna.screens.questionandanswers.contract.QuestionAndAnswersState
import com.pelnenix.qna.screens.questionandanswers.model.QuestionModel
import com.pelnenix.qna.screens.questionandanswers.repo.LoadQnaException
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.utils.ResourceProvider
import com.pelnenix.utils.utcStringToLong
import kotlinx.coroutines.launch
import app.analytics.AnalyticsSession as RioSdk
import com.pelnenix.qna.analytics.rio.RioEventFactory as QnaRioEventFactory
import access.state.AccessDataSource as SubscriptionManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import com.pelnenix.iap.api.paywall.IAPPaywallStrings

/**
 * Every path writes to the single backing LiveData with postValue, so state can be set from inside
 * coroutines as well as from direct calls.
 */
internal class QuestionAndAnswersViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val questionAndAnswersRepo: QuestionAndAnswersRepo,
    private val htmlTemplateProvider: QnaHtmlTemplateProvider,
    private val paywallStrings: QnaPaywallStrings,
    private val subscriptionManager: SubscriptionManager,
    private val analyticsService: AnalyticsService,
    private val questionAndAnswersAnalytics: QuestionAndAnswersAnalytics,
    private val bookmarksDataAPI: BookmarksDataAPI,
    private val qnaRioEventFactory: QnaRioEventFactory,
    private val qnaRateAppTriggers: QnaRateAppTriggers,
    private val antiCheatService: AntiCheatService,
    private val qnaConfig: QnaFeatureConfig,
    private val rioSDK: RioSdk
) : ViewModel() {

    /**
     * Only this class writes the mutable backing field, and observers get the read-only view
     * declared below.
     */
    private val _questionAndAnswersState = MutableLiveData<QuestionAndAnswersState>()
    val questionAndAnswersState: LiveData<QuestionAndAnswersState> = _questionAndAnswersState

    /**
     * A null question becomes an empty query. blockedUntilUTC is passed only when an exam
     * restriction exists, parsed from its expirationDate by utcStringToLong; otherwise the model
     * keeps its own value for that field.
     */
    private fun extractAcademicIntegrityData(
        question: String?,
        examRestriction: ExamRestriction?
    ): AcademicIntegrityCellModel {
        return if (examRestriction != null) {
            AcademicIntegrityCellModel(
                query = question.orEmpty(),
                blockedUntilUTC = utcStringToLong(examRestriction.expirationDate)
            )
        } else {
            AcademicIntegrityCellModel(
                query = question.orEmpty()
            )
        }
    }

    /**
     * With the default null exception, used by the ScreenError event, the Error state carries a
     * null message.
     */
    private fun handleQuestionAndAnswersScreenError(exception: Exception? = null) {
        reportFullScreenError(exception)
        _questionAndAnswersState.postValue(
            QuestionAndAnswersState.QuestionAndAnswersError(exception?.message)
        )
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it first. Init passes
     * forceRefreshOnlineFirst false, while refresh passes true and no source or matchScore. A
     * matchScore of 87 is tracked as searchScore 87.0.
     */
    private fun handleQuestionAndAnswersScreenInit(
        questionUuid: String,
        forceRefreshOnlineFirst: Boolean,
        source: String? = null,
        matchScore: Int? = null
    ) {
        _questionAndAnswersState.postValue(QuestionAndAnswersState.QuestionAndAnswersLoading)
        viewModelScope.launch {
            try {
                val qna = questionAndAnswersRepo
                    .getQuestionByUuid(questionUuid, forceRefreshOnlineFirst)
                // Only the first answer's type is tracked, and bookmark status is looked up again
                // on every view.
                questionAndAnswersAnalytics.trackQuestionViewed(
                    questionId = questionUuid,
                    source = source,
                    isBookmark = bookmarksDataAPI.bookmarksRepo.isBookmarked(questionUuid),
                    status = qna.status,
                    questionState = qna.questionState,
                    type = qna.answers?.firstOrNull()?.answerType,
                    searchScore = matchScore?.toDouble()
                )
                // needsMoreInfo is nullable, so null and false both skip the banner report.
                if (qna.needsMoreInfo == true) {
                    reportNeedsMoreInfo()
                }
                // An Error from toState is reported as a full-screen error with no exception
                // before it is posted. It does not go through handleQuestionAndAnswersScreenError.
                qna.toState().apply { reportStateToAnalytics(this) }.let {
                    _questionAndAnswersState.postValue(it)
                }
            } catch (exception: Exception) {
                // Let coroutine cancellation propagate instead of showing an error
                if (exception is CancellationException) throw exception
                // Failures from the repo, the analytics calls or toState all end here as an Error
                // state.
                handleQuestionAndAnswersScreenError(exception)
            }
        }
    }

    /**
     * This is the same check toState uses to choose the Paywall state.
     */
    fun isUserSubscribed(): Boolean = subscriptionManager.isAuthenticated()

    /**
     * The code argument is the response code only for a LoadQnaException that has a response;
     * otherwise toString on the null result gives the text "null".
     */
    private fun reportFullScreenError(exception: Exception? = null) {
        val rioEvent = qnaRioEventFactory.createFullScreenErrorEvent(
            resourceProvider.getString(R.string.analytics_general_error_first_line),
            (exception as? LoadQnaException)?.response?.code().toString()
        )
        rioSDK.addListener(rioEvent)
    }

    /**
     * The banner event's text comes from a string resource and is handed to rioSDK through
     * addListener.
     */
    private fun reportNeedsMoreInfo() {
        val rioEvent = qnaRioEventFactory.createBannerInfoEvent(
            resourceProvider.getString(R.string.analytics_qna_need_more_info_text)
        )
        rioSDK.addListener(rioEvent)
    }

    /**
     * Only Error states produce a report, and it is sent without an exception.
     */
    private fun reportStateToAnalytics(qnaState: QuestionAndAnswersState) {
        if (qnaState is QuestionAndAnswersState.QuestionAndAnswersError) {
            reportFullScreenError()
        }
    }

    /**
     * When the config flag is off, antiCheatService is never called. When it is on, the suspending
     * refresh with UK_USER and TODAY decides the result.
     */
    private suspend fun shouldDisplayAntiCheat(): Boolean {
        return if (qnaConfig.answerUkAntiCheatEnabled) {
            antiCheatService.refresh(AntiCheatType.UK_USER, AntiCheatType.TODAY)
        } else {
            false
        }
    }

    /**
     * Returns null when uuid, questionContent or the HTML built from it is null. Missing editable
     * and needsMoreInfo become false, and a missing subject gives subjectId 0.
     */
    private fun QuestionAndAnswers.toQuestionModel(): QuestionModel? {
        return QuestionModel(
            questionUuid = uuid ?: return null,
            questionContent = htmlTemplateProvider
                .getQnaHtml(questionContent ?: return null) ?: return null,
            transcribedText = content?.transcribedContent,
            editable = editable ?: false,
            isAskedByMe = isAskedByMe,
            subjectId = subject?.id ?: 0,
            needsMoreInfo = needsMoreInfo ?: false,
            expertFeedback = expertFeedback,
            answers = answers
        )
    }

    /**
     * The first true branch wins, so order decides the state. An unauthenticated user with GHOST
     * answers gets Paywall. A subscriber whose answers are HTML and EC gets ECAnswers, because EC
     * is checked before HTML. Anti-cheat is checked only for subscribers who have answers.
     */
    private suspend fun QuestionAndAnswers.toState(): QuestionAndAnswersState {
        val questionModel = toQuestionModel()
            ?: return QuestionAndAnswersState.QuestionAndAnswersError()
        return when {
            !subscriptionManager.isAuthenticated() -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.Paywall(
                    result = questionModel,
                    paywallStrings.toIAPPaywallStrings()
                )
            }
            answers.orEmpty().isEmpty() -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.NoAnswers(
                    result = questionModel
                )
            }
            shouldDisplayAntiCheat() -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.AntiCheatConsent(
                    result = questionModel
                )
            }
            // answers is non-null and non-empty here, or NoAnswers would have returned. The
            // restriction comes from the first answer, which need not be the GHOST one, and the
            // query is textContent.
            answers.orEmpty().any { it.answerType == AnswerType.GHOST } -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.AcademicHonesty(
                    result = questionModel,
                    academicIntegrityCellModel = extractAcademicIntegrityData(
                        textContent,
                        answers!![0].examRestriction
                    )
                )
            }
            // EC wins over HTML and SQNA whenever both kinds are present.
            answers.orEmpty().any { it.answerType == AnswerType.EC } -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.ECAnswers(
                    result = questionModel
                )
            }
            answers.orEmpty().any { it.answerType == AnswerType.HTML } -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.HtmlAnswers(
                    result = questionModel
                )
            }
            // Answers whose types match none of the four checks fall through to the Error state.
            answers.orEmpty().any { it.answerType == AnswerType.SQNA } -> {
                QuestionAndAnswersState.QuestionAndAnswersSuccess.SqnaAnswers(
                    result = questionModel
                )
            }
            else -> QuestionAndAnswersState.QuestionAndAnswersError()
        }
    }

    /**
     * The activity is passed straight to the rate-app triggers.
     */
    fun onUsersQuestionAnswerViewed(activity: Activity) {
        qnaRateAppTriggers.onUsersQuestionAnswerViewed(activity)
    }

    /**
     * This is the single entry point for screen events, and each event maps to one handler.
     */
    fun takeAction(action: QuestionAndAnswersEvent) {
        when (action) {
            is QuestionAndAnswersEvent.QuestionAndAnswersScreenInit -> {
                handleQuestionAndAnswersScreenInit(
                    action.questionUuid,
                    false,
                    action.source,
                    action.matchScore
                )
            }
            is QuestionAndAnswersEvent.QuestionAndAnswersScreenRefresh -> {
                // Refresh forces an online-first fetch, and the view is tracked with null source
                // and score.
                handleQuestionAndAnswersScreenInit(
                    action.questionUuid,
                    true
                )
            }
            is QuestionAndAnswersEvent.QuestionAndAnswersScreenError -> {
                // This posts Error with a null message and reports the full-screen error with code
                // "null".
                handleQuestionAndAnswersScreenError()
            }
        }
    }
}

/**
 * Copies each paywall string field one-to-one into the IAP type used by the Paywall state.
 */
internal fun QnaPaywallStrings.toIAPPaywallStrings() = IAPPaywallStrings(
    mainTitle = mainTitle,
    secondaryTitle = secondaryTitle,
    purchaseButtonText = purchaseButtonText,
    legalText = legalText,
    membershipMissingDialogFormat = membershipMissingDialogFormat,
    signInPromotion = signInPromotion,
    signUpPromotion = signUpPromotion
)
