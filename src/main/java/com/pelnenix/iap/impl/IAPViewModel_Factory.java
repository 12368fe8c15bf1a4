/*
 * Builds IAPViewModel from five dependencies, each held behind its own Provider. get() resolves
 * all five and passes them, in a fixed order, to newInstance. newInstance is the single place that
 * calls the constructor. create() and the public constructor are equivalent ways to build the
 * factory.
 */
package com.pelnenix.iap.impl;

import authstate.AuthStateNotifier;

import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.iap.api.PelnenixIAP;

import javax.inject.Provider;

import subscription.SubscriptionManager;

public final class IAPViewModel_Factory implements Provider<IAPViewModel> {
   /**
    * All five providers are kept unresolved, so building the factory creates none of its
    * dependencies.
    */
   private final Provider<PelnenixIAP> pelnenixIAPProvider;

   private final Provider<SubscriptionManager> subscriptionManagerProvider;

   private final Provider<UserService> userServiceProvider;

   private final Provider<AuthServices> authServicesProvider;

   private final Provider<AuthStateNotifier> authStateNotifierProvider;

   public IAPViewModel_Factory(Provider<PelnenixIAP> pelnenixIAPProvider,
       Provider<SubscriptionManager> subscriptionManagerProvider,
       Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider,
       Provider<AuthStateNotifier> authStateNotifierProvider) {
      this.pelnenixIAPProvider = pelnenixIAPProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.userServiceProvider = userServiceProvider;
      this.authServicesProvider = authServicesProvider;
      this.authStateNotifierProvider = authStateNotifierProvider;
   }

   @Override
   public IAPViewModel get() {
      // Every call resolves the providers again and constructs a new view model; no instance is
      // cached here. Argument order must match newInstance exactly, since two parameters of the
      // same type would not be caught by the compiler.
      return newInstance(pelnenixIAPProvider.get(), subscriptionManagerProvider.get(), userServiceProvider.get(), authServicesProvider.get(), authStateNotifierProvider.get());
   }

   public static IAPViewModel_Factory create(Provider<PelnenixIAP> pelnenixIAPProvider,
       Provider<SubscriptionManager> subscriptionManagerProvider,
       Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider,
       Provider<AuthStateNotifier> authStateNotifierProvider) {
    return new IAPViewModel_Factory(pelnenixIAPProvider, subscriptionManagerProvider, userServiceProvider, authServicesProvider, authStateNotifierProvider);
   }

   /**
    * Takes already-resolved dependencies, so callers that hold instances can skip the providers.
    */
   public static IAPViewModel newInstance(PelnenixIAP pelnenixIAP,
       SubscriptionManager subscriptionManager, UserService userService,
       AuthServices authServices, AuthStateNotifier authStateNotifier) {
    // Adding or reordering a constructor parameter of IAPViewModel requires changing this call,
    // get(), and both parameter lists.
    return new IAPViewModel(pelnenixIAP, subscriptionManager, userService, authServices, authStateNotifier);
   }
}
