/*
 * Supplies PostQuestionPresenterImpl instances to Dagger by holding one Provider for each
 * constructor dependency and resolving them on demand. get() and the static provideInstance call
 * each of the eight providers once and pass the results to the constructor in its parameter order,
 * so every call yields a new presenter. create wraps providers into a factory, and
 * newPostQuestionPresenterImpl builds a presenter from dependencies that are already resolved. The
 * only state is the eight final providers, and the argument order here must match the presenter's
 * constructor exactly.
 */
package com.pelnenix.qna.wizard;

import com.pelnenix.qna.QnaApi;
import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.qna.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.services.analytics.PostQuestionAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostQuestionPresenterImpl_Factory implements Factory<PostQuestionPresenterImpl> {
  /**
   * Each provider is called only when a presenter is built, never when the factory is constructed.
   */
  private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private final Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider;

  private final Provider<QnaApi> qnaApiProvider;

  private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

  private final Provider<MyQuestionsRepository> queryQuestionsProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  /**
   * Only stores the providers, so building a factory creates none of the dependencies.
   */
  public PostQuestionPresenterImpl_Factory(
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider,
      Provider<QnaApi> qnaApiProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<MyQuestionsRepository> queryQuestionsProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    this.questionDraftRepoProvider = questionDraftRepoProvider;
    this.similarQuestionsInteractorProvider = similarQuestionsInteractorProvider;
    this.qnaApiProvider = qnaApiProvider;
    this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
    this.queryQuestionsProvider = queryQuestionsProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  @Override
  public PostQuestionPresenterImpl get() {
    return provideInstance(
        questionDraftRepoProvider,
        similarQuestionsInteractorProvider,
        qnaApiProvider,
        questionPhotoInteractorProvider,
        queryQuestionsProvider,
        postQuestionServiceProvider,
        eventBusProvider,
        postQuestionAnalyticsProvider);
  }

  /**
   * Resolves the providers in argument order; a provider that throws stops the build before any
   * presenter exists.
   */
  public static PostQuestionPresenterImpl provideInstance(
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider,
      Provider<QnaApi> qnaApiProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<MyQuestionsRepository> queryQuestionsProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new PostQuestionPresenterImpl(
        questionDraftRepoProvider.get(),
        similarQuestionsInteractorProvider.get(),
        qnaApiProvider.get(),
        questionPhotoInteractorProvider.get(),
        queryQuestionsProvider.get(),
        postQuestionServiceProvider.get(),
        eventBusProvider.get(),
        postQuestionAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static PostQuestionPresenterImpl_Factory create(
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider,
      Provider<QnaApi> qnaApiProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<MyQuestionsRepository> queryQuestionsProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new PostQuestionPresenterImpl_Factory(
        questionDraftRepoProvider,
        similarQuestionsInteractorProvider,
        qnaApiProvider,
        questionPhotoInteractorProvider,
        queryQuestionsProvider,
        postQuestionServiceProvider,
        eventBusProvider,
        postQuestionAnalyticsProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies, and passes them
   * straight through in constructor order.
   */
  public static PostQuestionPresenterImpl newPostQuestionPresenterImpl(
      QuestionDraftRepo questionDraftRepo,
      SimilarQuestionsInteractor similarQuestionsInteractor,
      QnaApi qnaApi,
      QuestionPhotoInteractor questionPhotoInteractor,
      MyQuestionsRepository queryQuestions,
      PostQuestionService postQuestionService,
      EventBus eventBus,
      PostQuestionAnalytics postQuestionAnalytics) {
    return new PostQuestionPresenterImpl(
        questionDraftRepo,
        similarQuestionsInteractor,
        qnaApi,
        questionPhotoInteractor,
        queryQuestions,
        postQuestionService,
        eventBus,
        postQuestionAnalytics);
  }
}
