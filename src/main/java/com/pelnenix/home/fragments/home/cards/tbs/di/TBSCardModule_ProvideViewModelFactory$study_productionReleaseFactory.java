/*
 * Supplies a TBSCardViewModelFactory by delegating to a TBSCardModule instance. The factory keeps
 * the module plus providers for ConfigData and RecentTbsRepository. get resolves both providers
 * and passes them, with the module, to the static provide method, which calls the module's method
 * of the same name.
 */
package com.pelnenix.home.fragments.home.cards.tbs.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.home.fragments.home.cards.tbs.TBSCardViewModelFactory;

import javax.inject.Provider;

import ya.RecentTbsRepository;
import dagger.internal.Preconditions;

public final class TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory implements Provider<TBSCardViewModelFactory> {
  /**
   * The module object is stored rather than re-created, so any state it holds is shared by every
   * get call on this factory.
   */
  private final TBSCardModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<RecentTbsRepository> recentTbsRepoProvider;

  public TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory(
      TBSCardModule module, Provider<ConfigData> configDataProvider,
      Provider<RecentTbsRepository> recentTbsRepoProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.recentTbsRepoProvider = recentTbsRepoProvider;
  }

  @Override
  public TBSCardViewModelFactory get() {
    // Both dependencies are resolved on each call, config data first, before the module method
    // runs.
    return provideViewModelFactory$study_productionRelease(module, configDataProvider.get(), recentTbsRepoProvider.get());
  }

  public static TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory create(
      TBSCardModule module, Provider<ConfigData> configDataProvider,
      Provider<RecentTbsRepository> recentTbsRepoProvider) {
    return new TBSCardModule_ProvideViewModelFactory$study_productionReleaseFactory(module, configDataProvider, recentTbsRepoProvider);
  }

  public static TBSCardViewModelFactory provideViewModelFactory$study_productionRelease(
      TBSCardModule instance, ConfigData configData,
      RecentTbsRepository recentTbsRepository) {
    // The module's result always goes through Preconditions.checkNotNull before it is returned.
    // A module change that can produce null has to allow for that check.
    return Preconditions.checkNotNull(instance.provideViewModelFactory$study_productionRelease(configData, recentTbsRepository));
  }
}
