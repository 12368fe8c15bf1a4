/*
 * Fills the injected fields of the notification suppressor from dependency providers. The
 * constructor stores an injector for the parent type and one provider per dependency.
 * injectMembers runs the parent injector on the instance first and then assigns each field from
 * its provider's get(). The suppressor's constructor reads these fields right after asking the app
 * injector to inject it, when it registers on the event bus and builds its rules, so they must be
 * set by then.
 */
package com.pelnenix.pushnotifications.suppressionrules;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.pushnotifications.notifications.suppression.NotificationSuppressor;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.tbs.api.TBSApi;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PelnenixNotificationSupperssor_MembersInjector
    implements MembersInjector<PelnenixNotificationSupperssor> {
  private final MembersInjector<NotificationSuppressor> supertypeInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<TBSApi> tbsApiProvider;
  private final Provider<RecentBooksService> recentBooksServiceProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public PelnenixNotificationSupperssor_MembersInjector(
      MembersInjector<NotificationSuppressor> supertypeInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TBSApi> tbsApiProvider,
      Provider<RecentBooksService> recentBooksServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert tbsApiProvider != null;
    this.tbsApiProvider = tbsApiProvider;
    assert recentBooksServiceProvider != null;
    this.recentBooksServiceProvider = recentBooksServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public void injectMembers(PelnenixNotificationSupperssor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-type fields are filled first, so the subclass fields are assigned after anything the
    // parent injector sets.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether instances are shared depends on each
    // provider's scope.
    instance.eventBus = eventBusProvider.get();
    instance.tbsApi = tbsApiProvider.get();
    instance.recentBooksService = recentBooksServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

  /**
   * Static factory that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<PelnenixNotificationSupperssor> create(
      MembersInjector<NotificationSuppressor> supertypeInjector,
      Provider<EventBus> eventBusProvider,
      Provider<TBSApi> tbsApiProvider,
      Provider<RecentBooksService> recentBooksServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PelnenixNotificationSupperssor_MembersInjector(
        supertypeInjector,
        eventBusProvider,
        tbsApiProvider,
        recentBooksServiceProvider,
        userServiceProvider,
        subscriptionManagerProvider);
  }
}
