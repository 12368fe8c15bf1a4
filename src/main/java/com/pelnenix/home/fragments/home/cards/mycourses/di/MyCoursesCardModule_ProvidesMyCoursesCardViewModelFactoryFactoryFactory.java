/*
 * Supplies a MyCoursesCardViewModelFactoryFactory by delegating to a MyCoursesCardModule instance.
 * get() resolves the config data, auth state notifier and analytics from their providers and
 * passes the MyCoursesApi provider itself, so that API is resolved later. All four go to the
 * module's method through the static providesMyCoursesCardViewModelFactoryFactory, which also
 * guards against a null result.
 */
package com.pelnenix.home.fragments.home.cards.mycourses.di;

import com.pelnenix.data.ConfigData;
import com.pelnenix.home.fragments.home.cards.mycourses.MyCoursesCardViewModelFactoryFactory;
import com.pelnenix.home.fragments.home.cards.mycourses.analytics.MyCourseCardAnalytics;

import ip.MyCoursesApi;

import javax.inject.Provider;

import rb.AuthStateNotifier;

import dagger.internal.Preconditions;

public final class MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory implements Provider<MyCoursesCardViewModelFactoryFactory> {
  /**
   * Module instance the static helper calls on; the same instance serves every get().
   */
  private final MyCoursesCardModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  /**
   * Stays unresolved: the built factory receives this provider rather than a MyCoursesApi, so no
   * API object is obtained when get() runs.
   */
  private final Provider<MyCoursesApi> myCoursesDataProvider;

  private final Provider<MyCourseCardAnalytics> analyticsProvider;

  public MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory(
      MyCoursesCardModule module, Provider<ConfigData> configDataProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<MyCoursesApi> myCoursesDataProvider,
      Provider<MyCourseCardAnalytics> analyticsProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.myCoursesDataProvider = myCoursesDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyCoursesCardViewModelFactoryFactory get() {
    // Nothing is cached here, so each call resolves the three providers again and asks the module
    // again.
    return providesMyCoursesCardViewModelFactoryFactory(module, configDataProvider.get(), authStateNotifierProvider.get(), myCoursesDataProvider, analyticsProvider.get());
  }

  public static MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory create(
      MyCoursesCardModule module, Provider<ConfigData> configDataProvider,
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<MyCoursesApi> myCoursesDataProvider,
      Provider<MyCourseCardAnalytics> analyticsProvider) {
    return new MyCoursesCardModule_ProvidesMyCoursesCardViewModelFactoryFactoryFactory(module, configDataProvider, authStateNotifierProvider, myCoursesDataProvider, analyticsProvider);
  }

  public static MyCoursesCardViewModelFactoryFactory providesMyCoursesCardViewModelFactoryFactory(
      MyCoursesCardModule instance, ConfigData configData,
      AuthStateNotifier authStateNotifier, Provider<MyCoursesApi> myCoursesDataProvider,
      MyCourseCardAnalytics analytics) {
    MyCoursesCardViewModelFactoryFactory factory = instance.providesMyCoursesCardViewModelFactoryFactory(configData, authStateNotifier, myCoursesDataProvider, analytics);
    // The factory is passed to Preconditions.checkNotNullFromProvides before it is returned, so that call runs on every path out of
    // this method.
    Preconditions.checkNotNullFromProvides(factory);
    // A null from the module makes the check above throw a NullPointerException, so null is never
    // returned to the caller.
    return factory;
  }
}
