/*
 * Supplies BookmarksRepositoryImpl by gathering five dependencies and passing them to the module's
 * provideBookmarksRepository$bookmarks_release: an AuthStatusSource, the remote and local bookmark
 * data sources, BookmarksDataConfig and UserService. The constructor stores the module and the
 * five providers without resolving them, and get() resolves all five and routes through the static
 * provide method. That static method is also the entry point for callers that already hold the
 * values, and it null-checks what the module returns.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.bookmarksdata.config.BookmarksDataConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import auth.AuthStatusSource;

public final class BookmarksDataModule_ProvideBookmarksRepository$bookmarks_releaseFactory implements Provider {
  private final BookmarksDataModule module;

  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider;

  private final Provider<BookmarksLocalDataSource> bookmarksLocalDataSourceProvider;

  private final Provider<BookmarksDataConfig> configurationProvider;

  private final Provider<UserService> userServiceProvider;

  public BookmarksDataModule_ProvideBookmarksRepository$bookmarks_releaseFactory(
      BookmarksDataModule module, Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider,
      Provider<BookmarksLocalDataSource> bookmarksLocalDataSourceProvider,
      Provider<BookmarksDataConfig> configurationProvider,
      Provider<UserService> userServiceProvider) {
    this.module = module;
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.bookmarksRemoteDataSourceProvider = bookmarksRemoteDataSourceProvider;
    this.bookmarksLocalDataSourceProvider = bookmarksLocalDataSourceProvider;
    this.configurationProvider = configurationProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public BookmarksRepositoryImpl get() {
    // Each call resolves the five providers left to right, so the auth source is obtained before
    // the remote source. An exception from an earlier provider stops the later ones from being
    // queried.
    return provideBookmarksRepository$bookmarks_release(module, authStateNotifierProvider.get(), bookmarksRemoteDataSourceProvider.get(), bookmarksLocalDataSourceProvider.get(), configurationProvider.get(), userServiceProvider.get());
  }

  public static BookmarksDataModule_ProvideBookmarksRepository$bookmarks_releaseFactory create(
      BookmarksDataModule module, Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider,
      Provider<BookmarksLocalDataSource> bookmarksLocalDataSourceProvider,
      Provider<BookmarksDataConfig> configurationProvider,
      Provider<UserService> userServiceProvider) {
    return new BookmarksDataModule_ProvideBookmarksRepository$bookmarks_releaseFactory(module, authStateNotifierProvider, bookmarksRemoteDataSourceProvider, bookmarksLocalDataSourceProvider, configurationProvider, userServiceProvider);
  }

  public static BookmarksRepositoryImpl provideBookmarksRepository$bookmarks_release(
      BookmarksDataModule instance, AuthStatusSource authStateNotifier,
      Object bookmarksRemoteDataSource,
      BookmarksLocalDataSource bookmarksLocalDataSource,
      BookmarksDataConfig configuration, UserService userService) {
    // The remote source is accepted as Object and cast to BookmarksRemoteDataSource. Any other
    // type fails with ClassCastException, and a null from the module raises NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksRepository$bookmarks_release(authStateNotifier, (BookmarksRemoteDataSource) bookmarksRemoteDataSource, bookmarksLocalDataSource, configuration, userService));
  }
}
