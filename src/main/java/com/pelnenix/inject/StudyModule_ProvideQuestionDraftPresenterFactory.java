/*
 * Supplies the question-draft presenter by resolving a draft repository and an analytics object
 * from their providers and passing both to StudyModule.provideQuestionDraftPresenter, whose result
 * must be non-null.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.wizard.QuestionDraftContract;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideQuestionDraftPresenterFactory implements Provider<QuestionDraftContract.Presenter> {
  private final StudyModule module;

  private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public StudyModule_ProvideQuestionDraftPresenterFactory(
      StudyModule module,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.module = module;
    this.questionDraftRepoProvider = questionDraftRepoProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public QuestionDraftContract.Presenter get() {
    // The repository provider is asked before the analytics provider. Both are asked again on
    // every call because nothing is cached.
    return provideQuestionDraftPresenter(module, questionDraftRepoProvider.get(), postQuestionAnalyticsProvider.get());
  }

  public static StudyModule_ProvideQuestionDraftPresenterFactory create(
      StudyModule module,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    // Creates a fresh factory on each call, holding the same fields the constructor sets.
    return new StudyModule_ProvideQuestionDraftPresenterFactory(module, questionDraftRepoProvider, postQuestionAnalyticsProvider);
  }

  public static QuestionDraftContract.Presenter provideQuestionDraftPresenter(StudyModule module,
      QuestionDraftRepo questionDraftRepo, PostQuestionAnalytics postQuestionAnalytics) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideQuestionDraftPresenter(questionDraftRepo, postQuestionAnalytics));
  }
}
