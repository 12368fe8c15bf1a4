/*
 * Produces EditQuestionContract.Presenter values by calling the module's providePresenter with an
 * EditQuestionPresenter taken from presenterProvider. get() goes through provideInstance to
 * proxyProvidePresenter, and each call asks presenterProvider for an instance again. A null result
 * from the module is rejected by Preconditions.checkNotNull, which throws with the message given,
 * so callers never receive null.
 */
package com.pelnenix.qna.wizard.editquestion.di;

import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionContract;
import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditQuestionModule_ProvidePresenterFactory
    implements Factory<EditQuestionContract.Presenter> {
  private final EditQuestionModule module;

  private final Provider<EditQuestionPresenter> presenterProvider;

  public EditQuestionModule_ProvidePresenterFactory(
      EditQuestionModule module, Provider<EditQuestionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditQuestionContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static EditQuestionContract.Presenter provideInstance(
      EditQuestionModule module, Provider<EditQuestionPresenter> presenterProvider) {
    // The provider is queried here on every call, so any reuse of the presenter instance depends
    // on presenterProvider.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static EditQuestionModule_ProvidePresenterFactory create(
      EditQuestionModule module, Provider<EditQuestionPresenter> presenterProvider) {
    return new EditQuestionModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static EditQuestionContract.Presenter proxyProvidePresenter(
      EditQuestionModule instance, EditQuestionPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
