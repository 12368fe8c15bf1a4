package com.pelnenix.app;

import android.content.Context;

import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import alvarex.AlvaRexClientAPI;

import dagger.internal.Preconditions;

/**
 * Supplies the AlvaRexClientAPI that the ApolloClient factory consumes. It is built from
 * FoundationConfiguration and a Context.
 */
public final class LibrariesModule_ProvideAlvaRexClientLibraryApiFactory implements Provider<AlvaRexClientAPI> {
  private final LibrariesModule module;

  private final Provider<FoundationConfiguration> configProvider;

  private final Provider<Context> contextProvider;

  public LibrariesModule_ProvideAlvaRexClientLibraryApiFactory(LibrariesModule module,
      Provider<FoundationConfiguration> configProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlvaRexClientAPI get() {
    // Resolves the configuration first, then the context, on every call. Both get() and direct
    // callers pass through Preconditions.checkNotNull.
    return provideAlvaRexClientLibraryApi(module, configProvider.get(), contextProvider.get());
  }

  public static LibrariesModule_ProvideAlvaRexClientLibraryApiFactory create(
      LibrariesModule module, Provider<FoundationConfiguration> configProvider,
      Provider<Context> contextProvider) {
    return new LibrariesModule_ProvideAlvaRexClientLibraryApiFactory(module, configProvider, contextProvider);
  }

  public static AlvaRexClientAPI provideAlvaRexClientLibraryApi(LibrariesModule instance,
      FoundationConfiguration config, Context context) {
    return Preconditions.checkNotNull(instance.provideAlvaRexClientLibraryApi(config, context));
  }
}
