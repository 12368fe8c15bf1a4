/*
 * Builds IConnectionData from the network module and an Android Context: get() first pulls a
 * Context from its provider, then hands both to the static provideConnectionData, whose result
 * must not be null.
 */
package com.pelnenix.qna.network.di;

import android.content.Context;

import com.pelnenix.qna.network.connection_status.IConnectionData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaNetworkModule_ProvideConnectionDataFactory implements Provider<IConnectionData> {
  private final QnaNetworkModule module;

  /**
   * Resolved lazily: a Context is fetched on each get(), not when this factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public QnaNetworkModule_ProvideConnectionDataFactory(QnaNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IConnectionData get() {
    return provideConnectionData(module, contextProvider.get());
  }

  public static QnaNetworkModule_ProvideConnectionDataFactory create(QnaNetworkModule module,
      Provider<Context> contextProvider) {
    return new QnaNetworkModule_ProvideConnectionDataFactory(module, contextProvider);
  }

  public static IConnectionData provideConnectionData(QnaNetworkModule instance, Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideConnectionData(context));
  }
}
