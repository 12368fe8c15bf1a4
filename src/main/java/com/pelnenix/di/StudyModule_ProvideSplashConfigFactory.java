/*
 * Dagger provider for SplashConfig. get resolves a ConfigStudy and passes it, with the stored
 * StudyModule, to the static provideSplashConfig. That method calls the module and rejects a null
 * result. Nothing is cached, so each get runs the module method again.
 */
package com.pelnenix.di;

import com.pelnenix.data.ConfigStudy;
import com.pelnenix.data.SplashConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudyModule_ProvideSplashConfigFactory implements Provider {
  private final StudyModule module;

  private final Provider<ConfigStudy> configStudyProvider;

  public StudyModule_ProvideSplashConfigFactory(StudyModule module,
      Provider<ConfigStudy> configStudyProvider) {
    this.module = module;
    this.configStudyProvider = configStudyProvider;
  }

  @Override
  public SplashConfig get() {
    return provideSplashConfig(module, configStudyProvider.get());
  }

  public static StudyModule_ProvideSplashConfigFactory create(StudyModule module,
      Provider<ConfigStudy> configStudyProvider) {
    return new StudyModule_ProvideSplashConfigFactory(module, configStudyProvider);
  }

  public static SplashConfig provideSplashConfig(StudyModule module, ConfigStudy configStudy) {
    SplashConfig config = module.provideSplashConfig(configStudy);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
