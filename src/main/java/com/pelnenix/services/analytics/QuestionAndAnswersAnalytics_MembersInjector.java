/*
 * Dagger members injector that sets the subscriptionManager field on an already constructed
 * QuestionAndAnswersAnalytics. injectMembers resolves the provider on each call. The static
 * injectSubscriptionManager is also called directly by the factory.
 */
package com.pelnenix.services.analytics;

import access.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAndAnswersAnalytics_MembersInjector implements MembersInjector<QuestionAndAnswersAnalytics> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public QuestionAndAnswersAnalytics_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<QuestionAndAnswersAnalytics> create(Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new QuestionAndAnswersAnalytics_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswersAnalytics instance) {
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectSubscriptionManager(QuestionAndAnswersAnalytics instance, SubscriptionManager subscriptionManager) {
    // Writes the field directly, so the field must stay non-private for this class to compile.
    instance.subscriptionManager = subscriptionManager;
  }
}
