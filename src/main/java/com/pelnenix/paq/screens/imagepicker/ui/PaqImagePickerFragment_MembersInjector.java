/*
 * Sets the two analytics fields of a PaqImagePickerFragment from Dagger providers. injectMembers
 * fetches a value from each stored provider, general analytics first and camera analytics second,
 * and passes each to a public static setter that assigns the field directly.
 */
package com.pelnenix.paq.screens.imagepicker.ui;

import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.analytics.PaqCameraAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaqImagePickerFragment_MembersInjector implements MembersInjector<PaqImagePickerFragment> {
  private final Provider<PaqAnalytics> paqAnalyticsProvider;

  private final Provider<PaqCameraAnalytics> paqCameraAnalyticsProvider;

  public PaqImagePickerFragment_MembersInjector(Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<PaqCameraAnalytics> paqCameraAnalyticsProvider) {
    this.paqAnalyticsProvider = paqAnalyticsProvider;
    this.paqCameraAnalyticsProvider = paqCameraAnalyticsProvider;
  }

  public static MembersInjector<PaqImagePickerFragment> create(
      Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<PaqCameraAnalytics> paqCameraAnalyticsProvider) {
    return new PaqImagePickerFragment_MembersInjector(paqAnalyticsProvider, paqCameraAnalyticsProvider);
  }

  /**
   * get() runs on every call; if the first provider throws, camera analytics stays unset.
   */
  @Override
  public void injectMembers(PaqImagePickerFragment instance) {
    injectPaqAnalytics(instance, paqAnalyticsProvider.get());
    injectPaqCameraAnalytics(instance, paqCameraAnalyticsProvider.get());
  }

  /**
   * Direct field assignment, so the field must be visible from this package; null is stored as is.
   */
  public static void injectPaqAnalytics(PaqImagePickerFragment instance,
      PaqAnalytics paqAnalytics) {
    instance.paqAnalytics = paqAnalytics;
  }

  /**
   * Same direct assignment, for the camera analytics field.
   */
  public static void injectPaqCameraAnalytics(PaqImagePickerFragment instance,
      PaqCameraAnalytics paqCameraAnalytics) {
    instance.paqCameraAnalytics = paqCameraAnalytics;
  }
}
