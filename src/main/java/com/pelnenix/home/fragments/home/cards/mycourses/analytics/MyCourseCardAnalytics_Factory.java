/*
 * Builds MyCourseCardAnalytics objects for injection: the three providers are stored, and each
 * get() passes the MyCoursesApi provider through unresolved while resolving RioSdk and
 * RioClientCommonFactory at that moment.
 */
package com.pelnenix.home.fragments.home.cards.mycourses.analytics;

import ip.MyCoursesApi;

import javax.inject.Provider;

import rf.RioClientCommonFactory;
import rf.RioSdk;

public final class MyCourseCardAnalytics_Factory implements Provider<MyCourseCardAnalytics> {
  private final Provider<MyCoursesApi> myCoursesApiProvider;

  private final Provider<RioSdk> rioSDKProvider;

  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  public MyCourseCardAnalytics_Factory(Provider<MyCoursesApi> myCoursesApiProvider,
      Provider<RioSdk> rioSDKProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    this.myCoursesApiProvider = myCoursesApiProvider;
    this.rioSDKProvider = rioSDKProvider;
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public MyCourseCardAnalytics get() {
    // Every call builds a new MyCourseCardAnalytics, and the MyCoursesApi stays a provider so the
    // analytics object resolves it only when it asks for it.
    return newInstance(myCoursesApiProvider, rioSDKProvider.get(), rioClientCommonFactoryProvider.get());
  }

  public static MyCourseCardAnalytics_Factory create(
      Provider<MyCoursesApi> myCoursesApiProvider, Provider<RioSdk> rioSDKProvider,
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    return new MyCourseCardAnalytics_Factory(myCoursesApiProvider, rioSDKProvider, rioClientCommonFactoryProvider);
  }

  /**
   * Lets a caller that already holds the two resolved values build the object without going
   * through their providers.
   */
  public static MyCourseCardAnalytics newInstance(Provider<MyCoursesApi> myCoursesApiProvider,
      RioSdk rioSDK, RioClientCommonFactory rioClientCommonFactory) {
    return new MyCourseCardAnalytics(myCoursesApiProvider, rioSDK, rioClientCommonFactory);
  }
}
