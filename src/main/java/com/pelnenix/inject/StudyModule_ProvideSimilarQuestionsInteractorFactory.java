/*
 * Supplies the similar-questions interactor by calling
 * StudyModule.provideSimilarQuestionsInteractor with a SimilarQuestionsApi resolved from its
 * provider. SimilarQuestionsApi is the same type the neighbouring API factory produces.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideSimilarQuestionsInteractorFactory implements Provider<SimilarQuestionsInteractor> {
  private final StudyModule module;

  private final Provider<SimilarQuestionsApi> similarQuestionsApiProvider;

  public StudyModule_ProvideSimilarQuestionsInteractorFactory(StudyModule module,
      Provider<SimilarQuestionsApi> similarQuestionsApiProvider) {
    this.module = module;
    this.similarQuestionsApiProvider = similarQuestionsApiProvider;
  }

  @Override
  public SimilarQuestionsInteractor get() {
    // The API provider is invoked only here, so it runs only when an interactor is actually
    // requested, and it runs again on each request.
    return provideSimilarQuestionsInteractor(module, similarQuestionsApiProvider.get());
  }

  public static StudyModule_ProvideSimilarQuestionsInteractorFactory create(StudyModule module,
      Provider<SimilarQuestionsApi> similarQuestionsApiProvider) {
    return new StudyModule_ProvideSimilarQuestionsInteractorFactory(module, similarQuestionsApiProvider);
  }

  public static SimilarQuestionsInteractor provideSimilarQuestionsInteractor(StudyModule module,
      SimilarQuestionsApi similarQuestionsApi) {
    // checkNotNullFromProvides makes sure the returned interactor is non-null, throwing
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.provideSimilarQuestionsInteractor(similarQuestionsApi));
  }
}
