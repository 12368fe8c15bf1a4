/*
 * Fills the cameraAnalytics field of a CameraXFragment from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which callers can also use
 * directly with an instance they already hold.
 */
package com.pelnenix.camera.camera;

import com.pelnenix.camera.camera.analytics.CameraXAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraXFragment_MembersInjector implements MembersInjector<CameraXFragment> {
  public final Provider<CameraXAnalytics> cameraAnalyticsProvider;

  public CameraXFragment_MembersInjector(Provider<CameraXAnalytics> cameraAnalyticsProvider) {
    this.cameraAnalyticsProvider = cameraAnalyticsProvider;
  }

  public static MembersInjector<CameraXFragment> create(
      Provider<CameraXAnalytics> cameraAnalyticsProvider) {
    return new CameraXFragment_MembersInjector(cameraAnalyticsProvider);
  }

  @Override
  public void injectMembers(CameraXFragment instance) {
    injectCameraAnalytics(instance, cameraAnalyticsProvider.get());
  }

  public static void injectCameraAnalytics(CameraXFragment instance,
      CameraXAnalytics cameraAnalytics) {
    // Plain field write, so the target field must stay visible to this package.
    instance.cameraAnalytics = cameraAnalytics;
  }
}
