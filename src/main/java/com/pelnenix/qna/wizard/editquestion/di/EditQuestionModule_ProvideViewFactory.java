/*
 * Produces EditQuestionContract.View values by calling provideView on the module it was built
 * with; get() passes through provideInstance to proxyProvideView on every call. A null from the
 * module is rejected by Preconditions.checkNotNull with the message shown.
 */
package com.pelnenix.qna.wizard.editquestion.di;

import com.pelnenix.qna.wizard.editquestion.mvp.EditQuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditQuestionModule_ProvideViewFactory implements Factory<EditQuestionContract.View> {
  private final EditQuestionModule module;

  public EditQuestionModule_ProvideViewFactory(EditQuestionModule module) {
    this.module = module;
  }

  @Override
  public EditQuestionContract.View get() {
    return provideInstance(module);
  }

  public static EditQuestionContract.View provideInstance(EditQuestionModule module) {
    return proxyProvideView(module);
  }

  public static EditQuestionModule_ProvideViewFactory create(EditQuestionModule module) {
    return new EditQuestionModule_ProvideViewFactory(module);
  }

  public static EditQuestionContract.View proxyProvideView(EditQuestionModule instance) {
    // The module's provideView runs on every request, so any caching of the view is up to the
    // module.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
