/*
 * Supplies a ConnectionData by asking NetworkModule to build one from the Context its provider
 * yields. get reads the Context and calls the static provideConnectionData, which callers already
 * holding a Context can use directly. Nothing is stored, so each get call builds again through
 * NetworkModule.
 */
package com.pelnenix.network.di;

import android.content.Context;

import com.pelnenix.network.connection_status.ConnectionData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConnectionDataFactory implements Provider<ConnectionData> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideConnectionDataFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionData get() {
    return provideConnectionData(module, contextProvider.get());
  }

  public static NetworkModule_ProvideConnectionDataFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideConnectionDataFactory(module, contextProvider);
  }

  /**
   * A null result from NetworkModule surfaces as a NullPointerException from the check below.
   */
  public static ConnectionData provideConnectionData(NetworkModule instance, Context context) {
    ConnectionData data = instance.provideConnectionData(context);
    // The data goes through Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(data);
    return data;
  }
}
