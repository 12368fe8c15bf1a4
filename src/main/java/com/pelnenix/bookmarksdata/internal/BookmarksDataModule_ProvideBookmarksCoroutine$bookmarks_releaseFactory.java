/*
 * Supplies BookmarksCoroutine for injection: each get() pulls an AppCoroutineScope from its
 * provider and asks the held BookmarksDataModule to build the coroutine from it. The result is
 * null-checked before it is returned. The static create and provide methods offer the same steps
 * without a factory instance.
 */
package com.pelnenix.bookmarksdata.internal;

import app.config3.AppCoroutineScope;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory implements Provider<BookmarksCoroutine> {
  private final BookmarksDataModule module;

  private final Provider<AppCoroutineScope> appScopeProvider;

  public BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory(
      BookmarksDataModule module, Provider<AppCoroutineScope> appScopeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public BookmarksCoroutine get() {
    return provideBookmarksCoroutine$bookmarks_release(module, appScopeProvider.get());
  }

  public static BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory create(
      BookmarksDataModule module, Provider<AppCoroutineScope> appScopeProvider) {
    return new BookmarksDataModule_ProvideBookmarksCoroutine$bookmarks_releaseFactory(module, appScopeProvider);
  }

  public static BookmarksCoroutine provideBookmarksCoroutine$bookmarks_release(BookmarksDataModule instance,
      AppCoroutineScope appScope) {
    BookmarksCoroutine coroutine = instance.provideBookmarksCoroutine$bookmarks_release(appScope);
    // Throws NullPointerException if the module returns null, so code that takes a
    // BookmarksCoroutine from this factory never receives null.
    Preconditions.checkNotNull(coroutine);
    return coroutine;
  }
}
