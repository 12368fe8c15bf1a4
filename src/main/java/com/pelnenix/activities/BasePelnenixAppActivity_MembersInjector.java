/*
 * Wires dependencies into a BasePelnenixAppActivity. The instance is handed to the
 * PelnenixActivity injector first, and then three of its fields each get one value from their own
 * provider. The constructor and create both take the same four references, which are kept for
 * reuse across any number of injectMembers calls.
 */
package com.pelnenix.activities;

import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.PelnenixActivity;
import com.pelnenix.sdk.rateappdialog.RateAppDialogController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of BasePelnenixAppActivity; the inherited PelnenixActivity fields are left
 * to the supertype injector passed in.
 */
public final class BasePelnenixAppActivity_MembersInjector
    implements MembersInjector<BasePelnenixAppActivity> {
  /**
   * Runs first in injectMembers, so the inherited fields are filled before the subclass fields are
   * assigned.
   */
  private final MembersInjector<PelnenixActivity> supertypeInjector;
  private final Provider<UserService> userServiceProvider;
  private final Provider<SigninAnalytics> mSigninAnalyticsProvider;
  private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;

  public BasePelnenixAppActivity_MembersInjector(
      MembersInjector<PelnenixActivity> supertypeInjector,
      Provider<UserService> userServiceProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled; otherwise
    // a null is stored and only fails later, as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert mSigninAnalyticsProvider != null;
    this.mSigninAnalyticsProvider = mSigninAnalyticsProvider;
    assert mRateAppDialogControllerProvider != null;
    this.mRateAppDialogControllerProvider = mRateAppDialogControllerProvider;
  }

  @Override
  public void injectMembers(BasePelnenixAppActivity instance) {
    // Null is rejected before the supertype injector or any provider is called, so a bad call
    // touches nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider's get() is called once per injection; whether that gives a shared or a fresh
    // object depends on how the provider is bound.
    instance.userService = userServiceProvider.get();
    instance.mSigninAnalytics = mSigninAnalyticsProvider.get();
    instance.mRateAppDialogController = mRateAppDialogControllerProvider.get();
  }

  public static MembersInjector<BasePelnenixAppActivity> create(
      MembersInjector<PelnenixActivity> supertypeInjector,
      Provider<UserService> userServiceProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider) {
    return new BasePelnenixAppActivity_MembersInjector(
        supertypeInjector,
        userServiceProvider,
        mSigninAnalyticsProvider,
        mRateAppDialogControllerProvider);
  }
}
