/*
 * Creates RecentTbsRepo instances for injection, either from four providers or from already
 * resolved dependencies through newRecentTbsRepo.
 */
package com.pelnenix.services.RecentBooksService;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.tbs.api.RecentTbsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider for each constructor argument, in the constructor's order: storage,
 * interactor, user service and event bus.
 */
public final class RecentTbsRepo_Factory implements Factory<RecentTbsRepo> {
  private final Provider<RecentBooksStorage> recentBooksStorageProvider;

  private final Provider<RecentTbsInteractor> recentTbsInteractorProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<EventBus> mEventBusProvider;

  public RecentTbsRepo_Factory(Provider<RecentBooksStorage> recentBooksStorageProvider, Provider<RecentTbsInteractor> recentTbsInteractorProvider, Provider<UserService> userServiceProvider, Provider<EventBus> mEventBusProvider) {

    this.recentBooksStorageProvider = recentBooksStorageProvider;
    this.recentTbsInteractorProvider = recentTbsInteractorProvider;
    this.userServiceProvider = userServiceProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public RecentTbsRepo get() {
    // Each get resolves all four providers and builds a new repo. Because the repo's constructor
    // registers it with the event bus, every object built here starts receiving LogoutEvent.
    return provideInstance(recentBooksStorageProvider, recentTbsInteractorProvider, userServiceProvider, mEventBusProvider);
  }

  public static RecentTbsRepo provideInstance(Provider<RecentBooksStorage> recentBooksStorageProvider, Provider<RecentTbsInteractor> recentTbsInteractorProvider, Provider<UserService> userServiceProvider, Provider<EventBus> mEventBusProvider) {
    return new RecentTbsRepo(recentBooksStorageProvider.get(), recentTbsInteractorProvider.get(), userServiceProvider.get(), mEventBusProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static RecentTbsRepo_Factory create(Provider<RecentBooksStorage> recentBooksStorageProvider, Provider<RecentTbsInteractor> recentTbsInteractorProvider, Provider<UserService> userServiceProvider, Provider<EventBus> mEventBusProvider) {
    return new RecentTbsRepo_Factory(recentBooksStorageProvider, recentTbsInteractorProvider, userServiceProvider, mEventBusProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor, which also
   * registers the repo with the given event bus.
   */
  public static RecentTbsRepo newRecentTbsRepo(RecentBooksStorage recentBooksStorage, RecentTbsInteractor recentTbsInteractor, UserService userService, EventBus eventBus) {
    return new RecentTbsRepo(recentBooksStorage, recentTbsInteractor, userService, eventBus);
  }
}
