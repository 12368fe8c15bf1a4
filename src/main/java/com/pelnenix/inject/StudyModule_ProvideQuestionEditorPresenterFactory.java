/*
 * Supplies the question-editor presenter. get() resolves five providers (draft repository, photo
 * interactor, user service, subscription manager and analytics) and forwards them with the
 * StudyModule through a static helper. That helper calls provideQuestionEditorPresenter and
 * rejects a null result. The factory holds only what the constructor stores and keeps no earlier
 * presenter, so repeated get() calls repeat the whole resolution.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.wizard.QuestionEditorContract;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

import subscriptions.SubscriptionManager;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideQuestionEditorPresenterFactory implements Provider<QuestionEditorContract.Presenter> {
  private final StudyModule module;

  private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  /**
   * Only stores references. No provider is called until get() runs, so a provider that fails shows
   * up at request time, not when the factory is built.
   */
  public StudyModule_ProvideQuestionEditorPresenterFactory(
      StudyModule module,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.module = module;
    this.questionDraftRepoProvider = questionDraftRepoProvider;
    this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public QuestionEditorContract.Presenter get() {
    // Resolution follows parameter order, so each get() call makes five provider lookups and one
    // module call.
    return provideQuestionEditorPresenter(module, questionDraftRepoProvider.get(), questionPhotoInteractorProvider.get(), userServiceProvider.get(), subscriptionManagerProvider.get(), postQuestionAnalyticsProvider.get());
  }

  public static StudyModule_ProvideQuestionEditorPresenterFactory create(
      StudyModule module,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    // Same effect as the constructor, offered as a static method so callers need not use new.
    return new StudyModule_ProvideQuestionEditorPresenterFactory(module, questionDraftRepoProvider, questionPhotoInteractorProvider, userServiceProvider, subscriptionManagerProvider, postQuestionAnalyticsProvider);
  }

  /**
   * Callers holding concrete dependencies can call this directly. The null check still applies and
   * throws NullPointerException when the module returns null.
   */
  public static QuestionEditorContract.Presenter provideQuestionEditorPresenter(StudyModule module,
      QuestionDraftRepo questionDraftRepo,
      QuestionPhotoInteractor questionPhotoInteractor, UserService userService,
      SubscriptionManager subscriptionManager,
      PostQuestionAnalytics postQuestionAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.provideQuestionEditorPresenter(questionDraftRepo, questionPhotoInteractor, userService, subscriptionManager, postQuestionAnalytics));
  }
}
