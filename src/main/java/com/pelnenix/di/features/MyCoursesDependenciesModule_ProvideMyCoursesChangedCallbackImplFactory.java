/*
 * Supplies a MyCoursesChangedCallback by handing the module the MyCoursesApi Provider itself and
 * then null-checking the module's result. The provider is not resolved here, so creating the
 * callback does not need a MyCoursesApi yet. When and how often the API is resolved is left to the
 * module and the callback.
 */
package com.pelnenix.di.features;

import coursecallback.MyCoursesChangedCallback;

import javax.inject.Provider;

import mycourses.MyCoursesApi;

import dagger.internal.Preconditions;

public final class MyCoursesDependenciesModule_ProvideMyCoursesChangedCallbackImplFactory implements Provider {
  private final MyCoursesDependenciesModule module;

  private final Provider<MyCoursesApi> myCoursesApiProvider;

  public MyCoursesDependenciesModule_ProvideMyCoursesChangedCallbackImplFactory(
      MyCoursesDependenciesModule module, Provider<MyCoursesApi> myCoursesApiProvider) {
    this.module = module;
    this.myCoursesApiProvider = myCoursesApiProvider;
  }

  @Override
  public MyCoursesChangedCallback get() {
    // No .get() is called on myCoursesApiProvider in this factory, so any MyCoursesApi lookup
    // happens inside the module or the callback it returns.
    return provideMyCoursesChangedCallbackImpl(module, myCoursesApiProvider);
  }

  public static MyCoursesDependenciesModule_ProvideMyCoursesChangedCallbackImplFactory create(
      MyCoursesDependenciesModule module, Provider<MyCoursesApi> myCoursesApiProvider) {
    return new MyCoursesDependenciesModule_ProvideMyCoursesChangedCallbackImplFactory(module, myCoursesApiProvider);
  }

  /**
   * Same as get(): the module receives the Provider, not a MyCoursesApi. The callback it returns
   * goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static MyCoursesChangedCallback provideMyCoursesChangedCallbackImpl(
      MyCoursesDependenciesModule instance, Provider<MyCoursesApi> myCoursesApiProvider) {
    MyCoursesChangedCallback callback = instance.provideMyCoursesChangedCallbackImpl(myCoursesApiProvider);
    Preconditions.checkNotNullFromProvides(callback);
    return callback;
  }
}
