package com.pelnenix.di.features;

import com.pelnenix.feature.coursepicker.api.config.CoursePickerConfig;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

/**
 * Nothing is cached. Every get() pulls ServiceFactory from its provider and asks the
 * module for a ConfigHolder, so any single shared holder must come from the module.
 */
public final class CoursePickerDependenciesModule_GetConfigProviderFactory implements Provider {
  private final CoursePickerDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public CoursePickerDependenciesModule_GetConfigProviderFactory(
      CoursePickerDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<CoursePickerConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static CoursePickerDependenciesModule_GetConfigProviderFactory create(
      CoursePickerDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new CoursePickerDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Usable without a factory instance. The holder the module returns is handed to Preconditions.checkNotNullFromProvides and then
   * returned unchanged.
   */
  public static ConfigProvider<CoursePickerConfig> getConfigProvider(
      CoursePickerDependenciesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<CoursePickerConfig> configProvider = instance.getConfigProvider(remoteConfigLibraryAPI);
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
