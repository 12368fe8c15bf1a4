/*
 * Creates BookmarksRepositoryImpl from seven providers: auth status, the remote and local bookmark
 * sources, the feature config, the user service, the bookmarks coroutine and the checklist
 * listener. The factory only stores the providers. Each get() resolves all seven in constructor
 * order and passes them to newInstance, so every call builds a new repository. The static create
 * and newInstance methods let the same wiring be done without an instance of this factory.
 */
package com.pelnenix.bookmarksdata.internal;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig;

import javax.inject.Provider;

import auth.AuthStatusSource;

import checklist3.ChecklistActionListener;

public final class BookmarksRepositoryImpl_Factory implements Provider<BookmarksRepositoryImpl> {
  /**
   * Kept as providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<AuthStatusSource> authStateNotifierProvider;

  private final Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider;

  private final Provider<BookmarksLocalDataSource> bookmarksLocalDataSourceProvider;

  private final Provider<BookmarksFeatureConfig> configProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BookmarksCoroutine> bookmarksCoroutineProvider;

  private final Provider<ChecklistActionListener> checklistManagerProvider;

  public BookmarksRepositoryImpl_Factory(Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider,
      Provider<BookmarksLocalDataSource> bookmarksLocalDataSourceProvider,
      Provider<BookmarksFeatureConfig> configProvider, Provider<UserService> userServiceProvider,
      Provider<BookmarksCoroutine> bookmarksCoroutineProvider,
      Provider<ChecklistActionListener> checklistManagerProvider) {
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.bookmarksRemoteDataSourceProvider = bookmarksRemoteDataSourceProvider;
    this.bookmarksLocalDataSourceProvider = bookmarksLocalDataSourceProvider;
    this.configProvider = configProvider;
    this.userServiceProvider = userServiceProvider;
    this.bookmarksCoroutineProvider = bookmarksCoroutineProvider;
    this.checklistManagerProvider = checklistManagerProvider;
  }

  @Override
  public BookmarksRepositoryImpl get() {
    // Resolution runs from authStateNotifierProvider through checklistManagerProvider. A provider
    // that throws stops the rest from being asked, and no repository is built.
    return newInstance(authStateNotifierProvider.get(), bookmarksRemoteDataSourceProvider.get(), bookmarksLocalDataSourceProvider.get(), configProvider.get(), userServiceProvider.get(), bookmarksCoroutineProvider.get(), checklistManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same seven providers in the same order.
   */
  public static BookmarksRepositoryImpl_Factory create(
      Provider<AuthStatusSource> authStateNotifierProvider,
      Provider<BookmarksRemoteDataSource> bookmarksRemoteDataSourceProvider,
      Provider<BookmarksLocalDataSource> bookmarksLocalDataSourceProvider,
      Provider<BookmarksFeatureConfig> configProvider, Provider<UserService> userServiceProvider,
      Provider<BookmarksCoroutine> bookmarksCoroutineProvider,
      Provider<ChecklistActionListener> checklistManagerProvider) {
    return new BookmarksRepositoryImpl_Factory(authStateNotifierProvider, bookmarksRemoteDataSourceProvider, bookmarksLocalDataSourceProvider, configProvider, userServiceProvider, bookmarksCoroutineProvider, checklistManagerProvider);
  }

  /**
   * Parameters must stay in the order of the BookmarksRepositoryImpl constructor. All seven types
   * differ, so a swapped pair fails to compile, but reordering that constructor means updating
   * both this method and get().
   */
  public static BookmarksRepositoryImpl newInstance(AuthStatusSource authStateNotifier,
      BookmarksRemoteDataSource bookmarksRemoteDataSource,
      BookmarksLocalDataSource bookmarksLocalDataSource, BookmarksFeatureConfig config,
      UserService userService, BookmarksCoroutine bookmarksCoroutine,
      ChecklistActionListener checklistManager) {
    return new BookmarksRepositoryImpl(authStateNotifier, bookmarksRemoteDataSource, bookmarksLocalDataSource, config, userService, bookmarksCoroutine, checklistManager);
  }
}
