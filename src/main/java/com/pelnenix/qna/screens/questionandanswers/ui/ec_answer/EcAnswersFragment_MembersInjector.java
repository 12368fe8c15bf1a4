/*
 * Copies one QuestionAndAnswersAnalytics instance into an EcAnswersFragment. injectMembers asks
 * the stored provider for a value and hands it to the static setter, which writes the fragment's
 * field directly.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EcAnswersFragment_MembersInjector implements MembersInjector<EcAnswersFragment> {
  private final Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider;

  public EcAnswersFragment_MembersInjector(
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider) {
    this.qnaAnalyticsProvider = qnaAnalyticsProvider;
  }

  public static MembersInjector<EcAnswersFragment> create(
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider) {
    return new EcAnswersFragment_MembersInjector(qnaAnalyticsProvider);
  }

  @Override
  public void injectMembers(EcAnswersFragment instance) {
    injectQnaAnalytics(instance, qnaAnalyticsProvider.get());
  }

  public static void injectQnaAnalytics(EcAnswersFragment instance,
      QuestionAndAnswersAnalytics qnaAnalytics) {
    // This is a plain field write, so qnaAnalytics cannot be private in the fragment, and a null
    // argument is stored as it is.
    instance.qnaAnalytics = qnaAnalytics;
  }
}
