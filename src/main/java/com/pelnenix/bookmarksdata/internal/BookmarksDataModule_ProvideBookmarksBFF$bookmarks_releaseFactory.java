/*
 * Supplies a BookmarksBFF by combining an OkHttpClient, a BookmarksDataConfig and a Gson, each
 * taken from its own provider, and passing them to the module's
 * provideBookmarksBFF$bookmarks_release. The constructor only stores the module and providers, and
 * nothing is resolved until get() runs. The static create and provide methods give two entry
 * points: one for wiring with providers, and one for callers that already hold the three values.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.bookmarksdata.config.BookmarksDataConfig;
import com.pelnenix.bookmarksdata.internal.bff.BookmarksBFF;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BookmarksDataModule_ProvideBookmarksBFF$bookmarks_releaseFactory implements Provider {
  private final BookmarksDataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BookmarksDataConfig> bookmarksDataConfigProvider;

  private final Provider<Gson> gsonProvider;

  public BookmarksDataModule_ProvideBookmarksBFF$bookmarks_releaseFactory(
      BookmarksDataModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BookmarksDataConfig> bookmarksDataConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bookmarksDataConfigProvider = bookmarksDataConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BookmarksBFF get() {
    // On each call the three providers are resolved left to right and the module method runs
    // again, because no result is kept in this class.
    return provideBookmarksBFF$bookmarks_release(module, okHttpClientProvider.get(), bookmarksDataConfigProvider.get(), gsonProvider.get());
  }

  public static BookmarksDataModule_ProvideBookmarksBFF$bookmarks_releaseFactory create(
      BookmarksDataModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<BookmarksDataConfig> bookmarksDataConfigProvider, Provider<Gson> gsonProvider) {
    return new BookmarksDataModule_ProvideBookmarksBFF$bookmarks_releaseFactory(module, okHttpClientProvider, bookmarksDataConfigProvider, gsonProvider);
  }

  public static BookmarksBFF provideBookmarksBFF$bookmarks_release(BookmarksDataModule instance,
      OkHttpClient okHttpClient, BookmarksDataConfig bookmarksDataConfig, Gson gson) {
    // A null from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksBFF$bookmarks_release(okHttpClient, bookmarksDataConfig, gson));
  }
}
