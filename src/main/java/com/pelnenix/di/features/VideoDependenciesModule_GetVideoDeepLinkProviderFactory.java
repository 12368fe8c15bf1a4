/*
 * Dagger provider that obtains a DeepLinkProvider from VideoDependenciesModule using a Context.
 * get() fetches the Context from its provider on each call and delegates to the static method,
 * which turns a null result into a NullPointerException.
 */
package com.pelnenix.di.features;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import videonavigation.DeepLinkProvider;

public final class VideoDependenciesModule_GetVideoDeepLinkProviderFactory implements Provider {
  private final VideoDependenciesModule module;

  private final Provider<Context> contextProvider;

  public VideoDependenciesModule_GetVideoDeepLinkProviderFactory(VideoDependenciesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkProvider get() {
    // The Context is not read until a DeepLinkProvider is requested.
    return getVideoDeepLinkProvider(module, contextProvider.get());
  }

  public static VideoDependenciesModule_GetVideoDeepLinkProviderFactory create(
      VideoDependenciesModule module, Provider<Context> contextProvider) {
    return new VideoDependenciesModule_GetVideoDeepLinkProviderFactory(module, contextProvider);
  }

  /**
   * Returns the module's result passed through Preconditions.checkNotNullFromProvides.
   */
  public static DeepLinkProvider getVideoDeepLinkProvider(VideoDependenciesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getVideoDeepLinkProvider(context));
  }
}
