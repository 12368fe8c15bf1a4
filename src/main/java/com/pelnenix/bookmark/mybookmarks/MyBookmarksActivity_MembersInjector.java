package com.pelnenix.bookmark.mybookmarks;

import com.pelnenix.featureconfiguration.FeatureConfiguration;

/**
 * Sets the activity's own fields; the component sets the inherited ones first.
 */
public final class MyBookmarksActivity_MembersInjector {
  public static void injectBookmarksPresenter(MyBookmarksActivity instance,
      BookmarksPresenter bookmarksPresenter) {
    instance.bookmarksPresenter = bookmarksPresenter;
  }

  public static void injectFeatureConfiguration(MyBookmarksActivity instance,
      FeatureConfiguration featureConfiguration) {
    instance.featureConfiguration = featureConfiguration;
  }
}
