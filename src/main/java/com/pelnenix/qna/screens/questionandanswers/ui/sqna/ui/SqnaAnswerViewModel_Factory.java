/*
 * Builds SqnaAnswerViewModel instances from seven injected Providers. The constructor and create
 * store the providers. get resolves each provider and passes the values to newInstance.
 * newInstance calls the view-model constructor directly, so callers that already hold the values
 * can skip the providers.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.qna.api.ContentFeedbackRepo;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.navigation.routing.QnaScreens;
import com.pelnenix.qna.screens.contentfeedback.ui.ContentFeedbackAnalytics;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;

import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class SqnaAnswerViewModel_Factory implements Provider {
    private final Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;
    private final Provider<ContentFeedbackRepo> contentFeedbackRepoProvider;
    private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;
    private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;
    private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;
    private final Provider<Router> qnaRouterProvider;
    private final Provider<QnaScreens> qnaScreensProvider;

    /**
     * Parameters arrive in the view model's constructor order, but the fields are declared in a
     * different order, so match them by name when editing.
     */
    public SqnaAnswerViewModel_Factory(Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider, Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider, Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider, Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider, Provider<ContentFeedbackRepo> contentFeedbackRepoProvider, Provider<Router> qnaRouterProvider, Provider<QnaScreens> qnaScreensProvider) {
        this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
        this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
        this.qnaRateAppTriggersProvider = qnaRateAppTriggersProvider;
        this.contentFeedbackAnalyticsProvider = contentFeedbackAnalyticsProvider;
        this.contentFeedbackRepoProvider = contentFeedbackRepoProvider;
        this.qnaRouterProvider = qnaRouterProvider;
        this.qnaScreensProvider = qnaScreensProvider;
    }

    /**
     * Static entry point, equivalent to the constructor.
     */
    public static SqnaAnswerViewModel_Factory create(Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider, Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider, Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider, Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider, Provider<ContentFeedbackRepo> contentFeedbackRepoProvider, Provider<Router> qnaRouterProvider, Provider<QnaScreens> qnaScreensProvider) {
        return new SqnaAnswerViewModel_Factory(questionAndAnswersRepoProvider, questionAndAnswersAnalyticsProvider, qnaRateAppTriggersProvider, contentFeedbackAnalyticsProvider, contentFeedbackRepoProvider, qnaRouterProvider, qnaScreensProvider);
    }

    /**
     * Argument order must match SqnaAnswerViewModel's constructor: repo, analytics, rate-app
     * triggers, content-feedback analytics, content-feedback repo, router, screens. Swapping two
     * parameters of the same type would compile silently.
     */
    public static SqnaAnswerViewModel newInstance(QuestionAndAnswersRepo questionAndAnswersRepo, QuestionAndAnswersAnalytics questionAndAnswersAnalytics, QnaRateAppTriggers qnaRateAppTriggers, ContentFeedbackAnalytics contentFeedbackAnalytics, ContentFeedbackRepo contentFeedbackRepo, Router qnaRouter, QnaScreens qnaScreens) {
        return new SqnaAnswerViewModel(questionAndAnswersRepo, questionAndAnswersAnalytics, qnaRateAppTriggers, contentFeedbackAnalytics, contentFeedbackRepo, qnaRouter, qnaScreens);
    }

    @Override // javax.inject.Provider
    public SqnaAnswerViewModel get() {
        // Calls each provider's get once per call, in constructor order, and returns a new view
        // model every time. Whether the dependencies are shared between view models depends on the
        // providers themselves.
        return newInstance(this.questionAndAnswersRepoProvider.get(), this.questionAndAnswersAnalyticsProvider.get(), this.qnaRateAppTriggersProvider.get(), this.contentFeedbackAnalyticsProvider.get(), this.contentFeedbackRepoProvider.get(), this.qnaRouterProvider.get(), this.qnaScreensProvider.get());
    }
}
