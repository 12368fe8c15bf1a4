/*
 * Supplies RecentTbsAndQnaRepository by delegating to the
 * provideRecentTbsAndQnaRepository$study_productionRelease method of a stored SearchModule. get
 * pulls ConfigData, RecentTbsRepository and RecentQnaRepository from their providers and hands
 * them, with the module, to the static provide method. The static method calls the module and
 * passes the result through Preconditions.checkNotNullFromProvides. create wraps the constructor.
 */
package com.pelnenix.search.common.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.search.common.repository.RecentTbsAndQnaRepository;

import javax.inject.Provider;

import tbs.RecentTbsRepository;

import qna.RecentQnaRepository;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory implements Provider<RecentTbsAndQnaRepository> {
  /**
   * The one module instance is reused by every get; the factory itself caches no repository, so
   * each get calls the module again.
   */
  private final SearchModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<RecentTbsRepository> recentTbsRepoProvider;

  private final Provider<RecentQnaRepository> recentQnaRepoProvider;

  public SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<RecentTbsRepository> recentTbsRepoProvider,
      Provider<RecentQnaRepository> recentQnaRepoProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.recentTbsRepoProvider = recentTbsRepoProvider;
    this.recentQnaRepoProvider = recentQnaRepoProvider;
  }

  @Override
  public RecentTbsAndQnaRepository get() {
    // The three dependencies are fetched from their providers on each get, in this order, before
    // the module method runs.
    return provideRecentTbsAndQnaRepository$study_productionRelease(module, configDataProvider.get(), recentTbsRepoProvider.get(), recentQnaRepoProvider.get());
  }

  public static SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory create(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<RecentTbsRepository> recentTbsRepoProvider,
      Provider<RecentQnaRepository> recentQnaRepoProvider) {
    // create only stores the module and providers; nothing is resolved until get is called.
    return new SearchModule_ProvideRecentTbsAndQnaRepository$study_productionReleaseFactory(module, configDataProvider, recentTbsRepoProvider, recentQnaRepoProvider);
  }

  /**
   * Lets callers without providers get the repository. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static RecentTbsAndQnaRepository provideRecentTbsAndQnaRepository$study_productionRelease(
      SearchModule instance, ConfigData configData, RecentTbsRepository recentTbsRepo,
      RecentQnaRepository recentQnaRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentTbsAndQnaRepository$study_productionRelease(configData, recentTbsRepo, recentQnaRepo));
  }
}
