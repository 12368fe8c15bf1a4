/*
 * Supplies QuestionAndAnswersRepo instances from six providers: user service, QNACoroutine, a
 * SharingController, a QnaLoadedCallback, the QnaAlvaRexAPI and a ValroToRepository. The
 * constructor and create() only store them. get() resolves all six in that order on every call and
 * passes the results to newInstance, which calls the repo constructor, so no repo is cached here.
 */
package com.pelnenix.qna.screens.questionandanswers.repo;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.qna.api.ValroToRepository;
import com.pelnenix.qna.api.QnaLoadedCallback;
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI;

import access.state.SharingController;

import javax.inject.Provider;

public final class QuestionAndAnswersRepo_Factory implements Provider<QuestionAndAnswersRepo> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  /**
   * The SharingController from this provider reaches the repo as its fraudDetector constructor
   * argument.
   */
  private final Provider<SharingController> fraudDetectorProvider;

  private final Provider<QnaLoadedCallback> qnaLoadedCallbackProvider;

  private final Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider;

  private final Provider<ValroToRepository> valroToRepositoryProvider;

  public QuestionAndAnswersRepo_Factory(Provider<UserService> userServiceProvider,
      Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<SharingController> fraudDetectorProvider,
      Provider<QnaLoadedCallback> qnaLoadedCallbackProvider,
      Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider,
      Provider<ValroToRepository> valroToRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.fraudDetectorProvider = fraudDetectorProvider;
    this.qnaLoadedCallbackProvider = qnaLoadedCallbackProvider;
    this.qnaAlvaRexAPIProvider = qnaAlvaRexAPIProvider;
    this.valroToRepositoryProvider = valroToRepositoryProvider;
  }

  public static QuestionAndAnswersRepo_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<QNACoroutine> qnaCoroutineProvider,
      javax.inject.Provider<SharingController> fraudDetectorProvider,
      javax.inject.Provider<QnaLoadedCallback> qnaLoadedCallbackProvider,
      javax.inject.Provider<QnaAlvaRexAPI> qnaAlvaRexAPIProvider,
      javax.inject.Provider<ValroToRepository> valroToRepositoryProvider) {
    // The providers are not touched here, so none of the six dependencies is built until the first
    // get().
    return new QuestionAndAnswersRepo_Factory(userServiceProvider, qnaCoroutineProvider, fraudDetectorProvider, qnaLoadedCallbackProvider, qnaAlvaRexAPIProvider, valroToRepositoryProvider);
  }

  public static QuestionAndAnswersRepo newInstance(UserService userService,
      QNACoroutine qnaCoroutine, SharingController fraudDetector,
      QnaLoadedCallback qnaLoadedCallback, QnaAlvaRexAPI qnaAlvaRexAPI,
      ValroToRepository valroToRepository) {
    // Argument order must follow the repo constructor; all six types differ, so a misordered call
    // would not compile.
    return new QuestionAndAnswersRepo(userService, qnaCoroutine, fraudDetector, qnaLoadedCallback, qnaAlvaRexAPI, valroToRepository);
  }

  @Override
  public QuestionAndAnswersRepo get() {
    // If any provider's get() throws, the exception propagates and no repo is created; providers
    // after the failing one are not called, since Java evaluates arguments left to right.
    return newInstance(userServiceProvider.get(), qnaCoroutineProvider.get(), fraudDetectorProvider.get(), qnaLoadedCallbackProvider.get(), qnaAlvaRexAPIProvider.get(), valroToRepositoryProvider.get());
  }
}
