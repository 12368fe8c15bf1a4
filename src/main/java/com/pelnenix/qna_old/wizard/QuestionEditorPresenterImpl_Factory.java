/*
 * Provider that builds QuestionEditorPresenterImpl for dependency injection. It stores one
 * provider per constructor argument. On each get it asks every one of them for a value and passes
 * the five results to the constructor, so each get call makes a new presenter. create wraps five
 * providers in a new factory, while newInstance skips providers and constructs the presenter
 * directly from ready values.
 */
package com.pelnenix.qna_old.wizard;

import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

import subscriptions.SubscriptionManager;

public final class QuestionEditorPresenterImpl_Factory implements Provider {
  /**
   * Each provider is queried only inside get, in constructor argument order.
   */
  private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  public QuestionEditorPresenterImpl_Factory(
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<UserService> userServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.questionDraftRepoProvider = questionDraftRepoProvider;
    this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  public static QuestionEditorPresenterImpl_Factory create(Provider<QuestionDraftRepo> questionDraftRepoProvider, Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
       Provider<UserService> userServiceProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
       Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new QuestionEditorPresenterImpl_Factory(questionDraftRepoProvider, questionPhotoInteractorProvider, userServiceProvider, subscriptionManagerProvider, postQuestionAnalyticsProvider);
  }

  /**
   * Used by get, and callable on its own when the five dependencies are already at hand.
   */
  public static QuestionEditorPresenterImpl newInstance(QuestionDraftRepo questionDraftRepo, QuestionPhotoInteractor questionPhotoInteractor, UserService userService, SubscriptionManager subscriptionManager, PostQuestionAnalytics postQuestionAnalytics) {
    return new QuestionEditorPresenterImpl(questionDraftRepo, questionPhotoInteractor, userService, subscriptionManager, postQuestionAnalytics);
  }

  @Override
  public QuestionEditorPresenterImpl get() {
    // Every provider is queried on every call, so the presenter gets whatever they return at that
    // moment; the constructor also writes author details into the shared draft.
    return newInstance(questionDraftRepoProvider.get(), questionPhotoInteractorProvider.get(), userServiceProvider.get(), subscriptionManagerProvider.get(), postQuestionAnalyticsProvider.get());
  }
}
