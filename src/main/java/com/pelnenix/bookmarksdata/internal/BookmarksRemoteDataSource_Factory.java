/*
 * Builds BookmarksRemoteDataSource through its constructor rather than through a module. get()
 * resolves the AlvaRex API, the analytics handler and the coroutine from their three providers and
 * passes them to newInstance. Because each get() constructs a new object, the factory holds the
 * providers rather than their values, so every resolution goes through its provider again.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.bookmarksdata.analytics.BookmarksAnalyticsHandler;
import com.pelnenix.bookmarksdata.internal.alvarex.BookmarksAlvaRexAPI;

import javax.inject.Provider;

public final class BookmarksRemoteDataSource_Factory implements Provider<BookmarksRemoteDataSource> {
  private final Provider<BookmarksAlvaRexAPI> alvaRexAPIProvider;

  private final Provider<BookmarksAnalyticsHandler> analyticsHandlerProvider;

  private final Provider<BookmarksCoroutine> bookmarksCoroutineProvider;

  public BookmarksRemoteDataSource_Factory(Provider<BookmarksAlvaRexAPI> alvaRexAPIProvider,
      Provider<BookmarksAnalyticsHandler> analyticsHandlerProvider,
      Provider<BookmarksCoroutine> bookmarksCoroutineProvider) {
    this.alvaRexAPIProvider = alvaRexAPIProvider;
    this.analyticsHandlerProvider = analyticsHandlerProvider;
    this.bookmarksCoroutineProvider = bookmarksCoroutineProvider;
  }

  @Override
  public BookmarksRemoteDataSource get() {
    // Providers are resolved left to right, AlvaRex API first. If one throws, the later ones are
    // not asked and no source is created.
    return newInstance(alvaRexAPIProvider.get(), analyticsHandlerProvider.get(), bookmarksCoroutineProvider.get());
  }

  public static BookmarksRemoteDataSource_Factory create(
      Provider<BookmarksAlvaRexAPI> alvaRexAPIProvider,
      Provider<BookmarksAnalyticsHandler> analyticsHandlerProvider,
      Provider<BookmarksCoroutine> bookmarksCoroutineProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new BookmarksRemoteDataSource_Factory(alvaRexAPIProvider, analyticsHandlerProvider, bookmarksCoroutineProvider);
  }

  /**
   * The argument order must match the BookmarksRemoteDataSource constructor: the AlvaRex API,
   * then the analytics handler, then the coroutine.
   */
  public static BookmarksRemoteDataSource newInstance(BookmarksAlvaRexAPI alvaRexAPI,
      BookmarksAnalyticsHandler analyticsHandler, BookmarksCoroutine bookmarksCoroutine) {
    return new BookmarksRemoteDataSource(alvaRexAPI, analyticsHandler, bookmarksCoroutine);
  }
}
