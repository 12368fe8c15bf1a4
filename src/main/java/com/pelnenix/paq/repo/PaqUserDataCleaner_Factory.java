/*
 * Builds PaqUserDataCleaner from a QNACoroutine provider and a SelmeViaRepository provider. get
 * resolves both, in that order, on each call and hands them to newInstance, which constructs the
 * cleaner. create builds the factory from the same two providers.
 */
package com.pelnenix.paq.repo;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.qna.api.SelmeViaRepository;

import javax.inject.Provider;

public final class PaqUserDataCleaner_Factory implements Provider {
  private final Provider<QNACoroutine> qnaCoroutineProvider;

  private final Provider<SelmeViaRepository> selmeViaRepositoryProvider;

  public PaqUserDataCleaner_Factory(Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<SelmeViaRepository> selmeViaRepositoryProvider) {
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.selmeViaRepositoryProvider = selmeViaRepositoryProvider;
  }

  @Override
  public PaqUserDataCleaner get() {
    return newInstance(qnaCoroutineProvider.get(), selmeViaRepositoryProvider.get());
  }

  public static PaqUserDataCleaner_Factory create(Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<SelmeViaRepository> selmeViaRepositoryProvider) {
    return new PaqUserDataCleaner_Factory(qnaCoroutineProvider, selmeViaRepositoryProvider);
  }

  /**
   * Usable directly when both values are already at hand, skipping provider resolution.
   */
  public static PaqUserDataCleaner newInstance(QNACoroutine qnaCoroutine,
      SelmeViaRepository selmeViaRepository) {
    return new PaqUserDataCleaner(qnaCoroutine, selmeViaRepository);
  }
}
