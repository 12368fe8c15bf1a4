/*
 * Supplies the similar-questions presenter. Its only dependency besides StudyModule is the
 * post-question analytics object, which is resolved from its provider each time get() runs and
 * handed to provideSimilarQuestionsPresenter.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.similarquestions.SimilarQuestionsContract;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideSimilarQuestionsPresenterFactory implements Provider<SimilarQuestionsContract.Presenter> {
  private final StudyModule module;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public StudyModule_ProvideSimilarQuestionsPresenterFactory(StudyModule module,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.module = module;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public SimilarQuestionsContract.Presenter get() {
    // Nothing is cached, so two get() calls mean two analytics lookups and two module calls.
    return provideSimilarQuestionsPresenter(module, postQuestionAnalyticsProvider.get());
  }

  public static StudyModule_ProvideSimilarQuestionsPresenterFactory create(StudyModule module,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new StudyModule_ProvideSimilarQuestionsPresenterFactory(module, postQuestionAnalyticsProvider);
  }

  public static SimilarQuestionsContract.Presenter provideSimilarQuestionsPresenter(StudyModule module,
      PostQuestionAnalytics postQuestionAnalytics) {
    // The module's return value is checked for null, and NullPointerException is thrown if the
    // module produced none.
    return Preconditions.checkNotNullFromProvides(module.provideSimilarQuestionsPresenter(postQuestionAnalytics));
  }
}
