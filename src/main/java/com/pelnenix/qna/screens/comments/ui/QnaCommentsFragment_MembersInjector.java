/*
 * Sets the two injected fields of a QnaCommentsFragment from providers held by the injector.
 * injectMembers pulls one value from each provider and hands it to a static setter, which writes
 * straight into the fragment's field. The static setters can also be called on their own with
 * values already in hand, without going through the providers.
 */
package com.pelnenix.qna.screens.comments.ui;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaCommentsFragment_MembersInjector implements MembersInjector<QnaCommentsFragment> {
  private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

  private final Provider<QnaCommentsViewModelFactory> qnaCommentsViewModelFactoryProvider;

  public QnaCommentsFragment_MembersInjector(
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<QnaCommentsViewModelFactory> qnaCommentsViewModelFactoryProvider) {
    this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
    this.qnaCommentsViewModelFactoryProvider = qnaCommentsViewModelFactoryProvider;
  }

  public static MembersInjector<QnaCommentsFragment> create(
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<QnaCommentsViewModelFactory> qnaCommentsViewModelFactoryProvider) {
    return new QnaCommentsFragment_MembersInjector(questionAndAnswersAnalyticsProvider, qnaCommentsViewModelFactoryProvider);
  }

  /**
   * Analytics is fetched before the view model factory, and both providers are asked again on each
   * call, so injecting twice replaces both fields with whatever the providers return at that
   * moment.
   */
  @Override
  public void injectMembers(QnaCommentsFragment instance) {
    injectQuestionAndAnswersAnalytics(instance, questionAndAnswersAnalyticsProvider.get());
    injectQnaCommentsViewModelFactory(instance, qnaCommentsViewModelFactoryProvider.get());
  }

  public static void injectQuestionAndAnswersAnalytics(QnaCommentsFragment instance,
      QuestionAndAnswersAnalytics questionAndAnswersAnalytics) {
    // Assigns directly, with no null check, so a null from the provider is stored as is.
    instance.questionAndAnswersAnalytics = questionAndAnswersAnalytics;
  }

  public static void injectQnaCommentsViewModelFactory(QnaCommentsFragment instance,
      QnaCommentsViewModelFactory qnaCommentsViewModelFactory) {
    instance.qnaCommentsViewModelFactory = qnaCommentsViewModelFactory;
  }
}
