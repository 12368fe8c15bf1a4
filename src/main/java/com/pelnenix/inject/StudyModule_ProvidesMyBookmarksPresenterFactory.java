/*
 * Supplies the bookmarks presenter from StudyModule. Unlike the other factories here, it passes
 * the bookmarks data API to the module as its Provider rather than as a resolved value. The
 * analytics object is resolved on each get().
 */
package com.pelnenix.inject;

import com.pelnenix.bookmark.mybookmarks.MyBookmarksPresenter;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.services.analytics.BookmarksAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvidesMyBookmarksPresenterFactory implements Provider<MyBookmarksPresenter> {
  private final StudyModule module;

  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  private final Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  public StudyModule_ProvidesMyBookmarksPresenterFactory(StudyModule module,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider) {
    this.module = module;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
    this.bookmarksAnalyticsProvider = bookmarksAnalyticsProvider;
  }

  @Override
  public MyBookmarksPresenter get() {
    // The data API is handed over as a provider, not resolved here
    return providesMyBookmarksPresenter(module, bookmarksDataAPIProvider, bookmarksAnalyticsProvider.get());
  }

  /**
   * Returns a new factory holding the given module and both providers, without resolving either
   * provider.
   */
  public static StudyModule_ProvidesMyBookmarksPresenterFactory create(StudyModule module,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider) {
    return new StudyModule_ProvidesMyBookmarksPresenterFactory(module, bookmarksDataAPIProvider, bookmarksAnalyticsProvider);
  }

  /**
   * The provider parameter lets the module, or whatever it builds, call get() on the data API
   * later and as often as it needs. This method itself never calls it.
   */
  public static MyBookmarksPresenter providesMyBookmarksPresenter(StudyModule module,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider,
      BookmarksAnalytics bookmarksAnalytics) {
    // A null result from the module turns into NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.providesMyBookmarksPresenter(bookmarksDataAPIProvider, bookmarksAnalytics));
  }
}
