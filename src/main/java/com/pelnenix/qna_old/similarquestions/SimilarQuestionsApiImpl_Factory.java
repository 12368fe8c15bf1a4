/*
 * A javax.inject Provider that builds a SimilarQuestionsApiImpl from an API client provider.
 */
package com.pelnenix.qna_old.similarquestions;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

public final class SimilarQuestionsApiImpl_Factory implements Provider<SimilarQuestionsApiImpl> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  public SimilarQuestionsApiImpl_Factory(Provider<PelnenixAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static SimilarQuestionsApiImpl_Factory create(Provider<PelnenixAPIClient> apiClientProvider) {
    return new SimilarQuestionsApiImpl_Factory(apiClientProvider);
  }

  /**
   * Builds the implementation directly from a ready client.
   */
  public static SimilarQuestionsApiImpl newInstance(PelnenixAPIClient apiClient) {
    return new SimilarQuestionsApiImpl(apiClient);
  }

  @Override
  public SimilarQuestionsApiImpl get() {
    // Every call fetches a client and returns a new instance, so reuse depends on how the client
    // provider is scoped.
    return newInstance(apiClientProvider.get());
  }
}
