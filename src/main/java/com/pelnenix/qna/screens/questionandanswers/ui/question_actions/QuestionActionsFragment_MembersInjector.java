/*
 * Field injector for QuestionActionsFragment. It holds a provider of QuestionAndAnswersAnalytics,
 * and each injectMembers call writes a value freshly fetched from that provider into the
 * fragment's field.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.question_actions;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActionsFragment_MembersInjector implements MembersInjector<QuestionActionsFragment> {
    private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

    public QuestionActionsFragment_MembersInjector(Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider) {
        this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
    }

    /**
     * Static factory, equivalent to calling the constructor.
     */
    public static MembersInjector<QuestionActionsFragment> create(Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider) {
        return new QuestionActionsFragment_MembersInjector(questionAndAnswersAnalyticsProvider);
    }

    public static void injectQuestionAndAnswersAnalytics(QuestionActionsFragment instance, QuestionAndAnswersAnalytics questionAndAnswersAnalytics) {
        // Assigns the field directly, so that field must stay visible to this package.
        instance.questionAndAnswersAnalytics = questionAndAnswersAnalytics;
    }

    @Override
    public void injectMembers(QuestionActionsFragment instance) {
        // Calls the provider on every injection, so injecting the same fragment twice fetches the
        // analytics twice.
        injectQuestionAndAnswersAnalytics(instance, this.questionAndAnswersAnalyticsProvider.get());
    }
}
