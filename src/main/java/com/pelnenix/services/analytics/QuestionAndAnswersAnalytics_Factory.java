/*
 * Dagger factory for QuestionAndAnswersAnalytics that combines constructor injection with field
 * injection. provideInstance constructs the instance from the analytics provider, then hands it to
 * the members injector to set the subscription manager before returning it. Each get() call
 * repeats both steps and produces a new instance.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.subscriptions.manager.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAndAnswersAnalytics_Factory implements Factory<QuestionAndAnswersAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public QuestionAndAnswersAnalytics_Factory(Provider<AnalyticsService> analyticsProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public QuestionAndAnswersAnalytics get() {
    return provideInstance(analyticsProvider, subscriptionManagerProvider);
  }

  public static QuestionAndAnswersAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    QuestionAndAnswersAnalytics instance = new QuestionAndAnswersAnalytics(analyticsProvider.get());
    // Runs after construction, so the field is only set once the constructor has finished.
    QuestionAndAnswersAnalytics_MembersInjector.injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    return instance;
  }

  public static QuestionAndAnswersAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new QuestionAndAnswersAnalytics_Factory(analyticsProvider, subscriptionManagerProvider);
  }

  /**
   * Uses the constructor only, so the subscriptionManager field of the returned instance stays
   * null unless a caller injects it.
   */
  public static QuestionAndAnswersAnalytics newQuestionAndAnswersAnalytics(AnalyticsService analytics) {
    return new QuestionAndAnswersAnalytics(analytics);
  }
}
