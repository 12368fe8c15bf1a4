/*
 * Fills the cameraAnalytics field of a CroppingFragment. injectMembers takes a value from the
 * provider on every call and passes it to the static setter, which also lets callers inject an
 * instance they already hold.
 */
package com.pelnenix.camera.crop;

import com.pelnenix.camera.camera.analytics.CameraXAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CroppingFragment_MembersInjector implements MembersInjector<CroppingFragment> {
  public final Provider<CameraXAnalytics> cameraAnalyticsProvider;

  public CroppingFragment_MembersInjector(Provider<CameraXAnalytics> cameraAnalyticsProvider) {
    this.cameraAnalyticsProvider = cameraAnalyticsProvider;
  }

  public static MembersInjector<CroppingFragment> create(
      Provider<CameraXAnalytics> cameraAnalyticsProvider) {
    return new CroppingFragment_MembersInjector(cameraAnalyticsProvider);
  }

  @Override
  public void injectMembers(CroppingFragment instance) {
    injectCameraAnalytics(instance, cameraAnalyticsProvider.get());
  }

  public static void injectCameraAnalytics(CroppingFragment instance,
      CameraXAnalytics cameraAnalytics) {
    // Plain field write; the target field must stay reachable from this package.
    instance.cameraAnalytics = cameraAnalytics;
  }
}
