/*
 * Builds CameraXAnalytics from two provided dependencies. get pulls a fresh value from each
 * provider, the AnalyticsProvider first and then the session, and passes them to newInstance, so
 * every call returns a new object. create and newInstance are the static entry points.
 */
package com.pelnenix.camera.camera.analytics;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class CameraXAnalytics_Factory implements Provider {
  public final Provider<AnalyticsProvider> firstDependencyProvider;

  public final Provider<AnalyticsSession> secondDependencyProvider;

  public CameraXAnalytics_Factory(Provider<AnalyticsProvider> firstDependencyProvider,
      Provider<AnalyticsSession> secondDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public CameraXAnalytics get() {
    return newInstance(firstDependencyProvider.get(), secondDependencyProvider.get());
  }

  public static CameraXAnalytics_Factory create(
      Provider<AnalyticsProvider> firstDependencyProvider,
      Provider<AnalyticsSession> secondDependencyProvider) {
    return new CameraXAnalytics_Factory(firstDependencyProvider, secondDependencyProvider);
  }

  /**
   * The argument order matches the constructor: the provider comes first and the session second.
   */
  public static CameraXAnalytics newInstance(AnalyticsProvider dependency,
      AnalyticsSession dependency2) {
    return new CameraXAnalytics(dependency, dependency2);
  }
}
