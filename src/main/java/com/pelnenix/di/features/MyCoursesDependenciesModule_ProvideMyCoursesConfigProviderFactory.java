/*
 * Combines ConfigData and a Foundation configuration into a MyCoursesConfigProvider. get()
 * resolves both providers and passes them to the static provideMyCoursesConfigProvider. That
 * method asks the module for the result and null-checks it with Dagger's Preconditions, which
 * throws a NullPointerException if the module returned null. Each get() repeats both lookups, so
 * any caching must come from the providers or the module.
 */
package com.pelnenix.di.features;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import mycoursesconfig.MyCoursesConfigProvider;

import dagger.internal.Preconditions;

public final class MyCoursesDependenciesModule_ProvideMyCoursesConfigProviderFactory implements Provider {
  private final MyCoursesDependenciesModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<Foundation> foundationConfigurationProvider;

  public MyCoursesDependenciesModule_ProvideMyCoursesConfigProviderFactory(
      MyCoursesDependenciesModule module, Provider<ConfigData> configDataProvider,
      Provider<Foundation> foundationConfigurationProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
  }

  @Override
  public MyCoursesConfigProvider get() {
    // Java evaluates arguments left to right, so ConfigData is resolved before Foundation, and if
    // the first lookup throws, the second is not attempted.
    return provideMyCoursesConfigProvider(module, configDataProvider.get(), foundationConfigurationProvider.get());
  }

  public static MyCoursesDependenciesModule_ProvideMyCoursesConfigProviderFactory create(
      MyCoursesDependenciesModule module, Provider<ConfigData> configDataProvider,
      Provider<Foundation> foundationConfigurationProvider) {
    return new MyCoursesDependenciesModule_ProvideMyCoursesConfigProviderFactory(module, configDataProvider, foundationConfigurationProvider);
  }

  /**
   * The module gets both values in one call. The resulting provider is passed to Preconditions.checkNotNullFromProvides and
   * returned as is, and nothing is kept between calls.
   */
  public static MyCoursesConfigProvider provideMyCoursesConfigProvider(
      MyCoursesDependenciesModule instance, ConfigData configData,
      Foundation foundationConfiguration) {
    MyCoursesConfigProvider configProvider = instance.provideMyCoursesConfigProvider(configData, foundationConfiguration);
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
