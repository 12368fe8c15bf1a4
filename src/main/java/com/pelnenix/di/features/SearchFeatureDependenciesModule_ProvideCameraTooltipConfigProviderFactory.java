/*
 * Supplies a CameraTooltipConfig by passing the SharedPreferences from an upstream provider to
 * SearchFeatureDependenciesModule.provideCameraTooltipConfigProvider. get forwards the stored
 * module and the fetched preferences to the static method of the same name, which can also be
 * called with values the caller already has.
 */
package com.pelnenix.di.features;

import android.content.SharedPreferences;

import javax.inject.Provider;

import tooltip.CameraTooltipConfig;

import dagger.internal.Preconditions;

public final class SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory implements Provider {
  private final SearchFeatureDependenciesModule module;

  private final Provider<SharedPreferences> sharedPrefProvider;

  public SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory(
      SearchFeatureDependenciesModule module,
      Provider<SharedPreferences> sharedPrefProvider) {
    this.module = module;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public CameraTooltipConfig get() {
    // No result is cached: every call fetches the preferences and invokes the module method again.
    return provideCameraTooltipConfigProvider(module, sharedPrefProvider.get());
  }

  public static SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory create(
      SearchFeatureDependenciesModule module, Provider<SharedPreferences> sharedPrefProvider) {
    return new SearchFeatureDependenciesModule_ProvideCameraTooltipConfigProviderFactory(module, sharedPrefProvider);
  }

  public static CameraTooltipConfig provideCameraTooltipConfigProvider(
      SearchFeatureDependenciesModule instance, SharedPreferences sharedPref) {
    CameraTooltipConfig cameraTooltipConfig = instance.provideCameraTooltipConfigProvider(sharedPref);
    // A null from the module is rejected with an exception rather than returned.
    Preconditions.checkNotNull(cameraTooltipConfig);
    return cameraTooltipConfig;
  }
}
