/*
 * Dagger-generated factory that returns the view held by the module. It has no other dependencies,
 * so it wraps only the module and reads the view on each get.
 */
package com.pelnenix.qna.answers.di;

import com.pelnenix.qna.answers.QuestionAndAnswersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionAndAnswersModule_ProvideViewFactory implements Factory<QuestionAndAnswersContract.View> {
  private final QuestionAndAnswersModule module;

  public QuestionAndAnswersModule_ProvideViewFactory(QuestionAndAnswersModule module) {
    this.module = module;
  }

  @Override
  public QuestionAndAnswersContract.View get() {
    return provideInstance(module);
  }

  public static QuestionAndAnswersContract.View provideInstance(QuestionAndAnswersModule module) {
    return proxyProvideView(module);
  }

  public static QuestionAndAnswersModule_ProvideViewFactory create(QuestionAndAnswersModule module) {
    return new QuestionAndAnswersModule_ProvideViewFactory(module);
  }

  public static QuestionAndAnswersContract.View proxyProvideView(QuestionAndAnswersModule instance) {
    // The view passed to the module constructor must be non-null, otherwise checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
