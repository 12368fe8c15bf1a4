/*
 * Each get call fetches the OkHttpClient from its provider and asks NetworkModule for a stack
 * again. Nothing is cached in this class, so every call reaches NetworkModule.
 */
package com.pelnenix.network.di;

import com.android.volley.toolbox.BaseHttpStack;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

/**
 * Supplies a BaseHttpStack by passing the OkHttpClient from its provider to
 * NetworkModule.provideBaseHttpStack.
 */
public final class NetworkModule_ProvideBaseHttpStackFactory implements Provider<BaseHttpStack> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBaseHttpStackFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BaseHttpStack get() {
    return provideBaseHttpStack(module, okHttpClientProvider.get());
  }

  /**
   * Static construction entry, equivalent to calling the constructor with the same arguments.
   */
  public static NetworkModule_ProvideBaseHttpStackFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBaseHttpStackFactory(module, okHttpClientProvider);
  }

  /**
   * Usable without a factory instance when the client is already in hand; a null stack from
   * NetworkModule ends in a NullPointerException instead of being returned.
   */
  public static BaseHttpStack provideBaseHttpStack(NetworkModule instance,
      OkHttpClient okHttpClient) {
    BaseHttpStack stack = instance.provideBaseHttpStack(okHttpClient);
    // The stack goes through Preconditions.checkNotNull before it is returned.
    Preconditions.checkNotNull(stack);
    return stack;
  }
}
