/*
 * Supplies AnalyticsRecorder from SDKModule.providesAnalyticsRecorder, which takes no arguments,
 * so get() needs only the stored module. Each call reaches the module again, and a null result
 * throws a NullPointerException.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.analytics.AnalyticsRecorder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvidesAnalyticsRecorderFactory implements Provider {
  private final SDKModule module;

  public SDKModule_ProvidesAnalyticsRecorderFactory(SDKModule module) {
    this.module = module;
  }

  @Override 
  public AnalyticsRecorder get() {
    return providesAnalyticsRecorder(module);
  }

  public static SDKModule_ProvidesAnalyticsRecorderFactory create(SDKModule module) {
    return new SDKModule_ProvidesAnalyticsRecorderFactory(module);
  }

  /**
   * Static entry that works without building a factory.
   */
  public static AnalyticsRecorder providesAnalyticsRecorder(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsRecorder());
  }
}
