/*
 * Builds PostQuestionRepositoryImpl from three providers: the PAQ API, a QNACoroutine and a
 * SelmeViaRepository. get resolves each one on every call and passes them, in that order, to
 * newInstance, which runs the constructor. create makes the factory from the providers without
 * resolving them.
 */
package com.pelnenix.paq.repo;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.paq.network.PaqAPI;
import com.pelnenix.qna.api.SelmeViaRepository;

import javax.inject.Provider;

public final class PostQuestionRepositoryImpl_Factory implements Provider {
  private final Provider<PaqAPI> paqAPIProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  private final Provider<SelmeViaRepository> selmeViaRepositoryProvider;

  public PostQuestionRepositoryImpl_Factory(Provider<PaqAPI> paqAPIProvider,
      Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<SelmeViaRepository> selmeViaRepositoryProvider) {
    this.paqAPIProvider = paqAPIProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.selmeViaRepositoryProvider = selmeViaRepositoryProvider;
  }

  @Override
  public PostQuestionRepositoryImpl get() {
    // Nothing is cached: two get calls give two repositories, each with freshly resolved
    // dependencies.
    return newInstance(paqAPIProvider.get(), qnaCoroutineProvider.get(), selmeViaRepositoryProvider.get());
  }

  public static PostQuestionRepositoryImpl_Factory create(Provider<PaqAPI> paqAPIProvider,
      Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<SelmeViaRepository> selmeViaRepositoryProvider) {
    return new PostQuestionRepositoryImpl_Factory(paqAPIProvider, qnaCoroutineProvider, selmeViaRepositoryProvider);
  }

  public static PostQuestionRepositoryImpl newInstance(PaqAPI paqAPI, QNACoroutine qnaCoroutine,
      SelmeViaRepository selmeViaRepository) {
    return new PostQuestionRepositoryImpl(paqAPI, qnaCoroutine, selmeViaRepository);
  }
}
