package com.pelnenix.app;

import com.apollographql.apollo.ApolloClient;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import alvarex.AlvaRexClientAPI;

import dagger.internal.Preconditions;

/**
 * Supplies an ApolloClient built from an OkHttpClient and a AlvaRexClientAPI. Both are obtained
 * from providers only when get() is called.
 */
public final class LibrariesModule_ProvideAlvaRexClientFactory implements Provider<ApolloClient> {
  private final LibrariesModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AlvaRexClientAPI> alvaRexClientAPIProvider;

  public LibrariesModule_ProvideAlvaRexClientFactory(LibrariesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AlvaRexClientAPI> alvaRexClientAPIProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.alvaRexClientAPIProvider = alvaRexClientAPIProvider;
  }

  @Override
  public ApolloClient get() {
    // The OkHttpClient provider is resolved before the AlvaRexClientAPI provider on every call,
    // and the result is not cached here.
    return provideAlvaRexClient(module, okHttpClientProvider.get(), alvaRexClientAPIProvider.get());
  }

  public static LibrariesModule_ProvideAlvaRexClientFactory create(LibrariesModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AlvaRexClientAPI> alvaRexClientAPIProvider) {
    return new LibrariesModule_ProvideAlvaRexClientFactory(module, okHttpClientProvider, alvaRexClientAPIProvider);
  }

  public static ApolloClient provideAlvaRexClient(LibrariesModule instance,
      OkHttpClient okHttpClient, AlvaRexClientAPI alvaRexClientAPI) {
    return Preconditions.checkNotNull(instance.provideAlvaRexClient(okHttpClient, alvaRexClientAPI));
  }
}
