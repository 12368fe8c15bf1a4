/*
 * Supplies BookmarksRemoteDataSource from a BookmarkApi, a BookmarksBFF and an AnalyticsHandler,
 * each taken from its own provider and passed to the module's
 * provideBookmarksRemoteDataSource$bookmarks_release. get() resolves the providers and goes
 * through the static provide method, which null-checks the result before returning it.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.bookmarksdata.analytics.AnalyticsHandler;
import com.pelnenix.bookmarksdata.internal.bff.BookmarksBFF;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarksDataModule_ProvideBookmarksRemoteDataSource$bookmarks_releaseFactory implements Provider {
  private final BookmarksDataModule module;

  private final Provider<BookmarkApi> bookmarkApiProvider;

  private final Provider<BookmarksBFF> bookmarksBFFProvider;

  private final Provider<AnalyticsHandler> analyticsHandlerProvider;

  public BookmarksDataModule_ProvideBookmarksRemoteDataSource$bookmarks_releaseFactory(
      BookmarksDataModule module, Provider<BookmarkApi> bookmarkApiProvider,
      Provider<BookmarksBFF> bookmarksBFFProvider, Provider<AnalyticsHandler> analyticsHandlerProvider) {
    this.module = module;
    this.bookmarkApiProvider = bookmarkApiProvider;
    this.bookmarksBFFProvider = bookmarksBFFProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
  }

  @Override
  public BookmarksRemoteDataSource get() {
    // Providers are resolved in argument order, api first, on every call. No instance is kept, so
    // each call asks the module for a new data source.
    return provideBookmarksRemoteDataSource$bookmarks_release(module, bookmarkApiProvider.get(), bookmarksBFFProvider.get(), analyticsHandlerProvider.get());
  }

  public static BookmarksDataModule_ProvideBookmarksRemoteDataSource$bookmarks_releaseFactory create(
      BookmarksDataModule module, Provider<BookmarkApi> bookmarkApiProvider,
      Provider<BookmarksBFF> bookmarksBFFProvider, Provider<AnalyticsHandler> analyticsHandlerProvider) {
    return new BookmarksDataModule_ProvideBookmarksRemoteDataSource$bookmarks_releaseFactory(module, bookmarkApiProvider, bookmarksBFFProvider, analyticsHandlerProvider);
  }

  public static BookmarksRemoteDataSource provideBookmarksRemoteDataSource$bookmarks_release(
      BookmarksDataModule instance, Object bookmarkApi, BookmarksBFF bookmarksBFF,
      AnalyticsHandler analyticsHandler) {
    // The api arrives typed as Object and is cast to BookmarkApi here. A value of any other type
    // fails with ClassCastException before the module is reached, and a null from the module
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksRemoteDataSource$bookmarks_release((BookmarkApi) bookmarkApi, bookmarksBFF, analyticsHandler));
  }
}
