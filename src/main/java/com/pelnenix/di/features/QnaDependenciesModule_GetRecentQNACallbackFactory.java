/*
 * Supplies a QnaLoadedCallback by passing the ViewedQuestionsSyncListener from an upstream
 * provider to QnaDependenciesModule.getRecentQNACallback. get reads the module and provider stored
 * by the constructor (or by create) and forwards to the static getRecentQNACallback, which callers
 * can also use directly with a module and listener they already hold.
 */
package com.pelnenix.di.features;

import com.pelnenix.qna.api.QnaLoadedCallback;

import javax.inject.Provider;

import app.recentviewed.ViewedQuestionsSyncListener;

import dagger.internal.Preconditions;

public final class QnaDependenciesModule_GetRecentQNACallbackFactory implements Provider {
  private final QnaDependenciesModule module;

  private final Provider<ViewedQuestionsSyncListener> recentQuestionsServiceProvider;

  public QnaDependenciesModule_GetRecentQNACallbackFactory(QnaDependenciesModule module,
      Provider<ViewedQuestionsSyncListener> recentQuestionsServiceProvider) {
    this.module = module;
    this.recentQuestionsServiceProvider = recentQuestionsServiceProvider;
  }

  @Override
  public QnaLoadedCallback get() {
    // Nothing is cached: every call asks the upstream provider for a listener again and calls the
    // module method again.
    return getRecentQNACallback(module, recentQuestionsServiceProvider.get());
  }

  public static QnaDependenciesModule_GetRecentQNACallbackFactory create(QnaDependenciesModule module,
      Provider<ViewedQuestionsSyncListener> recentQuestionsServiceProvider) {
    return new QnaDependenciesModule_GetRecentQNACallbackFactory(module, recentQuestionsServiceProvider);
  }

  public static QnaLoadedCallback getRecentQNACallback(QnaDependenciesModule instance,
      ViewedQuestionsSyncListener recentQuestionsService) {
    QnaLoadedCallback recentQNACallback = instance.getRecentQNACallback(recentQuestionsService);
    // A null from the module is rejected here with an exception, so callers never receive a null
    // callback.
    Preconditions.checkNotNull(recentQNACallback);
    return recentQNACallback;
  }
}
