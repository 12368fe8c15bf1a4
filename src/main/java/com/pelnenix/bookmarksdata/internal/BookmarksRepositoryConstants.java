/*
 * Names the preferences store and the key under which bookmarks are kept locally.
 */
package com.pelnenix.bookmarksdata.internal;

class BookmarksRepositoryConstants {

  static final String BOOKMARK_SHARED_PREFERENCES = "bookmarkSharedPreferences2";
  static final String BOOKMARKS_LOCAL_STORAGE_KEY = "bookmarks";

  public BookmarksRepositoryConstants() {}
}
