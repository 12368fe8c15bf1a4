/*
 * Builds IAPViewModel from six providers. get resolves each provider at call time and passes the
 * values to newInstance, which calls the view model constructor. Each get therefore yields a new
 * view model, while each dependency follows its own binding scope. create builds the factory and
 * newInstance builds the model directly from resolved values.
 */
package com.pelnenix.iap.impl.ui;

import android.content.SharedPreferences;

import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.iap.api.PelnenixIAP;

import access.state.AccessDataSource;

import javax.inject.Provider;

import auth.AuthStatusSource;

/**
 * Implements raw Provider, so through that interface get returns Object; a typed IAPViewModel
 * result needs a reference of this class.
 */
public final class IAPViewModel_Factory implements Provider {
    private final Provider<AuthServices> authServicesProvider;
    private final Provider<AuthStatusSource> authStateNotifierProvider;
    private final Provider<PelnenixIAP> pelnenixIAPProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Named as a subscription manager, but typed as AccessDataSource and passed as the
     * constructor's second argument.
     */
    private final Provider<AccessDataSource> subscriptionManagerProvider;
    private final Provider<UserService> userServiceProvider;

    /**
     * The parameter order follows the IAPViewModel constructor arguments, not the field order;
     * create and newInstance keep the same order.
     */
    public IAPViewModel_Factory(Provider<PelnenixIAP> pelnenixIAPProvider, Provider<AccessDataSource> subscriptionManagerProvider, Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider, Provider<AuthStatusSource> authStateNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.pelnenixIAPProvider = pelnenixIAPProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.userServiceProvider = userServiceProvider;
        this.authServicesProvider = authServicesProvider;
        this.authStateNotifierProvider = authStateNotifierProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override // javax.inject.Provider
    public IAPViewModel get() {
        return newInstance(this.pelnenixIAPProvider.get(), this.subscriptionManagerProvider.get(), this.userServiceProvider.get(), this.authServicesProvider.get(), this.authStateNotifierProvider.get(), this.sharedPreferencesProvider.get());
    }

    public static IAPViewModel_Factory create(Provider<PelnenixIAP> pelnenixIAPProvider, Provider<AccessDataSource> subscriptionManagerProvider, Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider, Provider<AuthStatusSource> authStateNotifierProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new IAPViewModel_Factory(pelnenixIAPProvider, subscriptionManagerProvider, userServiceProvider, authServicesProvider, authStateNotifierProvider, sharedPreferencesProvider);
    }

    public static IAPViewModel newInstance(PelnenixIAP pelnenixIAP, AccessDataSource subscriptionManager, UserService userService, AuthServices authServices, AuthStatusSource authStateNotifier, SharedPreferences sharedPreferences) {
        return new IAPViewModel(pelnenixIAP, subscriptionManager, userService, authServices, authStateNotifier, sharedPreferences);
    }
}
