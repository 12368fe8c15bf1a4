/*
 * Fills a MyCoursesCardFragment's two injected fields. The course picker API is stored as its
 * provider, while the view model factory is resolved once at injection time. The static setters
 * let other injection code assign each field directly.
 */
package com.pelnenix.home.fragments.home.cards.mycourses;

import coursepicker.CoursePickerFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoursesCardFragment_MembersInjector implements MembersInjector<MyCoursesCardFragment> {
  private final Provider<CoursePickerFeatureApi> coursePickerFeatureApiProvider;

  private final Provider<MyCoursesCardViewModelFactoryFactory> viewModelFactoryProvider;

  public MyCoursesCardFragment_MembersInjector(
      Provider<CoursePickerFeatureApi> coursePickerFeatureApiProvider,
      Provider<MyCoursesCardViewModelFactoryFactory> viewModelFactoryProvider) {
    this.coursePickerFeatureApiProvider = coursePickerFeatureApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyCoursesCardFragment> create(
      Provider<CoursePickerFeatureApi> coursePickerFeatureApiProvider,
      Provider<MyCoursesCardViewModelFactoryFactory> viewModelFactoryProvider) {
    return new MyCoursesCardFragment_MembersInjector(coursePickerFeatureApiProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyCoursesCardFragment instance) {
    // Passes the provider itself, not get(), so the fragment decides when to resolve the API and
    // may call get more than once.
    injectCoursePickerFeatureApi(instance, coursePickerFeatureApiProvider);
    // Resolved now, so the fragment keeps the single factory obtained here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCoursePickerFeatureApi(MyCoursesCardFragment instance,
      Provider<CoursePickerFeatureApi> coursePickerFeatureApi) {
    instance.coursePickerFeatureApi = coursePickerFeatureApi;
  }

  public static void injectViewModelFactory(MyCoursesCardFragment instance,
      MyCoursesCardViewModelFactoryFactory viewModelFactory) {
    // Direct field writes need these fields to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
