/*
 * Builds a RecentTbsAndQnaRepository for Dagger from ConfigData, a RecentTbsRepo and a
 * RecentQuestionsService. get() delegates to provideInstance, which pulls one value from each
 * provider. The values then go to the static proxy method, which calls the module's provides
 * method and rejects a null result. The constructor and create only store the module and
 * providers, so nothing is resolved until get() runs. The static methods let a caller that already
 * holds plain values skip the providers.
 */
package com.pelnenix.searchv2.common.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionReleaseFactory implements Factory<RecentTbsAndQnaRepository> {
  public final SearchModule module;

  /**
   * Supplies the ConfigData passed first to the module method.
   */
  public final Provider<ConfigData> configDataProvider;

  /**
   * Supplies the RecentTbsRepo passed second to the module method.
   */
  public final Provider<RecentTbsRepo> recentTbsRepoProvider;

  /**
   * Supplies the RecentQuestionsService passed third to the module method.
   */
  public final Provider<RecentQuestionsService> recentQnaRepoProvider;

  public SearchModule_ProvideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionReleaseFactory(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<RecentQuestionsService> recentQnaRepoProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.recentTbsRepoProvider = recentTbsRepoProvider;
    this.recentQnaRepoProvider = recentQnaRepoProvider;
  }

  @Override
  public RecentTbsAndQnaRepository get() {
    return provideInstance(module, configDataProvider, recentTbsRepoProvider, recentQnaRepoProvider);
  }

  public static RecentTbsAndQnaRepository provideInstance(SearchModule module,
      Provider<ConfigData> configDataProvider, Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<RecentQuestionsService> recentQnaRepoProvider) {
    // The providers are read in argument order: config, books repo, then questions service. Every
    // get() resolves all three afresh, and a provider that throws stops construction before the
    // module is reached.
    return proxyProvideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionRelease(module, configDataProvider.get(), recentTbsRepoProvider.get(), recentQnaRepoProvider.get());
  }

  public static SearchModule_ProvideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionReleaseFactory create(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<RecentQuestionsService> recentQnaRepoProvider) {
    return new SearchModule_ProvideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionReleaseFactory(module, configDataProvider, recentTbsRepoProvider, recentQnaRepoProvider);
  }

  public static RecentTbsAndQnaRepository proxyProvideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionRelease(
      SearchModule instance, ConfigData configData, RecentTbsRepo recentTbsRepo,
      RecentQuestionsService recentQuestionsService) {
    // The module method receives the three values in the same order the providers were read.
    RecentTbsAndQnaRepository repository = instance.provideRecentTbsAndQnaRepository$chegg_study_231_9_2_1_productionRelease(configData, recentTbsRepo, recentQuestionsService);
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get() never receive a null repository.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
