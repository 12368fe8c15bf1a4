/*
 * Supplies an OtherAppsViewModelFactory by handing an OtherApps instance to an OtherAppsCardModule
 * method. get() resolves OtherApps from its provider on each call and passes it, with the held
 * module, to the static method. That method rejects a null result from the module through
 * Preconditions.checkNotNull. No result is cached, so every get() calls the module again.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.di;

import com.pelnenix.app.OtherApps;
import com.pelnenix.home.fragments.home.cards.otherapps.OtherAppsViewModelFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory implements Provider<OtherAppsViewModelFactory> {
  private final OtherAppsCardModule module;

  private final Provider<OtherApps> otherAppsProvider;

  public OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory(
      OtherAppsCardModule module, Provider<OtherApps> otherAppsProvider) {
    this.module = module;
    this.otherAppsProvider = otherAppsProvider;
  }

  @Override
  public OtherAppsViewModelFactory get() {
    // OtherApps is resolved before the module is called, so a provider that throws stops the call
    // before the module runs.
    return provideOtherAppsViewModelFactory$study_productionRelease(module, otherAppsProvider.get());
  }

  public static OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory create(
      OtherAppsCardModule module, Provider<OtherApps> otherAppsProvider) {
    return new OtherAppsCardModule_ProvideOtherAppsViewModelFactory$study_productionReleaseFactory(module, otherAppsProvider);
  }

  /**
   * Static form for callers that already hold the module and OtherApps. The module's result goes
   * through Preconditions.checkNotNull before it is returned.
   */
  public static OtherAppsViewModelFactory provideOtherAppsViewModelFactory$study_productionRelease(
      OtherAppsCardModule instance, OtherApps otherApps) {
    return Preconditions.checkNotNull(instance.provideOtherAppsViewModelFactory$study_productionRelease(otherApps));
  }
}
