/*
 * Dagger factory that supplies the TBSBook from SolutionsModule.provideTBSBook, calling the module
 * again on each get() and throwing if it returns null.
 */
package com.pelnenix.tbs.screens.solutions.di;

import com.pelnenix.tbs.models.local.TBSBook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionsModule_ProvideTBSBookFactory implements Factory<TBSBook> {
  private final SolutionsModule module;

  public SolutionsModule_ProvideTBSBookFactory(SolutionsModule module) {
    this.module = module;
  }

  @Override
  public TBSBook get() {
    return Preconditions.checkNotNull(module.provideTBSBook(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolutionsModule_ProvideTBSBookFactory create(SolutionsModule module) {
    return new SolutionsModule_ProvideTBSBookFactory(module);
  }

  /**
   * Static route for callers that already hold a module; it applies the same null check as get().
   */
  public static TBSBook proxyProvideTBSBook(SolutionsModule instance) {
    return Preconditions.checkNotNull(instance.provideTBSBook(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
