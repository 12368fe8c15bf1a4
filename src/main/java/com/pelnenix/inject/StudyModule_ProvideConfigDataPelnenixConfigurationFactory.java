/*
 * Supplies the module's PelnenixConfiguration of ConfigStudy to Dagger. get() calls the module
 * method anew on each request and keeps nothing, so whether results are shared is up to the module
 * or a scope. If the method returns null, Preconditions.checkNotNull throws with the given
 * message. The static proxy runs the same check on a module that the caller passes in.
 */
package com.pelnenix.inject;

import com.pelnenix.config.ConfigStudy;
import com.pelnenix.sdk.c.PelnenixConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudyModule_ProvideConfigDataPelnenixConfigurationFactory implements Factory<PelnenixConfiguration<ConfigStudy>> {
  private final StudyModule module;

  public StudyModule_ProvideConfigDataPelnenixConfigurationFactory(StudyModule module) {
    this.module = module;
  }

  @Override
  public PelnenixConfiguration<ConfigStudy> get() {
    return Preconditions.checkNotNull(
        module.provideConfigDataPelnenixConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudyModule_ProvideConfigDataPelnenixConfigurationFactory create(StudyModule module) {
    return new StudyModule_ProvideConfigDataPelnenixConfigurationFactory(module);
  }

  public static PelnenixConfiguration<ConfigStudy> proxyProvideConfigDataPelnenixConfiguration(StudyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConfigDataPelnenixConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
