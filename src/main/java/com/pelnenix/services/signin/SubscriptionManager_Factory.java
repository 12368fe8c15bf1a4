/*
 * Produces SubscriptionManager instances for Dagger's Factory interface, holding one provider per
 * constructor argument and resolving all six on each get().
 */
package com.pelnenix.services.signin;

import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.ApplicationLifeCycle;
import com.pelnenix.services.analytics.SubscriptionAnalytics;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SubscriptionManager_Factory implements Factory<SubscriptionManager> {
  private final Provider<SigninService> signinServiceProvider;
  private final Provider<UserService> userServiceProvider;
  /**
   * Supplies the SolutionsManager whose solution list decides subscriber status.
   */
  private final Provider<SolutionsManager> mySolutionsProvider;
  private final Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;
  /**
   * Event bus that the built manager registers with and posts SubscriptionUpdate events to.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;
  
  /**
   * Arguments arrive in the same order as the SubscriptionManager constructor; the null asserts
   * only run when JVM assertions are enabled.
   */
  public SubscriptionManager_Factory(Provider<SigninService> signinServiceProvider, Provider<UserService> userServiceProvider, Provider<SolutionsManager> mySolutionsProvider, Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {  
    assert signinServiceProvider != null;
    this.signinServiceProvider = signinServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert mySolutionsProvider != null;
    this.mySolutionsProvider = mySolutionsProvider;
    assert subscriptionAnalyticsProvider != null;
    this.subscriptionAnalyticsProvider = subscriptionAnalyticsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert applicationLifeCycleProvider != null;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
  }

  @Override
  public SubscriptionManager get() {    
    // Each call makes a new manager, and its constructor registers that instance with the sign-in
    // service, the event bus and the life cycle, so each new instance registers itself again with
    // those three.
    return new SubscriptionManager(signinServiceProvider.get(), userServiceProvider.get(), mySolutionsProvider.get(), subscriptionAnalyticsProvider.get(), eventBusProvider.get(), applicationLifeCycleProvider.get());
  }

  public static Factory<SubscriptionManager> create(Provider<SigninService> signinServiceProvider, Provider<UserService> userServiceProvider, Provider<SolutionsManager> mySolutionsProvider, Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<ApplicationLifeCycle> applicationLifeCycleProvider) {   
    // Static helper returning the same factory as the constructor; the providers are stored as
    // given and not resolved until get().
    return new SubscriptionManager_Factory(signinServiceProvider, userServiceProvider, mySolutionsProvider, subscriptionAnalyticsProvider, eventBusProvider, applicationLifeCycleProvider);
  }
}
