/*
 * Turns the app-wide AppNavigator into a MyCoursesExternalNavigator. get() resolves the
 * AppNavigator, and the module builds the navigator from it. Dagger's not-null check then throws a
 * NullPointerException if the result is null. No instance is held, so each get() asks the module
 * again.
 */
package com.pelnenix.di.features;

import javax.inject.Provider;

import mycourses.MyCoursesExternalNavigator;

import navigation.AppNavigator;

import dagger.internal.Preconditions;

public final class MyCoursesDependenciesModule_ProvidesMyCoursesExternalNavigatorFactory implements Provider {
  private final MyCoursesDependenciesModule module;

  /**
   * The AppNavigator is looked up on each get() rather than at construction, so building this
   * factory does not need an AppNavigator to exist yet.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  public MyCoursesDependenciesModule_ProvidesMyCoursesExternalNavigatorFactory(
      MyCoursesDependenciesModule module, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public MyCoursesExternalNavigator get() {
    return providesMyCoursesExternalNavigator(module, appNavigatorProvider.get());
  }

  public static MyCoursesDependenciesModule_ProvidesMyCoursesExternalNavigatorFactory create(
      MyCoursesDependenciesModule module, Provider<AppNavigator> appNavigatorProvider) {
    return new MyCoursesDependenciesModule_ProvidesMyCoursesExternalNavigatorFactory(module, appNavigatorProvider);
  }

  /**
   * Callers that already hold an AppNavigator can call this directly. The navigator passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MyCoursesExternalNavigator providesMyCoursesExternalNavigator(
      MyCoursesDependenciesModule instance, AppNavigator appNavigator) {
    MyCoursesExternalNavigator externalNavigator = instance.providesMyCoursesExternalNavigator(appNavigator);
    Preconditions.checkNotNullFromProvides(externalNavigator);
    return externalNavigator;
  }
}
