/*
 * Supplies a MyQuestionsCardRepository by delegating to a MyQuestionsCardModule method that takes
 * a MyQuestionsRepository. The factory holds the module instance and a provider for the
 * repository. get() resolves the repository and passes both to the static method, which calls the
 * module and rejects a null result. Nothing is cached here, so each get() asks the module for a
 * repository again.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.di;

import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory implements Provider<MyQuestionsCardRepository> {
  /**
   * Held directly rather than behind a Provider, so every get() reuses this same module object
   * while the repository is resolved afresh.
   */
  private final MyQuestionsCardModule module;

  private final Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  public MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory(
      MyQuestionsCardModule module, Provider<MyQuestionsRepository> myQuestionsRepositoryProvider) {
    this.module = module;
    this.myQuestionsRepositoryProvider = myQuestionsRepositoryProvider;
  }

  @Override
  public MyQuestionsCardRepository get() {
    return provideMyBookmarksCardRepo$study_productionRelease(module, myQuestionsRepositoryProvider.get());
  }

  public static MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory create(
      MyQuestionsCardModule module, Provider<MyQuestionsRepository> myQuestionsRepositoryProvider) {
    return new MyQuestionsCardModule_ProvideMyBookmarksCardRepo$study_productionReleaseFactory(module, myQuestionsRepositoryProvider);
  }

  /**
   * Static form for callers that already hold the module and repository. The module's result goes
   * through Preconditions.checkNotNull before it is returned.
   */
  public static MyQuestionsCardRepository provideMyBookmarksCardRepo$study_productionRelease(
      MyQuestionsCardModule instance, MyQuestionsRepository myQuestionsRepository) {
    return Preconditions.checkNotNull(instance.provideMyBookmarksCardRepo$study_productionRelease(myQuestionsRepository));
  }
}
