/*
 * Dagger-generated factory that supplies the presenter interface. It asks a provider for the
 * concrete presenter and passes it through the module's providePresenter. get delegates to the
 * static provideInstance, which calls proxyProvidePresenter, so each static form can be used
 * without a factory instance.
 */
package com.pelnenix.qna.answers.di;

import com.pelnenix.qna.answers.QuestionAndAnswersContract;
import com.pelnenix.qna.answers.QuestionAndAnswersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionAndAnswersModule_ProvidePresenterFactory implements Factory<QuestionAndAnswersContract.Presenter> {
  private final QuestionAndAnswersModule module;
  private final Provider<QuestionAndAnswersPresenter> presenterProvider;

  public QuestionAndAnswersModule_ProvidePresenterFactory(QuestionAndAnswersModule module, Provider<QuestionAndAnswersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuestionAndAnswersContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static QuestionAndAnswersContract.Presenter provideInstance(QuestionAndAnswersModule module, Provider<QuestionAndAnswersPresenter> presenterProvider) {
    // The provider is queried on every call, so whether the same presenter comes back depends on
    // how that provider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static QuestionAndAnswersModule_ProvidePresenterFactory create(QuestionAndAnswersModule module, Provider<QuestionAndAnswersPresenter> presenterProvider) {
    return new QuestionAndAnswersModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static QuestionAndAnswersContract.Presenter proxyProvidePresenter(QuestionAndAnswersModule instance, QuestionAndAnswersPresenter presenter) {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
