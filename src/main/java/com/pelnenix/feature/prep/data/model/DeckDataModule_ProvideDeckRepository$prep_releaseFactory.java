/*
 * Supplies a DeckRepository for dependency injection from six inputs: a DeckApi, a DeckDao, a
 * BookmarksDao, a ScoringSessionDao, a CourseDao and a PrepCoroutine. get() fetches each input
 * from its provider and hands them, through the static method, to the module's
 * provideDeckRepository$prep_release. That result must be non-null, or checkNotNull throws
 * NullPointerException. Nothing is cached here, so every get() gathers the inputs and builds the
 * repository anew unless the providers themselves reuse values.
 */
package com.pelnenix.feature.prep.data.model;

import com.pelnenix.feature.prep.config.PrepCoroutine;
import com.pelnenix.feature.prep.data.db.DeckDao;

import deck.DeckApi;
import deck.DeckRepository;

import bookmarks.BookmarksDao;

import javax.inject.Provider;

import course.CourseDao;

import scoring.ScoringSessionDao;

import dagger.internal.Preconditions;

public final class DeckDataModule_ProvideDeckRepository$prep_releaseFactory implements Provider<DeckRepository> {
  private final DeckDataModule module;

  private final Provider<DeckApi> deckApiProvider;

  private final Provider<DeckDao> deckDaoProvider;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<ScoringSessionDao> scoringSessionDaoProvider;

  private final Provider<CourseDao> courseDaoProvider;

  private final Provider<PrepCoroutine> prepCoroutineProvider;

  /**
   * The constructor and create() only keep the references. No provider is touched at construction
   * time, so a failing provider first shows up on the first get().
   */
  public DeckDataModule_ProvideDeckRepository$prep_releaseFactory(DeckDataModule module,
      Provider<DeckApi> deckApiProvider, Provider<DeckDao> deckDaoProvider,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<ScoringSessionDao> scoringSessionDaoProvider, Provider<CourseDao> courseDaoProvider,
      Provider<PrepCoroutine> prepCoroutineProvider) {
    this.module = module;
    this.deckApiProvider = deckApiProvider;
    this.deckDaoProvider = deckDaoProvider;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.scoringSessionDaoProvider = scoringSessionDaoProvider;
    this.courseDaoProvider = courseDaoProvider;
    this.prepCoroutineProvider = prepCoroutineProvider;
  }

  public static DeckDataModule_ProvideDeckRepository$prep_releaseFactory create(
      DeckDataModule module, Provider<DeckApi> deckApiProvider, Provider<DeckDao> deckDaoProvider,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<ScoringSessionDao> scoringSessionDaoProvider, Provider<CourseDao> courseDaoProvider,
      Provider<PrepCoroutine> prepCoroutineProvider) {
    return new DeckDataModule_ProvideDeckRepository$prep_releaseFactory(module, deckApiProvider, deckDaoProvider, bookmarksDaoProvider, scoringSessionDaoProvider, courseDaoProvider, prepCoroutineProvider);
  }

  /**
   * Arguments are forwarded to the module in this same order; the result is passed through
   * Preconditions.checkNotNull.
   */
  public static DeckRepository provideDeckRepository$prep_release(DeckDataModule module,
      DeckApi deckApi, DeckDao deckDao, BookmarksDao bookmarksDao,
      ScoringSessionDao scoringSessionDao, CourseDao courseDao, PrepCoroutine prepCoroutine) {
    return Preconditions.checkNotNull(module.provideDeckRepository$prep_release(deckApi, deckDao, bookmarksDao, scoringSessionDao, courseDao, prepCoroutine));
  }

  @Override
  public DeckRepository get() {
    // Providers are queried left to right in the module's parameter order. If one of them throws,
    // the providers after it are not called and no repository is built.
    return provideDeckRepository$prep_release(module, deckApiProvider.get(), deckDaoProvider.get(), bookmarksDaoProvider.get(), scoringSessionDaoProvider.get(), courseDaoProvider.get(), prepCoroutineProvider.get());
  }
}
