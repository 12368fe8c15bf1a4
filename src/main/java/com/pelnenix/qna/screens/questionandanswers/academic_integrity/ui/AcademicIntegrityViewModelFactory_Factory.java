/*
 * Builds an AcademicIntegrityViewModelFactory from a Context, a user service, an external
 * navigator and an analytics helper. The four providers are kept from construction and resolved
 * only inside get, which hands the results to newInstance, the one spot here that invokes the
 * constructor. create is a static counterpart to the constructor.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

import android.content.Context;

import com.pelnenix.qna.navigation.external.ExternalNavigator;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

public final class AcademicIntegrityViewModelFactory_Factory implements Provider<AcademicIntegrityViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  private final Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider;

  public AcademicIntegrityViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.academicIntegrityAnalyticsProvider = academicIntegrityAnalyticsProvider;
  }

  /**
   * Providers are resolved in the order context, user service, navigator, analytics, once per
   * call, so each get builds a distinct factory even when the providers return shared instances.
   */
  @Override
  public AcademicIntegrityViewModelFactory get() {
    return newInstance(contextProvider.get(), userServiceProvider.get(), externalNavigatorProvider.get(), academicIntegrityAnalyticsProvider.get());
  }

  public static AcademicIntegrityViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider) {
    return new AcademicIntegrityViewModelFactory_Factory(contextProvider, userServiceProvider, externalNavigatorProvider, academicIntegrityAnalyticsProvider);
  }

  /**
   * Accepts plain values, letting a caller that already holds the dependencies build the factory
   * without any Provider wrappers.
   */
  public static AcademicIntegrityViewModelFactory newInstance(Context context,
      UserService userService, ExternalNavigator externalNavigator,
      AcademicIntegrityAnalytics academicIntegrityAnalytics) {
    return new AcademicIntegrityViewModelFactory(context, userService, externalNavigator, academicIntegrityAnalytics);
  }
}
