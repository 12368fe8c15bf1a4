/*
 * Supplies SearchFlashcardsViewModelFactory objects built around a UserService, acting as a
 * provider that the fragment injectors can call.
 */
package com.pelnenix.search.main.ui.flashcards;

import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

public final class SearchFlashcardsViewModelFactory_Factory implements Provider<SearchFlashcardsViewModelFactory> {
  private final Provider<UserService> userServiceProvider;

  public SearchFlashcardsViewModelFactory_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public SearchFlashcardsViewModelFactory get() {
    return newInstance(userServiceProvider.get());
  }

  public static SearchFlashcardsViewModelFactory_Factory create(
      Provider<UserService> userServiceProvider) {
    return new SearchFlashcardsViewModelFactory_Factory(userServiceProvider);
  }

  /**
   * Builds directly from a ready UserService, skipping any provider.
   */
  public static SearchFlashcardsViewModelFactory newInstance(UserService userService) {
    return new SearchFlashcardsViewModelFactory(userService);
  }
}
