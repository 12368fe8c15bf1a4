/*
 * Dagger-generated factory that yields the qualified question id string from the module. It
 * follows the same get, provideInstance and proxy chain as the other module factories.
 */
package com.pelnenix.qna.answers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionAndAnswersModule_ProvideQuestionIdFactory implements Factory<String> {
  private final QuestionAndAnswersModule module;
  private final Provider<String> questionIdProvider;

  public QuestionAndAnswersModule_ProvideQuestionIdFactory(QuestionAndAnswersModule module, Provider<String> questionIdProvider) {
    this.module = module;
    this.questionIdProvider = questionIdProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, questionIdProvider);
  }

  public static String provideInstance(QuestionAndAnswersModule module, Provider<String> questionIdProvider) {
    return proxyProvideQuestionId(module, questionIdProvider.get());
  }

  /**
   * create only stores its arguments, and nothing is read until get is called.
   */
  public static QuestionAndAnswersModule_ProvideQuestionIdFactory create(QuestionAndAnswersModule module, Provider<String> questionIdProvider) {
    return new QuestionAndAnswersModule_ProvideQuestionIdFactory(module, questionIdProvider);
  }

  public static String proxyProvideQuestionId(QuestionAndAnswersModule instance, String questionId) {
    // The returned id is whatever the module was constructed with. A null id makes checkNotNull
    // throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideQuestionId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
