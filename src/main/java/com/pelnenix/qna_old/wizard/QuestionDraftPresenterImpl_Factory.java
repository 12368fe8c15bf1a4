/*
 * Builds QuestionDraftPresenterImpl objects for injection. It stores a QuestionDraftRepo provider
 * and a PostQuestionAnalytics provider, and get() pulls one value from each and passes them to
 * newInstance. create and newInstance mirror the constructor paths, with and without providers.
 */
package com.pelnenix.qna_old.wizard;

import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import javax.inject.Provider;

public final class QuestionDraftPresenterImpl_Factory implements Provider {
   private final Provider<QuestionDraftRepo> questionDraftRepoProvider;
   private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

   public QuestionDraftPresenterImpl_Factory(Provider<QuestionDraftRepo> questionDraftRepoProvider, Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
      this.questionDraftRepoProvider = questionDraftRepoProvider;
      this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
   }

   public static QuestionDraftPresenterImpl_Factory create(Provider<QuestionDraftRepo> questionDraftRepoProvider, Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
      return new QuestionDraftPresenterImpl_Factory(questionDraftRepoProvider, postQuestionAnalyticsProvider);
   }

   public static QuestionDraftPresenterImpl newInstance(QuestionDraftRepo questionDraftRepo, PostQuestionAnalytics postQuestionAnalytics) {
      return new QuestionDraftPresenterImpl(questionDraftRepo, postQuestionAnalytics);
   }

   @Override
   public QuestionDraftPresenterImpl get() {
      // Each call makes a new presenter. Whether the draft repository is shared between presenters
      // depends on how its provider is scoped.
      return newInstance(this.questionDraftRepoProvider.get(), this.postQuestionAnalyticsProvider.get());
   }
}
