/*
 * Produces a QnaCommentsRepo through the comments module, which needs a QnaAPI, a UserService and
 * a QNACoroutine. get() resolves the three providers in that order. It passes them, with the
 * stored module, to the static provideQNACommentsRepo, which rejects a null repo with
 * NullPointerException.
 */
package com.pelnenix.qna.screens.comments.di;

import com.pelnenix.qna.di.QNACoroutine;
import com.pelnenix.qna.network.QnaAPI;
import com.pelnenix.qna.screens.comments.repo.QnaCommentsRepo;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaCommentsModule_ProvideQNACommentsRepoFactory implements Provider<QnaCommentsRepo> {
  private final QnaCommentsModule module;

  /**
   * The three dependency Providers are held unresolved. Each get() fetches values from them again,
   * so any sharing comes from their own scope.
   */
  private final Provider<QnaAPI> qnaAPIProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  public QnaCommentsModule_ProvideQNACommentsRepoFactory(QnaCommentsModule module,
      Provider<QnaAPI> qnaAPIProvider, Provider<UserService> userServiceProvider,
      Provider<QNACoroutine> qnaCoroutineProvider) {
    this.module = module;
    this.qnaAPIProvider = qnaAPIProvider;
    this.userServiceProvider = userServiceProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
  }

  @Override
  public QnaCommentsRepo get() {
    return provideQNACommentsRepo(module, qnaAPIProvider.get(), userServiceProvider.get(), qnaCoroutineProvider.get());
  }

  public static QnaCommentsModule_ProvideQNACommentsRepoFactory create(QnaCommentsModule module,
      Provider<QnaAPI> qnaAPIProvider, Provider<UserService> userServiceProvider,
      Provider<QNACoroutine> qnaCoroutineProvider) {
    return new QnaCommentsModule_ProvideQNACommentsRepoFactory(module, qnaAPIProvider, userServiceProvider, qnaCoroutineProvider);
  }

  public static QnaCommentsRepo provideQNACommentsRepo(QnaCommentsModule instance, QnaAPI qnaAPI,
      UserService userService, QNACoroutine qnaCoroutine) {
    // The arguments reach the module unchecked; only the returned repo is null-checked.
    return Preconditions.checkNotNull(instance.provideQNACommentsRepo(qnaAPI, userService, qnaCoroutine));
  }
}
