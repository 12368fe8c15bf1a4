package com.pelnenix.tbs.screens.solutions.di;

import com.pelnenix.tbs.models.local.TBSBook;

import dagger.a.b_2;
import dagger.a.c_2;

public final class SolutionsModule_ProvideTBSBookFactory implements b_2<TBSBook> {
  private final SolutionsModule module;

  public SolutionsModule_ProvideTBSBookFactory(SolutionsModule module) {
    this.module = module;
  }

  @Override
  public TBSBook get() {
    return c_2.a(module.provideTBSBook(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolutionsModule_ProvideTBSBookFactory create(SolutionsModule module) {
    return new SolutionsModule_ProvideTBSBookFactory(module);
  }

  /**
   * Static form for callers that already hold a module and need no factory.
   */
  public static TBSBook proxyProvideTBSBook(SolutionsModule instance) {
    return c_2.a(instance.provideTBSBook(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
