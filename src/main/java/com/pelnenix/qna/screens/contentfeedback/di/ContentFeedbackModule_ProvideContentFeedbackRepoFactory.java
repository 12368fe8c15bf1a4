/*
 * Supplies a ContentFeedbackRepo by asking a ContentFeedbackModule instance to build one from an
 * API client, a user service and a coroutine holder. The factory keeps the module and three
 * providers. get resolves all three providers and passes them, with the module, to the static
 * provideContentFeedbackRepo, which makes the actual module call.
 */
package com.pelnenix.qna.screens.contentfeedback.di;

import com.pelnenix.qna.di.QNACoroutine;
import com.pelnenix.qna.network.QnaAPI;
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ContentFeedbackModule_ProvideContentFeedbackRepoFactory implements Provider<ContentFeedbackRepo> {
  private final ContentFeedbackModule module;

  private final Provider<QnaAPI> qnaAPIProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  public ContentFeedbackModule_ProvideContentFeedbackRepoFactory(ContentFeedbackModule module,
      Provider<QnaAPI> qnaAPIProvider, Provider<UserService> userServiceProvider,
      Provider<QNACoroutine> qnaCoroutineProvider) {
    this.module = module;
    this.qnaAPIProvider = qnaAPIProvider;
    this.userServiceProvider = userServiceProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
  }

  /**
   * Arguments are resolved in declared order, API first, and the module method runs again on each
   * call, so any reuse of a single repo is left to the module or to scoping outside this class.
   */
  @Override
  public ContentFeedbackRepo get() {
    return provideContentFeedbackRepo(module, qnaAPIProvider.get(), userServiceProvider.get(), qnaCoroutineProvider.get());
  }

  public static ContentFeedbackModule_ProvideContentFeedbackRepoFactory create(
      ContentFeedbackModule module, Provider<QnaAPI> qnaAPIProvider,
      Provider<UserService> userServiceProvider, Provider<QNACoroutine> qnaCoroutineProvider) {
    return new ContentFeedbackModule_ProvideContentFeedbackRepoFactory(module, qnaAPIProvider, userServiceProvider, qnaCoroutineProvider);
  }

  /**
   * Because the module is a parameter, callers can invoke this with any module and dependencies,
   * and a null result ends in a NullPointerException rather than reaching them as a null repo.
   */
  public static ContentFeedbackRepo provideContentFeedbackRepo(ContentFeedbackModule instance,
      QnaAPI qnaAPI, UserService userService, QNACoroutine coroutine) {
    // Passes the module's result through Preconditions.checkNotNull before any caller receives
    // it.
    return Preconditions.checkNotNull(instance.provideContentFeedbackRepo(qnaAPI, userService, coroutine));
  }
}
