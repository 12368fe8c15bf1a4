/*
 * Builds PostQuestionPresenterImpl objects for injection. It keeps one Provider per constructor
 * dependency, and nothing is resolved until get() runs. get() then pulls a value from every
 * provider and hands them to newInstance, which calls the presenter's constructor in its declared
 * order. create is a static alternative to the constructor, and newInstance lets a caller supply
 * ready-made dependencies with no providers involved.
 */
package com.pelnenix.qna_old.wizard;

import com.pelnenix.qna_old.QnaApi;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import db.HasAccessService;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostQuestionPresenterImpl_Factory implements Provider {
   /**
    * Each provider is asked for its value only inside get(), once per call, so whether two
    * presenters share a dependency depends on how that provider is scoped.
    */
   private final Provider<QuestionDraftRepo> questionDraftRepoProvider;
   private final Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider;
   private final Provider<QnaApi> qnaApiProvider;
   private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;
   /**
    * Supplies the MyQuestionsRepository that reaches the presenter as its queryQuestions argument.
    */
   private final Provider<MyQuestionsRepository> queryQuestionsProvider;
   private final Provider<HasAccessService> hasAccessServiceProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;
   private final Provider<StudyRateAppManager> studyRateAppManagerProvider;

   /**
    * Only stores the providers. A null provider is not detected here and would only surface as a
    * NullPointerException on the first get().
    */
   public PostQuestionPresenterImpl_Factory(Provider<QuestionDraftRepo> questionDraftRepoProvider, Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider, Provider<QnaApi> qnaApiProvider, Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider, Provider<MyQuestionsRepository> queryQuestionsProvider, Provider<HasAccessService> hasAccessServiceProvider, Provider<EventBus> eventBusProvider, Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider, Provider<StudyRateAppManager> studyRateAppManagerProvider) {
      this.questionDraftRepoProvider = questionDraftRepoProvider;
      this.similarQuestionsInteractorProvider = similarQuestionsInteractorProvider;
      this.qnaApiProvider = qnaApiProvider;
      this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
      this.queryQuestionsProvider = queryQuestionsProvider;
      this.hasAccessServiceProvider = hasAccessServiceProvider;
      this.eventBusProvider = eventBusProvider;
      this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
      this.studyRateAppManagerProvider = studyRateAppManagerProvider;
   }

   public static PostQuestionPresenterImpl_Factory create(Provider<QuestionDraftRepo> questionDraftRepoProvider, Provider<SimilarQuestionsInteractor> similarQuestionsInteractorProvider, Provider<QnaApi> qnaApiProvider, Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider, Provider<MyQuestionsRepository> queryQuestionsProvider, Provider<HasAccessService> hasAccessServiceProvider, Provider<EventBus> eventBusProvider, Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider, Provider<StudyRateAppManager> studyRateAppManagerProvider) {
      return new PostQuestionPresenterImpl_Factory(questionDraftRepoProvider, similarQuestionsInteractorProvider, qnaApiProvider, questionPhotoInteractorProvider, queryQuestionsProvider, hasAccessServiceProvider, eventBusProvider, postQuestionAnalyticsProvider, studyRateAppManagerProvider);
   }

   /**
    * All nine parameter types are distinct, so passing arguments in the wrong order would not
    * compile rather than silently miswiring the presenter.
    */
   public static PostQuestionPresenterImpl newInstance(QuestionDraftRepo questionDraftRepo, SimilarQuestionsInteractor similarQuestionsInteractor, QnaApi qnaApi, QuestionPhotoInteractor questionPhotoInteractor, MyQuestionsRepository queryQuestions, HasAccessService hasAccessService, EventBus eventBus, PostQuestionAnalytics postQuestionAnalytics, StudyRateAppManager studyRateAppManager) {
      return new PostQuestionPresenterImpl(questionDraftRepo, similarQuestionsInteractor, qnaApi, questionPhotoInteractor, queryQuestions, hasAccessService, eventBus, postQuestionAnalytics, studyRateAppManager);
   }

   @Override
   public PostQuestionPresenterImpl get() {
      // Every call builds a new presenter, and the nine provider lookups happen left to right in
      // constructor order.
      return newInstance(this.questionDraftRepoProvider.get(), this.similarQuestionsInteractorProvider.get(), this.qnaApiProvider.get(), this.questionPhotoInteractorProvider.get(), this.queryQuestionsProvider.get(), this.hasAccessServiceProvider.get(), this.eventBusProvider.get(), this.postQuestionAnalyticsProvider.get(), this.studyRateAppManagerProvider.get());
   }
}
