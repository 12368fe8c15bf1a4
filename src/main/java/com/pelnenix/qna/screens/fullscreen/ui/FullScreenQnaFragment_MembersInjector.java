/*
 * Sets the single view model factory field of a FullScreenQnaFragment. injectMembers asks the
 * provider for a value and passes it to the static injectFullScreenQnaViewModelFactory, which
 * assigns the field directly; that setter also serves callers that already hold a factory.
 */
package com.pelnenix.qna.screens.fullscreen.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenQnaFragment_MembersInjector implements MembersInjector<FullScreenQnaFragment> {
  private final Provider<FullScreenQnaViewModelFactory> fullScreenQnaViewModelFactoryProvider;

  public FullScreenQnaFragment_MembersInjector(
      Provider<FullScreenQnaViewModelFactory> fullScreenQnaViewModelFactoryProvider) {
    this.fullScreenQnaViewModelFactoryProvider = fullScreenQnaViewModelFactoryProvider;
  }

  public static MembersInjector<FullScreenQnaFragment> create(
      Provider<FullScreenQnaViewModelFactory> fullScreenQnaViewModelFactoryProvider) {
    return new FullScreenQnaFragment_MembersInjector(fullScreenQnaViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullScreenQnaFragment instance) {
    injectFullScreenQnaViewModelFactory(instance, fullScreenQnaViewModelFactoryProvider.get());
  }

  public static void injectFullScreenQnaViewModelFactory(FullScreenQnaFragment instance,
      FullScreenQnaViewModelFactory fullScreenQnaViewModelFactory) {
    // Overwrites any earlier value without checks, so repeated injection keeps only the most
    // recent factory.
    instance.fullScreenQnaViewModelFactory = fullScreenQnaViewModelFactory;
  }
}
