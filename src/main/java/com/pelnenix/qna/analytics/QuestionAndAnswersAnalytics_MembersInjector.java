/*
 * Sets the subscriptionManager and clientCommonFactory fields of an already built
 * QuestionAndAnswersAnalytics. create or the constructor captures two providers. injectMembers
 * pulls one value from each and hands it to a static inject method, which writes the field
 * directly. Those fields must therefore be visible within this package and not final.
 */
package com.pelnenix.qna.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import subscriptions.SubscriptionManager;

import rio.RioClientCommonFactory;

public final class QuestionAndAnswersAnalytics_MembersInjector
    implements MembersInjector<QuestionAndAnswersAnalytics> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  public QuestionAndAnswersAnalytics_MembersInjector(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  public static MembersInjector<QuestionAndAnswersAnalytics> create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    return new QuestionAndAnswersAnalytics_MembersInjector(subscriptionManagerProvider, clientCommonFactoryProvider);
  }

  /**
   * Static, so a caller holding a value can set this one field without going through a provider.
   */
  public static void injectClientCommonFactory(QuestionAndAnswersAnalytics instance,
      RioClientCommonFactory clientCommonFactory) {
    instance.clientCommonFactory = clientCommonFactory;
  }

  public static void injectSubscriptionManager(QuestionAndAnswersAnalytics instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Asks both providers anew on every call, so whether instances are shared depends on how the
   * providers are scoped. subscriptionManager is set before clientCommonFactory.
   */
  @Override
  public void injectMembers(QuestionAndAnswersAnalytics instance) {
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectClientCommonFactory(instance, clientCommonFactoryProvider.get());
  }
}
