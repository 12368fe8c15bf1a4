/*
 * Supplies the similar-questions API by passing the API client resolved from its provider to
 * StudyModule.provideSimilarQuestionsApi and null-checking the result.
 */
package com.pelnenix.inject;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.qna_old.similarquestions.SimilarQuestionsApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideSimilarQuestionsApiFactory implements Provider<SimilarQuestionsApi> {
  private final StudyModule module;

  private final Provider<PelnenixAPIClient> pelnenixAPIClientProvider;

  public StudyModule_ProvideSimilarQuestionsApiFactory(StudyModule module,
      Provider<PelnenixAPIClient> pelnenixAPIClientProvider) {
    this.module = module;
    this.pelnenixAPIClientProvider = pelnenixAPIClientProvider;
  }

  @Override
  public SimilarQuestionsApi get() {
    // The client is fetched on each call, so whether the same client is reused depends only on how
    // its provider behaves.
    return provideSimilarQuestionsApi(module, pelnenixAPIClientProvider.get());
  }

  public static StudyModule_ProvideSimilarQuestionsApiFactory create(StudyModule module,
      Provider<PelnenixAPIClient> pelnenixAPIClientProvider) {
    return new StudyModule_ProvideSimilarQuestionsApiFactory(module, pelnenixAPIClientProvider);
  }

  public static SimilarQuestionsApi provideSimilarQuestionsApi(StudyModule module,
      PelnenixAPIClient pelnenixAPIClient) {
    // A null result from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSimilarQuestionsApi(pelnenixAPIClient));
  }
}
