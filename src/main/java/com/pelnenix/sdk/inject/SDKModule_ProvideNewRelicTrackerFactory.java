/*
 * Supplies NewRelicHolder from SDKModule.provideNewRelicTracker, and the stored module is this
 * factory's only state. Each get() calls the module again, and
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.pelnenix.sdk.inject;

import javax.inject.Provider;

import newrelic.NewRelicHolder;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideNewRelicTrackerFactory implements Provider {
  private final SDKModule module;

  public SDKModule_ProvideNewRelicTrackerFactory(SDKModule module) {
    this.module = module;
  }

  @Override 
  public NewRelicHolder get() {
    return provideNewRelicTracker(module);
  }

  public static SDKModule_ProvideNewRelicTrackerFactory create(SDKModule module) {
    return new SDKModule_ProvideNewRelicTrackerFactory(module);
  }

  public static NewRelicHolder provideNewRelicTracker(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicTracker());
  }
}
