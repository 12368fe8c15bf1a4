/*
 * Supplies the injected AppBuildConfig by calling SDKModule.provideIAppBuildConfig; get() and the
 * static helper both go through Preconditions.checkNotNullFromProvides, so a null from the module
 * throws a NullPointerException instead of being injected.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.config.AppBuildConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideIAppBuildConfigFactory implements Provider {
  private final SDKModule module;

  public SDKModule_ProvideIAppBuildConfigFactory(SDKModule module) {
    this.module = module;
  }

  @Override 
  public AppBuildConfig get() {
    return provideIAppBuildConfig(module);
  }

  public static SDKModule_ProvideIAppBuildConfigFactory create(SDKModule module) {
    return new SDKModule_ProvideIAppBuildConfigFactory(module);
  }

  public static AppBuildConfig provideIAppBuildConfig(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIAppBuildConfig());
  }
}
