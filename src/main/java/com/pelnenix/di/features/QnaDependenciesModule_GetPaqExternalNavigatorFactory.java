package com.pelnenix.di.features;

import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.data.ConfigData;
import com.pelnenix.paq.navigation.external.PaqExternalNavigator;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import navigation.AppNavigator;

import dagger.internal.Preconditions;

/**
 * Three providers feed one module call. Nothing is cached, so each get() resolves all three again
 * and may yield a new navigator.
 */
public final class QnaDependenciesModule_GetPaqExternalNavigatorFactory implements Provider {
  private final QnaDependenciesModule module;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider;

  private final Provider<ConfigData> configDataProvider;

  public QnaDependenciesModule_GetPaqExternalNavigatorFactory(QnaDependenciesModule module,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider,
      Provider<ConfigData> configDataProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
    this.contentAccessConfigProvider = contentAccessConfigProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public PaqExternalNavigator get() {
    // Java's left-to-right argument order fixes resolution: AppNavigator, then the
    // AccessDetailsConfig holder, then ConfigData. An exception in one stops the ones after it.
    return getPaqExternalNavigator(module, appNavigatorProvider.get(), contentAccessConfigProvider.get(), configDataProvider.get());
  }

  public static QnaDependenciesModule_GetPaqExternalNavigatorFactory create(
      QnaDependenciesModule module, Provider<AppNavigator> appNavigatorProvider,
      Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider,
      Provider<ConfigData> configDataProvider) {
    return new QnaDependenciesModule_GetPaqExternalNavigatorFactory(module, appNavigatorProvider, contentAccessConfigProvider, configDataProvider);
  }

  /**
   * The access config arrives still wrapped in its ConfigHolder, not unwrapped to an
   * AccessDetailsConfig. The navigator passes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PaqExternalNavigator getPaqExternalNavigator(QnaDependenciesModule instance,
      AppNavigator appNavigator, ConfigProvider<AccessDetailsConfig> contentAccessConfig,
      ConfigData configData) {
    PaqExternalNavigator paqExternalNavigator = instance.getPaqExternalNavigator(appNavigator, contentAccessConfig, configData);
    Preconditions.checkNotNullFromProvides(paqExternalNavigator);
    return paqExternalNavigator;
  }
}
