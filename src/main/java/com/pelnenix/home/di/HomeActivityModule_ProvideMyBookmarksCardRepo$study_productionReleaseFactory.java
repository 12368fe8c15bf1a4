/*
 * Supplies a MyBookmarksCardRepo by delegating to HomeActivityModule. get() hands the module the
 * BookmarksDataAPI provider itself, not an instance taken from it, and the static provide method
 * rejects a null result. The constructor and create only store the module and provider, so nothing
 * is built until get() runs. Each get() asks the module again, because nothing is cached here.
 */
package com.pelnenix.home.di;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory implements Provider<MyBookmarksCardRepo> {
  private final HomeActivityModule module;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  public HomeActivityModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory(
      HomeActivityModule module, Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    this.module = module;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
  }

  @Override
  public MyBookmarksCardRepo get() {
    // The provider is passed unresolved, so the module's method decides when, or whether,
    // BookmarksDataAPI is fetched.
    return provideMyBookmarksCardRepo$study_productionRelease(module, bookmarksDataAPIProvider);
  }

  public static HomeActivityModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory create(
      HomeActivityModule module, Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    return new HomeActivityModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory(module, bookmarksDataAPIProvider);
  }

  public static MyBookmarksCardRepo provideMyBookmarksCardRepo$study_productionRelease(
      HomeActivityModule module, Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    // The module's result goes through Preconditions.checkNotNull before callers see it.
    return Preconditions.checkNotNull(module.provideMyBookmarksCardRepo$study_productionRelease(bookmarksDataAPIProvider));
  }
}
