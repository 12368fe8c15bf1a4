/*
 * Sets the prepAPIProvider field of a MyFlashcardsCardWrapperFragment to the stored
 * Provider<PrepFeatureAPI> itself, not to a resolved PrepFeatureAPI.
 */
package com.pelnenix.home.fragments.home.cards.myflashcards;

import dagger.MembersInjector;

import javax.inject.Provider;

import prep.PrepFeatureAPI;

public final class MyFlashcardsCardWrapperFragment_MembersInjector implements MembersInjector<MyFlashcardsCardWrapperFragment> {
  private final Provider<PrepFeatureAPI> prepAPIProvider;

  public MyFlashcardsCardWrapperFragment_MembersInjector(
      Provider<PrepFeatureAPI> prepAPIProvider) {
    this.prepAPIProvider = prepAPIProvider;
  }

  public static MembersInjector<MyFlashcardsCardWrapperFragment> create(
      Provider<PrepFeatureAPI> prepAPIProvider) {
    return new MyFlashcardsCardWrapperFragment_MembersInjector(prepAPIProvider);
  }

  @Override
  public void injectMembers(MyFlashcardsCardWrapperFragment instance) {
    // Nothing is resolved during injection. The fragment calls get() when it needs the API, so a
    // failure in building it shows up then, not here.
    injectPrepAPIProvider(instance, prepAPIProvider);
  }

  public static void injectPrepAPIProvider(MyFlashcardsCardWrapperFragment instance,
      Provider<PrepFeatureAPI> prepAPIProvider) {
    instance.prepAPIProvider = prepAPIProvider;
  }
}
