/*
 * Builds FullScreenQnaViewModel objects from a ResourceProvider, the question-and-answer
 * repository, an HTML template provider, an AnalyticsSession and a RioEventFactory. The factory
 * stores one Provider per dependency. get resolves all five on every call and passes them to
 * newInstance, which holds the only call to the view model constructor. create is a static
 * alternative to the public constructor.
 */
package com.pelnenix.qna.screens.fullscreen.ui;

import com.pelnenix.qna.api.QnaHtmlTemplateProvider;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

import com.pelnenix.qna.analytics.rio.RioEventFactory;

import app.analytics.AnalyticsSession;

public final class FullScreenQnaViewModel_Factory implements Provider<FullScreenQnaViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  private final Provider<QnaHtmlTemplateProvider> htmlTemplateProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  public FullScreenQnaViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider, Provider<AnalyticsSession> rioSDKProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
    this.rioSDKProvider = rioSDKProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
  }

  @Override
  public FullScreenQnaViewModel get() {
    // Nothing is cached, so two get calls yield two view models, and they share a dependency only
    // where the supplying provider returns the same object.
    return newInstance(resourceProvider.get(), questionAndAnswersRepoProvider.get(), htmlTemplateProvider.get(), rioSDKProvider.get(), qnaRioEventFactoryProvider.get());
  }

  public static FullScreenQnaViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<QnaHtmlTemplateProvider> htmlTemplateProvider, Provider<AnalyticsSession> rioSDKProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider) {
    return new FullScreenQnaViewModel_Factory(resourceProvider, questionAndAnswersRepoProvider, htmlTemplateProvider, rioSDKProvider, qnaRioEventFactoryProvider);
  }

  /**
   * Usable directly when the five dependencies are already at hand; the parameters follow the
   * constructor's order, which get also uses.
   */
  public static FullScreenQnaViewModel newInstance(ResourceProvider resourceProvider,
      QuestionAndAnswersRepo questionAndAnswersRepo,
      QnaHtmlTemplateProvider htmlTemplateProvider, AnalyticsSession rioSDK,
      RioEventFactory qnaRioEventFactory) {
    return new FullScreenQnaViewModel(resourceProvider, questionAndAnswersRepo, htmlTemplateProvider, rioSDK, qnaRioEventFactory);
  }
}
