/*
 * Supplies the post-question presenter by taking one value from each of nine dependency providers
 * and handing them, with the StudyModule instance, to the module's providePostQuestionPresenter
 * method. The instance get() path and the static path share one static helper, so both apply the
 * same null check to the module's result. The factory keeps no state beyond the module and
 * providers fixed at construction, and it caches nothing, so each get() call asks every provider
 * again.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.qna_old.wizard.PostQuestionContract;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import db.HasAccessService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;

public final class StudyModule_ProvidePostQuestionPresenterFactory implements Provider<PostQuestionContract.Presenter> {
  /**
   * The module whose providePostQuestionPresenter method builds the presenter. It is stored as
   * given and only called inside the static helper.
   */
  private final StudyModule module;

  /**
   * None of the provider fields below is resolved in the constructor. Each is asked for its value
   * only inside get().
   */
  private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private final Provider<SimilarQuestionsInteractor> similarQuestionInteractorProvider;

  private final Provider<QnaApi> qnaApiProvider;

  private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

  private final Provider<MyQuestionsRepository> queryQuestionsProvider;

  private final Provider<HasAccessService> hasAccessServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  private final Provider<StudyRateAppManager> studyRateAppManagerProvider;

  /**
   * Only stores references. Building the factory does not resolve or validate any dependency from
   * the graph.
   */
  public StudyModule_ProvidePostQuestionPresenterFactory(
      StudyModule module,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<SimilarQuestionsInteractor> similarQuestionInteractorProvider,
      Provider<QnaApi> qnaApiProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<MyQuestionsRepository> queryQuestionsProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider,
      Provider<StudyRateAppManager> studyRateAppManagerProvider) {
    this.module = module;
    this.questionDraftRepoProvider = questionDraftRepoProvider;
    this.similarQuestionInteractorProvider = similarQuestionInteractorProvider;
    this.qnaApiProvider = qnaApiProvider;
    this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
    this.queryQuestionsProvider = queryQuestionsProvider;
    this.hasAccessServiceProvider = hasAccessServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
    this.studyRateAppManagerProvider = studyRateAppManagerProvider;
  }

  @Override
  public PostQuestionContract.Presenter get() {
    // Providers are resolved left to right in parameter order, one get() each, so a failure in an
    // earlier provider stops the call before later ones are asked. The resolved values then go to
    // the static helper.
    return providePostQuestionPresenter(module, questionDraftRepoProvider.get(), similarQuestionInteractorProvider.get(), qnaApiProvider.get(), questionPhotoInteractorProvider.get(), queryQuestionsProvider.get(), hasAccessServiceProvider.get(), eventBusProvider.get(), postQuestionAnalyticsProvider.get(), studyRateAppManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call and keeps no
   * shared instance.
   */
  public static StudyModule_ProvidePostQuestionPresenterFactory create(
      StudyModule module,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<SimilarQuestionsInteractor> similarQuestionInteractorProvider,
      Provider<QnaApi> qnaApiProvider,
      Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider,
      Provider<MyQuestionsRepository> queryQuestionsProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider,
      Provider<StudyRateAppManager> studyRateAppManagerProvider) {
    return new StudyModule_ProvidePostQuestionPresenterFactory(module, questionDraftRepoProvider, similarQuestionInteractorProvider, qnaApiProvider, questionPhotoInteractorProvider, queryQuestionsProvider, hasAccessServiceProvider, eventBusProvider, postQuestionAnalyticsProvider, studyRateAppManagerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the presenter without providers.
   * get() reuses this method, so both paths behave the same.
   */
  public static PostQuestionContract.Presenter providePostQuestionPresenter(StudyModule module,
      QuestionDraftRepo questionDraftRepo,
      SimilarQuestionsInteractor questionInteractor, QnaApi qnaApi,
      QuestionPhotoInteractor questionPhotoInteractor,
      MyQuestionsRepository queryQuestions, HasAccessService hasAccessService, EventBus eventBus,
      PostQuestionAnalytics postQuestionAnalytics, StudyRateAppManager studyRateAppManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null and
    // otherwise returns the value unchanged, so a null presenter never leaves this method.
    return Preconditions.checkNotNullFromProvides(module.providePostQuestionPresenter(questionDraftRepo, questionInteractor, qnaApi, questionPhotoInteractor, queryQuestions, hasAccessService, eventBus, postQuestionAnalytics, studyRateAppManager));
  }
}
