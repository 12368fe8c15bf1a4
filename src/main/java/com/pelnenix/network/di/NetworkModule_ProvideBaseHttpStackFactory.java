package com.pelnenix.network.di;

import com.android.volley.toolbox.BaseHttpStack;

import javax.inject.Provider;

import sy.HttpClient;

import dagger.internal.Preconditions;

/**
 * Supplies a BaseHttpStack by passing the HttpClient from its provider to
 * NetworkModule.provideBaseHttpStack.
 */
public final class NetworkModule_ProvideBaseHttpStackFactory implements Provider<BaseHttpStack> {
  private final NetworkModule module;

  private final Provider<HttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBaseHttpStackFactory(NetworkModule module,
      Provider<HttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BaseHttpStack get() {
    // The provider is asked on every call, and nothing is cached here.
    return provideBaseHttpStack(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBaseHttpStackFactory create(NetworkModule module,
      Provider<HttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBaseHttpStackFactory(module, okHttpClientProvider);
  }

  public static BaseHttpStack provideBaseHttpStack(NetworkModule instance,
      HttpClient okHttpClient) {
    BaseHttpStack stack = instance.provideBaseHttpStack(okHttpClient);
    // The stack goes through Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(stack);
    return stack;
  }
}
