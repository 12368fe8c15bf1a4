/*
 * Fills an AnswerHTMLOnlyFragment's answerHTMLOnlyViewModelFactory field from a stored provider.
 * On each call, injectMembers asks the provider for a value and writes it through the static
 * injectAnswerHTMLOnlyViewModelFactory.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerHTMLOnlyFragment_MembersInjector implements MembersInjector<AnswerHTMLOnlyFragment> {
  private final javax.inject.Provider<AnswerHTMLOnlyViewModelFactory> answerHTMLOnlyViewModelFactoryProvider;

  public AnswerHTMLOnlyFragment_MembersInjector(
      javax.inject.Provider<AnswerHTMLOnlyViewModelFactory> answerHTMLOnlyViewModelFactoryProvider) {
    this.answerHTMLOnlyViewModelFactoryProvider = answerHTMLOnlyViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AnswerHTMLOnlyFragment instance) {
    injectAnswerHTMLOnlyViewModelFactory(instance, answerHTMLOnlyViewModelFactoryProvider.get());
  }

  public static MembersInjector<AnswerHTMLOnlyFragment> create(
      javax.inject.Provider<AnswerHTMLOnlyViewModelFactory> answerHTMLOnlyViewModelFactoryProvider) {
    return new AnswerHTMLOnlyFragment_MembersInjector(answerHTMLOnlyViewModelFactoryProvider);
  }

  public static void injectAnswerHTMLOnlyViewModelFactory(AnswerHTMLOnlyFragment instance,
      AnswerHTMLOnlyViewModelFactory answerHTMLOnlyViewModelFactory) {
    // This is a direct field write, so the field must be visible within this package. Injecting
    // again replaces any factory the fragment already holds.
    instance.answerHTMLOnlyViewModelFactory = answerHTMLOnlyViewModelFactory;
  }
}
