/*
 * Supplies BookmarksAlvaRexParser objects. The factory has no state, so create always returns the
 * single instance kept in InstanceHolder, while get and newInstance build a new parser on every
 * call.
 */
package com.pelnenix.bookmarksdata.internal.alvarex;

import javax.inject.Provider;

public final class BookmarksAlvaRexParser_Factory implements Provider<BookmarksAlvaRexParser> {
  @Override
  public BookmarksAlvaRexParser get() {
    return newInstance();
  }

  public static BookmarksAlvaRexParser_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BookmarksAlvaRexParser newInstance() {
    return new BookmarksAlvaRexParser();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first initialized, which happens on the first
     * create call.
     */
    private static final BookmarksAlvaRexParser_Factory INSTANCE = new BookmarksAlvaRexParser_Factory();

    public static BookmarksAlvaRexParser_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
