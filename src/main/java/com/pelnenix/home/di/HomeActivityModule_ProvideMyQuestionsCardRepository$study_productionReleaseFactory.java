/*
 * Supplies a MyQuestionsCardRepository from HomeActivityModule. get() resolves a
 * MyQuestionsRepository from its provider and passes it to the module, and
 * Preconditions.checkNotNull turns a null result into a NullPointerException. The static create
 * and provide methods let callers build the factory, or run the module call directly with a
 * repository they already hold, without going through get().
 */
package com.pelnenix.home.di;

import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideMyQuestionsCardRepository$study_productionReleaseFactory implements Provider<MyQuestionsCardRepository> {
  private final HomeActivityModule module;

  private final Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  public HomeActivityModule_ProvideMyQuestionsCardRepository$study_productionReleaseFactory(
      HomeActivityModule module,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider) {
    this.module = module;
    this.myQuestionsRepositoryProvider = myQuestionsRepositoryProvider;
  }

  @Override
  public MyQuestionsCardRepository get() {
    // The repository is fetched from its provider on every get() before the module method runs, so
    // a failure in that provider surfaces before the module is reached.
    return provideMyQuestionsCardRepository$study_productionRelease(module, myQuestionsRepositoryProvider.get());
  }

  public static HomeActivityModule_ProvideMyQuestionsCardRepository$study_productionReleaseFactory create(
      HomeActivityModule module,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider) {
    return new HomeActivityModule_ProvideMyQuestionsCardRepository$study_productionReleaseFactory(module, myQuestionsRepositoryProvider);
  }

  public static MyQuestionsCardRepository provideMyQuestionsCardRepository$study_productionRelease(
      HomeActivityModule module, MyQuestionsRepository myQuestionsRepository) {
    return Preconditions.checkNotNull(module.provideMyQuestionsCardRepository$study_productionRelease(myQuestionsRepository));
  }
}
