/*
 * Fills the analytics field of a ContentFeedbackFragment from a Provider, so the fragment gets its
 * ContentFeedbackAnalytics after construction rather than through a constructor.
 */
package com.pelnenix.qna.screens.contentfeedback.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFeedbackFragment_MembersInjector implements MembersInjector<ContentFeedbackFragment> {
  private final Provider<ContentFeedbackAnalytics> analyticsProvider;

  public ContentFeedbackFragment_MembersInjector(Provider<ContentFeedbackAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ContentFeedbackFragment> create(
      Provider<ContentFeedbackAnalytics> analyticsProvider) {
    return new ContentFeedbackFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ContentFeedbackFragment instance) {
    // Asks the provider for a value on every call, so injecting the same fragment twice can store
    // a different instance the second time.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ContentFeedbackFragment instance,
      ContentFeedbackAnalytics analytics) {
    // Writes the field directly, so analytics cannot be private in ContentFeedbackFragment.
    instance.analytics = analytics;
  }
}
