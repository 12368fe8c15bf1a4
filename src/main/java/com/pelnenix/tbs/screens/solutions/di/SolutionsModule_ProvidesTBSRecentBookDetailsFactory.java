/*
 * A Dagger-style Provider that yields a BookChapterSelection built by SolutionsModule.INSTANCE
 * from a RecentBookSelectionService and a TBSBook. get() asks both providers on every call and
 * keeps no cached result, so any scoping comes from the providers passed in. create is a static
 * shorthand for the constructor. Dagger's Preconditions.checkNotNull throws a NullPointerException
 * if the module returns null, so callers never receive null.
 */
package com.pelnenix.tbs.screens.solutions.di;

import com.pelnenix.tbs.models.local.TBSBook;

import javax.inject.Provider;

import recentbooks.BookChapterSelection;
import recentbooks.RecentBookSelectionService;

import dagger.internal.Preconditions;

public final class SolutionsModule_ProvidesTBSRecentBookDetailsFactory implements Provider {
  /**
   * Held as a Provider rather than the object itself, so the service is fetched at each get()
   * instead of at construction.
   */
  private final Provider<RecentBookSelectionService> tbsRecentBookSelectionServiceProvider;

  private final Provider<TBSBook> tbsBookProvider;

  public SolutionsModule_ProvidesTBSRecentBookDetailsFactory(
      Provider<RecentBookSelectionService> tbsRecentBookSelectionServiceProvider,
      Provider<TBSBook> tbsBookProvider) {
    this.tbsRecentBookSelectionServiceProvider = tbsRecentBookSelectionServiceProvider;
    this.tbsBookProvider = tbsBookProvider;
  }

  @Override
  public BookChapterSelection get() {
    return providesTBSRecentBookDetails(tbsRecentBookSelectionServiceProvider.get(), tbsBookProvider.get());
  }

  public static SolutionsModule_ProvidesTBSRecentBookDetailsFactory create(
      Provider<RecentBookSelectionService> tbsRecentBookSelectionServiceProvider,
      Provider<TBSBook> tbsBookProvider) {
    return new SolutionsModule_ProvidesTBSRecentBookDetailsFactory(tbsRecentBookSelectionServiceProvider, tbsBookProvider);
  }

  /**
   * This is static so callers that already hold both objects can skip the providers. The module
   * result goes through Preconditions before it is returned.
   */
  public static BookChapterSelection providesTBSRecentBookDetails(RecentBookSelectionService tbsRecentBookSelectionService,
      TBSBook tbsBook) {
    BookChapterSelection selection = SolutionsModule.INSTANCE.providesTBSRecentBookDetails(tbsRecentBookSelectionService, tbsBook);
    Preconditions.checkNotNull(selection);
    return selection;
  }
}
