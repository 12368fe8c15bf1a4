/*
 * Supplies a Gson by calling the module's providesGson, which takes no dependencies. The factory
 * therefore holds only the module, and get() just forwards to the static providesGson.
 */
package com.pelnenix.bookmarksdata.internal;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarksDataModule_ProvidesGsonFactory implements Provider {
  private final BookmarksDataModule module;

  public BookmarksDataModule_ProvidesGsonFactory(BookmarksDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static BookmarksDataModule_ProvidesGsonFactory create(BookmarksDataModule module) {
    return new BookmarksDataModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(BookmarksDataModule instance) {
    // A null Gson from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
