package com.pelnenix.di.features;

import com.pelnenix.feature.coursepicker.api.config.CoursePickerConfig;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import remoteconfig.RemoteConfigLibraryApi;

import dagger.internal.Preconditions;

/**
 * Nothing is cached. Every get() pulls RemoteConfigLibraryApi from its provider and asks the
 * module for a ConfigHolder, so any single shared holder must come from the module.
 */
public final class CoursePickerDependenciesModule_GetConfigProviderFactory implements Provider {
  private final CoursePickerDependenciesModule module;

  private final Provider<RemoteConfigLibraryApi> remoteConfigLibraryAPIProvider;

  public CoursePickerDependenciesModule_GetConfigProviderFactory(
      CoursePickerDependenciesModule module,
      Provider<RemoteConfigLibraryApi> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<CoursePickerConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static CoursePickerDependenciesModule_GetConfigProviderFactory create(
      CoursePickerDependenciesModule module,
      Provider<RemoteConfigLibraryApi> remoteConfigLibraryAPIProvider) {
    return new CoursePickerDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Usable without a factory instance. The holder the module returns is handed to Preconditions.checkNotNullFromProvides and then
   * returned unchanged.
   */
  public static ConfigProvider<CoursePickerConfig> getConfigProvider(
      CoursePickerDependenciesModule instance, RemoteConfigLibraryApi remoteConfigLibraryAPI) {
    ConfigProvider<CoursePickerConfig> configProvider = instance.getConfigProvider(remoteConfigLibraryAPI);
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
