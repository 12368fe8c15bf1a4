/*
 * Sets the viewModelFactory field of an AcademicIntegrityFragment from a provider. injectMembers
 * resolves the provider once per call and delegates to the static injectViewModelFactory, which
 * writes the field directly and can be used on its own with a ready factory.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcademicIntegrityFragment_MembersInjector implements MembersInjector<AcademicIntegrityFragment> {
  private final Provider<AcademicIntegrityViewModelFactory> viewModelFactoryProvider;

  public AcademicIntegrityFragment_MembersInjector(
      Provider<AcademicIntegrityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AcademicIntegrityFragment> create(
      Provider<AcademicIntegrityViewModelFactory> viewModelFactoryProvider) {
    return new AcademicIntegrityFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The fragment's field keeps whatever it held until this runs, so injection has to happen before
   * the fragment uses viewModelFactory.
   */
  @Override
  public void injectMembers(AcademicIntegrityFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AcademicIntegrityFragment instance,
      AcademicIntegrityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
