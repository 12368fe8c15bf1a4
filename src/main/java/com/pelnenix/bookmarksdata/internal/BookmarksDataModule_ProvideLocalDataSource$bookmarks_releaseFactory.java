/*
 * Supplies BookmarksLocalDataSource by calling the held module's no-argument provide method and
 * rejecting a null result. It holds no providers, only the module.
 */
package com.pelnenix.bookmarksdata.internal;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory implements Provider<BookmarksLocalDataSource> {
  private final BookmarksDataModule module;

  public BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory(
      BookmarksDataModule module) {
    this.module = module;
  }

  @Override
  public BookmarksLocalDataSource get() {
    // Each call asks the module again, so a new source may be built every time unless something
    // above this factory caches it.
    return provideLocalDataSource$bookmarks_release(module);
  }

  public static BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory create(
      BookmarksDataModule module) {
    return new BookmarksDataModule_ProvideLocalDataSource$bookmarks_releaseFactory(module);
  }

  public static BookmarksLocalDataSource provideLocalDataSource$bookmarks_release(
      BookmarksDataModule instance) {
    BookmarksLocalDataSource source = instance.provideLocalDataSource$bookmarks_release();
    Preconditions.checkNotNull(source);
    return source;
  }
}
