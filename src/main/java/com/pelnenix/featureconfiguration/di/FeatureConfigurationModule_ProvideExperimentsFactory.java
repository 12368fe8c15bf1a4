/*
 * Supplies ExperimentsProvider for the dependency graph. get pulls a FeatureConfiguration and a
 * SharedFeatureConfiguration from their providers and passes both, through the static helper, to
 * the module's provideExperiments, which must not return null. Nothing is cached here, so each get
 * call resolves both providers and asks the module again.
 */
package com.pelnenix.featureconfiguration.di;

import com.pelnenix.analytics.api.ExperimentsProvider;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FeatureConfigurationModule_ProvideExperimentsFactory
    implements Provider<ExperimentsProvider> {
  /**
   * This is the module instance whose provideExperiments builds the result.
   */
  private final FeatureConfigurationModule module;

  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  private final Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider;

  public FeatureConfigurationModule_ProvideExperimentsFactory(FeatureConfigurationModule module,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider) {
    this.module = module;
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.sharedFeatureConfigurationProvider = sharedFeatureConfigurationProvider;
  }

  @Override
  public ExperimentsProvider get() {
    // Arguments are evaluated left to right, so featureConfigurationProvider is resolved before
    // sharedFeatureConfigurationProvider on every call.
    return provideExperiments(module, featureConfigurationProvider.get(), sharedFeatureConfigurationProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling them, so nothing is resolved
   * until get.
   */
  public static FeatureConfigurationModule_ProvideExperimentsFactory create(
      FeatureConfigurationModule module,
      Provider<FeatureConfiguration> featureConfigurationProvider,
      Provider<SharedFeatureConfiguration> sharedFeatureConfigurationProvider) {
    return new FeatureConfigurationModule_ProvideExperimentsFactory(module, featureConfigurationProvider, sharedFeatureConfigurationProvider);
  }

  /**
   * Static form usable without a factory instance. The module's result goes through
   * Preconditions.checkNotNull and is then returned unchanged.
   */
  public static ExperimentsProvider provideExperiments(FeatureConfigurationModule instance,
      FeatureConfiguration featureConfiguration,
      SharedFeatureConfiguration sharedFeatureConfiguration) {
    ExperimentsProvider experiments = instance.provideExperiments(featureConfiguration, sharedFeatureConfiguration);
    // A null from the module throws NullPointerException here, so neither get nor this helper
    // returns null.
    Preconditions.checkNotNull(experiments);
    return experiments;
  }
}
