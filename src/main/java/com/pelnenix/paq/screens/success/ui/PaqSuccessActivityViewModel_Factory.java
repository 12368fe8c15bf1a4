/*
 * Builds PaqSuccessActivityViewModel from five dependencies: a success repository, a QnA external
 * navigator, analytics, a push popup condition checker and a notification-permission analytics
 * helper. The constructor and create only store the five providers. get resolves all five on each
 * call and passes the results to newInstance, which calls the ViewModel constructor with them in
 * the same order. Because nothing is resolved before get, every dependency lookup is deferred
 * until a ViewModel is requested, and each request yields a new ViewModel.
 */
package com.pelnenix.paq.screens.success.ui;

import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.push_opt_in.NotificationPermissionsAnalyticsHelper;
import com.pelnenix.paq.push_opt_in.PushPopupConditionChecker;
import com.pelnenix.paq.screens.success.repo.PaqSuccessRepository;
import com.pelnenix.qna.api.QnaExternalNavigator;

import javax.inject.Provider;

public final class PaqSuccessActivityViewModel_Factory implements Provider<PaqSuccessActivityViewModel> {
  private final Provider<PaqSuccessRepository> paqSuccessRepositoryProvider;

  private final Provider<QnaExternalNavigator> qnaExternalNavigatorProvider;

  private final Provider<PaqAnalytics> paqAnalyticsProvider;

  private final Provider<PushPopupConditionChecker> pushPopupConditionCheckerProvider;

  private final Provider<NotificationPermissionsAnalyticsHelper> notificationPermissionsAnalyticsHelperProvider;

  /**
   * Each parameter has a distinct Provider type, so a mismatch in order between this constructor,
   * create and get fails to compile instead of mixing up dependencies.
   */
  public PaqSuccessActivityViewModel_Factory(
      Provider<PaqSuccessRepository> paqSuccessRepositoryProvider,
      Provider<QnaExternalNavigator> qnaExternalNavigatorProvider,
      Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<PushPopupConditionChecker> pushPopupConditionCheckerProvider,
      Provider<NotificationPermissionsAnalyticsHelper> notificationPermissionsAnalyticsHelperProvider) {
    this.paqSuccessRepositoryProvider = paqSuccessRepositoryProvider;
    this.qnaExternalNavigatorProvider = qnaExternalNavigatorProvider;
    this.paqAnalyticsProvider = paqAnalyticsProvider;
    this.pushPopupConditionCheckerProvider = pushPopupConditionCheckerProvider;
    this.notificationPermissionsAnalyticsHelperProvider = notificationPermissionsAnalyticsHelperProvider;
  }

  @Override
  public PaqSuccessActivityViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and the
    // notification helper last, each once per call.
    return newInstance(paqSuccessRepositoryProvider.get(), qnaExternalNavigatorProvider.get(), paqAnalyticsProvider.get(), pushPopupConditionCheckerProvider.get(), notificationPermissionsAnalyticsHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static PaqSuccessActivityViewModel_Factory create(
      Provider<PaqSuccessRepository> paqSuccessRepositoryProvider,
      Provider<QnaExternalNavigator> qnaExternalNavigatorProvider,
      Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<PushPopupConditionChecker> pushPopupConditionCheckerProvider,
      Provider<NotificationPermissionsAnalyticsHelper> notificationPermissionsAnalyticsHelperProvider) {
    return new PaqSuccessActivityViewModel_Factory(paqSuccessRepositoryProvider, qnaExternalNavigatorProvider, paqAnalyticsProvider, pushPopupConditionCheckerProvider, notificationPermissionsAnalyticsHelperProvider);
  }

  /**
   * Takes already resolved instances and skips the providers entirely.
   */
  public static PaqSuccessActivityViewModel newInstance(
      PaqSuccessRepository paqSuccessRepository, QnaExternalNavigator qnaExternalNavigator,
      PaqAnalytics paqAnalytics, PushPopupConditionChecker pushPopupConditionChecker,
      NotificationPermissionsAnalyticsHelper notificationPermissionsAnalyticsHelper) {
    return new PaqSuccessActivityViewModel(paqSuccessRepository, qnaExternalNavigator, paqAnalytics, pushPopupConditionChecker, notificationPermissionsAnalyticsHelper);
  }
}
