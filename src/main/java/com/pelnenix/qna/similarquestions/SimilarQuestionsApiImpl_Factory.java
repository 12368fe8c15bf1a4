/*
 * Supplies SimilarQuestionsApiImpl instances as a dagger Factory. get() and provideInstance take
 * an API client from the held provider, while newSimilarQuestionsApiImpl builds an instance from a
 * client passed in directly.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarQuestionsApiImpl_Factory implements Factory<SimilarQuestionsApiImpl> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  public SimilarQuestionsApiImpl_Factory(Provider<PelnenixAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SimilarQuestionsApiImpl get() {
    return provideInstance(apiClientProvider);
  }

  public static SimilarQuestionsApiImpl provideInstance(Provider<PelnenixAPIClient> apiClientProvider) {
    // Calls the provider each time, so every get() returns a new SimilarQuestionsApiImpl; whether
    // the client itself is shared depends on the provider's scope.
    return new SimilarQuestionsApiImpl(apiClientProvider.get());
  }

  public static SimilarQuestionsApiImpl_Factory create(Provider<PelnenixAPIClient> apiClientProvider) {
    return new SimilarQuestionsApiImpl_Factory(apiClientProvider);
  }

  /** Proxies {@link SimilarQuestionsApiImpl#SimilarQuestionsApiImpl(PelnenixAPIClient)}. */
  public static SimilarQuestionsApiImpl newSimilarQuestionsApiImpl(PelnenixAPIClient apiClient) {
    return new SimilarQuestionsApiImpl(apiClient);
  }
}
