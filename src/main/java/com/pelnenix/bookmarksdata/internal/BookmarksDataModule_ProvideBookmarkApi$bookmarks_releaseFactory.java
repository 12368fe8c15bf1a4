/*
 * Supplies BookmarkApi for injection by pairing the held BookmarksDataModule with a
 * PelnenixAPIClient drawn from its provider. The static create and provide methods let callers
 * build the factory, or run the module call directly without one.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Each get() fetches a PelnenixAPIClient from its provider and asks the module again for a
 * BookmarkApi. Any single-instance rule comes from outside this class.
 */
public final class BookmarksDataModule_ProvideBookmarkApi$bookmarks_releaseFactory implements Provider<BookmarkApi> {
  private final BookmarksDataModule module;

  private final Provider<PelnenixAPIClient> apiClientProvider;

  public BookmarksDataModule_ProvideBookmarkApi$bookmarks_releaseFactory(BookmarksDataModule module,
      Provider<PelnenixAPIClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BookmarkApi get() {
    // The client is resolved before the module is called, so a failing client provider stops the
    // call before any BookmarkApi is built.
    return provideBookmarkApi$bookmarks_release(module, apiClientProvider.get());
  }

  public static BookmarksDataModule_ProvideBookmarkApi$bookmarks_releaseFactory create(
      BookmarksDataModule module, Provider<PelnenixAPIClient> apiClientProvider) {
    return new BookmarksDataModule_ProvideBookmarkApi$bookmarks_releaseFactory(module, apiClientProvider);
  }

  public static BookmarkApi provideBookmarkApi$bookmarks_release(BookmarksDataModule instance,
      PelnenixAPIClient apiClient) {
    BookmarkApi api = instance.provideBookmarkApi$bookmarks_release(apiClient);
    // A null from the module raises NullPointerException instead of reaching BookmarkApi's users.
    Preconditions.checkNotNull(api);
    return api;
  }
}
