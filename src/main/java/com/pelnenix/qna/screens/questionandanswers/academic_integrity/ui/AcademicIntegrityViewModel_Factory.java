/*
 * Supplies AcademicIntegrityViewModel instances from providers of ResourceProvider, UserService
 * and the academic integrity analytics. The constructor and create() only keep the providers.
 * get() resolves all three on every call and passes them to newInstance, so each call constructs a
 * new view model and never returns a cached one.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;
import com.pelnenix.utils.ResourceProvider;

import javax.inject.Provider;

public final class AcademicIntegrityViewModel_Factory implements Provider<AcademicIntegrityViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider;

  public AcademicIntegrityViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<UserService> userServiceProvider,
      Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.userServiceProvider = userServiceProvider;
    this.academicIntegrityAnalyticsProvider = academicIntegrityAnalyticsProvider;
  }

  /**
   * Member order in the class has no effect; what matters is the argument order, which is resource
   * provider, then user service, then analytics.
   */
  @Override
  public AcademicIntegrityViewModel get() {
    return newInstance(resourceProvider.get(), userServiceProvider.get(), academicIntegrityAnalyticsProvider.get());
  }

  public static AcademicIntegrityViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<UserService> userServiceProvider,
      Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider) {
    return new AcademicIntegrityViewModel_Factory(resourceProvider, userServiceProvider, academicIntegrityAnalyticsProvider);
  }

  /**
   * Lets callers that already hold the three objects build the view model without going through
   * providers.
   */
  public static AcademicIntegrityViewModel newInstance(ResourceProvider resourceProvider,
      UserService userService, AcademicIntegrityAnalytics academicIntegrityAnalytics) {
    return new AcademicIntegrityViewModel(resourceProvider, userService, academicIntegrityAnalytics);
  }
}
