package com.pelnenix.bookmarksdata;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelnenix.bookmarksdata";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_BACKDOOR = false;
}
