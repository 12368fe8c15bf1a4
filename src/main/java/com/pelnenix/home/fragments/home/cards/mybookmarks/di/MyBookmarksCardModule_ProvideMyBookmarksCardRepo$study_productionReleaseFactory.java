/*
 * Supplies a MyBookmarksCardRepo by delegating to MyBookmarksCardModule, handing the module the
 * BookmarksDataAPI provider itself rather than a resolved instance. The constructor and create
 * only store their arguments. The work happens in get(), which routes through the static provide
 * method so that a null from the module raises a NullPointerException instead of reaching callers.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.di;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory implements Provider<MyBookmarksCardRepo> {
  private final MyBookmarksCardModule module;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  public MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory(
      MyBookmarksCardModule module, Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    this.module = module;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
  }

  @Override
  public MyBookmarksCardRepo get() {
    // No provider is resolved here: the module receives the provider and decides whether to call
    // get() on it.
    return provideMyBookmarksCardRepo$study_productionRelease(module, bookmarksDataAPIProvider);
  }

  public static MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory create(
      MyBookmarksCardModule module, Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    return new MyBookmarksCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory(module, bookmarksDataAPIProvider);
  }

  public static MyBookmarksCardRepo provideMyBookmarksCardRepo$study_productionRelease(
      MyBookmarksCardModule module, Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    // Every call reaches the module anew, and the result passes through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(module.provideMyBookmarksCardRepo$study_productionRelease(bookmarksDataAPIProvider));
  }
}
