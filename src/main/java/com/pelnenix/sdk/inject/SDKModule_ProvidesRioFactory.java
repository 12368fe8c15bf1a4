/*
 * Produces the Rio instance by calling SDKModule.providesRio with a Context, a
 * FoundationConfiguration, a FingerprintProvider and a NewRelicHolder. The four dependencies are
 * held as providers and resolved in that order inside get(), so the factory can be built before
 * any of them exist. Every get() repeats the resolution and the module call.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import rio.Rio;

import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;

import javax.inject.Provider;

import newrelic.NewRelicHolder;

import dagger.internal.Preconditions;

public final class SDKModule_ProvidesRioFactory implements Provider {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FoundationConfiguration> configProvider;

  private final Provider<FingerprintProvider> fingerprintProvider;

  private final Provider<NewRelicHolder> newRelicTrackerProvider;

  public SDKModule_ProvidesRioFactory(
      SDKModule module,
      Provider<Context> contextProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<FingerprintProvider> fingerprintProvider,
      Provider<NewRelicHolder> newRelicTrackerProvider) {  
    this.module = module;  
    this.contextProvider = contextProvider;  
    this.configProvider = configProvider;  
    this.fingerprintProvider = fingerprintProvider;  
    this.newRelicTrackerProvider = newRelicTrackerProvider;
  }

  @Override 
  public Rio get() {
    return providesRio(module, contextProvider.get(), configProvider.get(), fingerprintProvider.get(), newRelicTrackerProvider.get());
  }

  public static SDKModule_ProvidesRioFactory create(
      SDKModule module,
      Provider<Context> contextProvider,
      Provider<FoundationConfiguration> configProvider,
      Provider<FingerprintProvider> fingerprintProvider,
      Provider<NewRelicHolder> newRelicTrackerProvider) {
    return new SDKModule_ProvidesRioFactory(module, contextProvider, configProvider, fingerprintProvider, newRelicTrackerProvider);
  }

  /**
   * Static form that takes resolved values, so a caller already holding all four dependencies can
   * use it without a factory and still gets the null check.
   */
  public static Rio providesRio(SDKModule instance, Context context, FoundationConfiguration config, FingerprintProvider fingerprintProvider, NewRelicHolder newRelicHolder) {
    return Preconditions.checkNotNullFromProvides(instance.providesRio(context, config, fingerprintProvider, newRelicHolder));
  }
}
