/*
 * Supplies a RecommendationsDao. Each get() asks the context provider for a Context and hands it
 * to RecommendationsModule.getDao. The class stores only the module and the provider and never
 * keeps a built DAO, so every call runs the module method again.
 */
package com.pelnenix.home.home_cards.recommendations.di;

import android.content.Context;

import com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationsModule_GetDaoFactory implements Factory<com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao> {
  public final RecommendationsModule module;

  public final Provider<Context> contextProvider;

  public RecommendationsModule_GetDaoFactory(RecommendationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RecommendationsDao get() {
    return provideInstance(module, contextProvider);
  }

  public static RecommendationsModule_GetDaoFactory create(RecommendationsModule module,
      Provider<Context> contextProvider) {
    return new RecommendationsModule_GetDaoFactory(module, contextProvider);
  }

  public static RecommendationsDao provideInstance(RecommendationsModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched before getDao runs, so if the context provider throws, the module is
    // never called.
    return proxyGetDao(module, contextProvider.get());
  }

  public static RecommendationsDao proxyGetDao(RecommendationsModule instance, Context context) {
    RecommendationsDao dao = instance.getDao(context);
    // Callers of get() always receive a non-null DAO, because a null from getDao becomes a
    // NullPointerException carrying this message.
    Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
