/*
 * Supplies a MyBookmarksCardViewModelFactory that MyBookmarksCardModule builds from a ConfigData
 * and a MyBookmarksCardRepo. get() resolves both providers first and then calls the static provide
 * method, which runs the module and rejects a null result through Preconditions.checkNotNull. The
 * repo provider can be any Provider<MyBookmarksCardRepo>, such as a factory that itself asks
 * MyBookmarksCardModule, so one get() can set off a chain of module calls.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardViewModelFactory;
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory implements Provider<MyBookmarksCardViewModelFactory> {
  private final MyBookmarksCardModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<MyBookmarksCardRepo> myBookmarksCardRepoProvider;

  public MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory(
      MyBookmarksCardModule module, Provider<ConfigData> configDataProvider,
      Provider<MyBookmarksCardRepo> myBookmarksCardRepoProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.myBookmarksCardRepoProvider = myBookmarksCardRepoProvider;
  }

  @Override
  public MyBookmarksCardViewModelFactory get() {
    // Java evaluates arguments left to right, so ConfigData is fetched before the repo. If either
    // provider throws, the module is never called.
    return provideViewModelFactory$study_productionRelease(module, configDataProvider.get(), myBookmarksCardRepoProvider.get());
  }

  public static MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory create(
      MyBookmarksCardModule module, Provider<ConfigData> configDataProvider,
      Provider<MyBookmarksCardRepo> myBookmarksCardRepoProvider) {
    return new MyBookmarksCardModule_ProvideViewModelFactory$study_productionReleaseFactory(module, configDataProvider, myBookmarksCardRepoProvider);
  }

  public static MyBookmarksCardViewModelFactory provideViewModelFactory$study_productionRelease(
      MyBookmarksCardModule module, ConfigData configData,
      MyBookmarksCardRepo myBookmarksCardRepo) {
    return Preconditions.checkNotNull(module.provideViewModelFactory$study_productionRelease(configData, myBookmarksCardRepo));
  }
}
