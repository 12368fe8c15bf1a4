package com.pelnenix.di.features;

import android.content.Context;
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.paq.navigation.external.PaqExternalNavigator;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Two providers feed one module call. Nothing is cached, so each get() resolves both again
 * and may yield a new navigator.
 */
public final class QnaDependenciesModule_GetPaqExternalNavigatorFactory implements Provider {
  private final QnaDependenciesModule module;

  private final Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider;

  private final Provider<Context> contextProvider;

  public QnaDependenciesModule_GetPaqExternalNavigatorFactory(QnaDependenciesModule module,
      Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contentAccessConfigProvider = contentAccessConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaqExternalNavigator get() {
    // Java's left-to-right argument order fixes resolution: the AccessDetailsConfig holder, then
    // the Context. An exception in one stops the one after it.
    return getPaqExternalNavigator(module, contentAccessConfigProvider.get(), contextProvider.get());
  }

  public static QnaDependenciesModule_GetPaqExternalNavigatorFactory create(
      QnaDependenciesModule module,
      Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider,
      Provider<Context> contextProvider) {
    return new QnaDependenciesModule_GetPaqExternalNavigatorFactory(module, contentAccessConfigProvider, contextProvider);
  }

  /**
   * The access config arrives still wrapped in its ConfigHolder, not unwrapped to an
   * AccessDetailsConfig. The navigator passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PaqExternalNavigator getPaqExternalNavigator(QnaDependenciesModule instance,
      ConfigProvider<AccessDetailsConfig> contentAccessConfig, Context context) {
    PaqExternalNavigator paqExternalNavigator = instance.getPaqExternalNavigator(contentAccessConfig, context);
    Preconditions.checkNotNullFromProvides(paqExternalNavigator);
    return paqExternalNavigator;
  }
}
