/*
 * Builds a QuestionAndAnswersRepo on demand from five providers and a stored
 * QuestionAndAnswersModule. The constructor and create only store these; nothing is resolved until
 * get runs. get then takes one value from each provider and passes them, with the module, to the
 * module's provideQuestionAndAnswersRepo. Each get call asks every provider again, so whether
 * callers share one repo depends on how the providers are bound. The static
 * provideQuestionAndAnswersRepo can also be called directly with already-resolved values,
 * bypassing the providers.
 */
package com.pelnenix.qna.screens.questionandanswers.di;

import com.pelnenix.qna.di.QNACoroutine;
import com.pelnenix.qna.di.QnaLoadedCallback;
import com.pelnenix.qna.network.QnaAPI;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import fraud.FraudDetector;

import dagger.internal.Preconditions;

public final class QuestionAndAnswersModule_ProvideQuestionAndAnswersRepoFactory implements Provider<QuestionAndAnswersRepo> {
  /**
   * The module itself is kept rather than a repo, so each get call runs the module method afresh.
   */
  private final QuestionAndAnswersModule module;

  private final javax.inject.Provider<QnaAPI> qnaAPIProvider;

  private final javax.inject.Provider<UserService> userServiceProvider;

  private final javax.inject.Provider<QNACoroutine> coroutineProvider;

  private final javax.inject.Provider<FraudDetector> fraudDetectorProvider;

  private final javax.inject.Provider<QnaLoadedCallback> qnaLoadedProvider;

  public QuestionAndAnswersModule_ProvideQuestionAndAnswersRepoFactory(
      QuestionAndAnswersModule module, javax.inject.Provider<QnaAPI> qnaAPIProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<QNACoroutine> coroutineProvider,
      javax.inject.Provider<FraudDetector> fraudDetectorProvider,
      javax.inject.Provider<QnaLoadedCallback> qnaLoadedProvider) {
    this.module = module;
    this.qnaAPIProvider = qnaAPIProvider;
    this.userServiceProvider = userServiceProvider;
    this.coroutineProvider = coroutineProvider;
    this.fraudDetectorProvider = fraudDetectorProvider;
    this.qnaLoadedProvider = qnaLoadedProvider;
  }

  @Override
  public QuestionAndAnswersRepo get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order; if
    // one throws, the later ones are never asked and no repo is built.
    return provideQuestionAndAnswersRepo(module, qnaAPIProvider.get(), userServiceProvider.get(), coroutineProvider.get(), fraudDetectorProvider.get(), qnaLoadedProvider.get());
  }

  public static QuestionAndAnswersModule_ProvideQuestionAndAnswersRepoFactory create(
      QuestionAndAnswersModule module, javax.inject.Provider<QnaAPI> qnaAPIProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<QNACoroutine> coroutineProvider,
      javax.inject.Provider<FraudDetector> fraudDetectorProvider,
      javax.inject.Provider<QnaLoadedCallback> qnaLoadedProvider) {
    return new QuestionAndAnswersModule_ProvideQuestionAndAnswersRepoFactory(module, qnaAPIProvider, userServiceProvider, coroutineProvider, fraudDetectorProvider, qnaLoadedProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * rather than passing null on.
   */
  public static QuestionAndAnswersRepo provideQuestionAndAnswersRepo(
      QuestionAndAnswersModule instance, QnaAPI qnaAPI, UserService userService,
      QNACoroutine coroutine, FraudDetector fraudDetector, QnaLoadedCallback qnaLoaded) {
    // Callers get the result of Preconditions.checkNotNullFromProvides, not the module's return value itself.
    return Preconditions.checkNotNullFromProvides(instance.provideQuestionAndAnswersRepo(qnaAPI, userService, coroutine, fraudDetector, qnaLoaded));
  }
}
