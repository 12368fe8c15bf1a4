/*
 * Maps the internal BookmarksRepository to the public BookmarksDataAPI: get() resolves a
 * repository from its provider, hands it to the module's provideBookmarksFeatureAPI and rejects a
 * null result.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BookmarksDataModule_ProvideBookmarksFeatureAPIFactory implements Provider<BookmarksDataAPI> {
  private final BookmarksDataModule module;

  private final Provider<BookmarksRepository> repoProvider;

  public BookmarksDataModule_ProvideBookmarksFeatureAPIFactory(BookmarksDataModule module,
      Provider<BookmarksRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public BookmarksDataAPI get() {
    // The repository provider is consulted on every call, so whether the same repository comes
    // back depends on how that provider is bound.
    return provideBookmarksFeatureAPI(module, repoProvider.get());
  }

  public static BookmarksDataModule_ProvideBookmarksFeatureAPIFactory create(
      BookmarksDataModule module, Provider<BookmarksRepository> repoProvider) {
    return new BookmarksDataModule_ProvideBookmarksFeatureAPIFactory(module, repoProvider);
  }

  public static BookmarksDataAPI provideBookmarksFeatureAPI(BookmarksDataModule instance,
      BookmarksRepository repo) {
    BookmarksDataAPI api = instance.provideBookmarksFeatureAPI(repo);
    // A null result fails fast here with NullPointerException.
    Preconditions.checkNotNull(api);
    return api;
  }
}
