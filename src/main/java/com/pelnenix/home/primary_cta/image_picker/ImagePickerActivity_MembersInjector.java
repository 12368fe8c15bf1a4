/*
 * Fills the view-model factory and analytics fields of an ImagePickerActivity. Two Providers are
 * kept from construction or create. injectMembers asks each Provider for a value and passes it to
 * a matching static setter, which writes the activity's field. The static setters can also be
 * called alone to set one field without the injector.
 */
package com.pelnenix.home.primary_cta.image_picker;

import com.pelnenix.services.analytics.PrimaryCtaAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerActivity_MembersInjector implements MembersInjector<ImagePickerActivity> {
  private final Provider<PrimaryCtaImagePickerViewModelFactory> viewModelFactoryPrimaryCtaProvider;

  private final Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider;

  public ImagePickerActivity_MembersInjector(
      Provider<PrimaryCtaImagePickerViewModelFactory> viewModelFactoryPrimaryCtaProvider,
      Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider) {
    this.viewModelFactoryPrimaryCtaProvider = viewModelFactoryPrimaryCtaProvider;
    this.primaryCtaAnalyticsProvider = primaryCtaAnalyticsProvider;
  }

  public static MembersInjector<ImagePickerActivity> create(
      Provider<PrimaryCtaImagePickerViewModelFactory> viewModelFactoryPrimaryCtaProvider,
      Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider) {
    return new ImagePickerActivity_MembersInjector(viewModelFactoryPrimaryCtaProvider, primaryCtaAnalyticsProvider);
  }

  @Override
  public void injectMembers(ImagePickerActivity instance) {
    // The factory is resolved and stored before analytics, so a failure in the second provider
    // leaves the first field already set.
    injectViewModelFactoryPrimaryCta(instance, viewModelFactoryPrimaryCtaProvider.get());
    injectPrimaryCtaAnalytics(instance, primaryCtaAnalyticsProvider.get());
  }

  /**
   * Assigns without a null check, so a null from the provider ends up in the field as is.
   */
  public static void injectViewModelFactoryPrimaryCta(ImagePickerActivity instance,
      PrimaryCtaImagePickerViewModelFactory viewModelFactoryPrimaryCta) {
    instance.viewModelFactoryPrimaryCta = viewModelFactoryPrimaryCta;
  }

  public static void injectPrimaryCtaAnalytics(ImagePickerActivity instance,
      PrimaryCtaAnalytics primaryCtaAnalytics) {
    instance.primaryCtaAnalytics = primaryCtaAnalytics;
  }
}
