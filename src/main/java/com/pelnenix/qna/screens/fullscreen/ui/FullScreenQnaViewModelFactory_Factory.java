/*
 * Produces a FullScreenQnaViewModelFactory from five dependencies: an Android Context, the
 * question-and-answers repo, an HTML template provider, an analytics service and a
 * RioEventFactory. The providers are stored at construction and are resolved only when get is
 * called. get then forwards the values to newInstance, which calls the constructor. The static
 * create mirrors the constructor, so wiring code can obtain this object without naming the
 * constructor.
 */
package com.pelnenix.qna.screens.fullscreen.ui;

import android.content.Context;

import com.pelnenix.qna.analytics.rio.RioEventFactory;
import com.pelnenix.qna.common.HtmlTemplateProvider;
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo;
import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

public final class FullScreenQnaViewModelFactory_Factory implements Provider<FullScreenQnaViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix; it is still a Provider, and its
   * get yields the HtmlTemplateProvider handed to the view model factory.
   */
  private final Provider<HtmlTemplateProvider> htmlTemplateProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<RioEventFactory> qnaRioEventFactoryProvider;

  public FullScreenQnaViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<HtmlTemplateProvider> htmlTemplateProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider) {
    this.contextProvider = contextProvider;
    this.questionAndAnswersRepoProvider = questionAndAnswersRepoProvider;
    this.htmlTemplateProvider = htmlTemplateProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.qnaRioEventFactoryProvider = qnaRioEventFactoryProvider;
  }

  /**
   * Each call resolves all five providers afresh, Context first, and wraps the results in a new
   * factory.
   */
  @Override
  public FullScreenQnaViewModelFactory get() {
    return newInstance(contextProvider.get(), questionAndAnswersRepoProvider.get(), htmlTemplateProvider.get(), analyticsServiceProvider.get(), qnaRioEventFactoryProvider.get());
  }

  public static FullScreenQnaViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<QuestionAndAnswersRepo> questionAndAnswersRepoProvider,
      Provider<HtmlTemplateProvider> htmlTemplateProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RioEventFactory> qnaRioEventFactoryProvider) {
    return new FullScreenQnaViewModelFactory_Factory(contextProvider, questionAndAnswersRepoProvider, htmlTemplateProvider, analyticsServiceProvider, qnaRioEventFactoryProvider);
  }

  public static FullScreenQnaViewModelFactory newInstance(Context context,
      QuestionAndAnswersRepo questionAndAnswersRepo, HtmlTemplateProvider htmlTemplateProvider,
      AnalyticsService analyticsService, RioEventFactory qnaRioEventFactory) {
    return new FullScreenQnaViewModelFactory(context, questionAndAnswersRepo, htmlTemplateProvider, analyticsService, qnaRioEventFactory);
  }
}
