/*
 * Fills the analytics field of a PostQuestionCardFragment through Dagger's MembersInjector
 * contract. The constructor or create keeps one Provider. Each injectMembers call asks that
 * Provider for a MyQuestionsCardFragmentAnalytics and hands it to the static setter, which writes
 * the fragment's field directly.
 */
package com.pelnenix.home.fragments.home.cards.postquestion;

import com.pelnenix.home.fragments.home.cards.myquestions.analytics.MyQuestionsCardFragmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostQuestionCardFragment_MembersInjector implements MembersInjector<PostQuestionCardFragment> {
  private final Provider<MyQuestionsCardFragmentAnalytics> myQuestionsCardFragmentAnalyticsProvider;

  public PostQuestionCardFragment_MembersInjector(
      Provider<MyQuestionsCardFragmentAnalytics> myQuestionsCardFragmentAnalyticsProvider) {
    this.myQuestionsCardFragmentAnalyticsProvider = myQuestionsCardFragmentAnalyticsProvider;
  }

  public static MembersInjector<PostQuestionCardFragment> create(
      Provider<MyQuestionsCardFragmentAnalytics> myQuestionsCardFragmentAnalyticsProvider) {
    return new PostQuestionCardFragment_MembersInjector(myQuestionsCardFragmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(PostQuestionCardFragment instance) {
    // The provider is read on every call, so injecting two fragments asks it twice; whether they
    // share one analytics object depends on how the binding is scoped.
    injectMyQuestionsCardFragmentAnalytics(instance, myQuestionsCardFragmentAnalyticsProvider.get());
  }

  public static void injectMyQuestionsCardFragmentAnalytics(
      PostQuestionCardFragment instance,
      MyQuestionsCardFragmentAnalytics myQuestionsCardFragmentAnalytics) {
    instance.myQuestionsCardFragmentAnalytics = myQuestionsCardFragmentAnalytics;
  }
}
