/*
 * Supplies AcademicIntegrityDialogFactory objects. The factory keeps one provider for the academic
 * integrity analytics and one for UserService. Each get() resolves both at that moment and builds
 * a new dialog factory through newInstance; nothing is cached between calls.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics;

import javax.inject.Provider;

public final class AcademicIntegrityDialogFactory_Factory implements Provider<AcademicIntegrityDialogFactory> {
  private final Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider;

  private final Provider<UserService> userServiceProvider;

  public AcademicIntegrityDialogFactory_Factory(
      Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider,
      Provider<UserService> userServiceProvider) {
    this.academicIntegrityAnalyticsProvider = academicIntegrityAnalyticsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Only wraps the two providers and does not call them, so their dependencies are not created
   * until get() runs.
   */
  public static AcademicIntegrityDialogFactory_Factory create(
      javax.inject.Provider<AcademicIntegrityAnalytics> academicIntegrityAnalyticsProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new AcademicIntegrityDialogFactory_Factory(academicIntegrityAnalyticsProvider, userServiceProvider);
  }

  public static AcademicIntegrityDialogFactory newInstance(
      AcademicIntegrityAnalytics academicIntegrityAnalytics, UserService userService) {
    return new AcademicIntegrityDialogFactory(academicIntegrityAnalytics, userService);
  }

  @Override
  public AcademicIntegrityDialogFactory get() {
    // Analytics comes first, then the user service, matching the constructor's parameter order.
    return newInstance(academicIntegrityAnalyticsProvider.get(), userServiceProvider.get());
  }
}
