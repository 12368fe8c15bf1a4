/*
 * Assembles AuthServices from eight dependencies: the events router, hooks manager, SuperAuthApi,
 * UserServiceApi, the two analytics objects, the account manager and the Facebook service. get
 * resolves each provider and hands all eight to AuthModule.providesAuthServices via the static
 * helper, which rejects a null result. The factory stores only the module and the eight providers,
 * and creates nothing until get is called.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.auth.api.AuthEventsRouter;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.auth.network.SuperAuthApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvidesAuthServicesFactory implements Provider<AuthServices> {
    private final AuthModule module;
    private final Provider<AuthEventsRouter> eventsRouterProvider;
    private final Provider<HooksManager> hookManagerProvider;
    private final Provider<SuperAuthApi> authApiProvider;
    private final Provider<UserServiceApi> userServiceApiProvider;
    /**
     * There are two separate analytics dependencies: SigninAnalytics from the analytics package
     * and AuthAnalytics from this package. Because their types differ, swapping them in a
     * constructor call fails to compile.
     */
    private final Provider<SigninAnalytics> signinAnalyticsProvider;
    private final Provider<AuthAnalytics> authAnalyticsProvider;
    private final Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;
    private final Provider<FacebookService> facebookServiceProvider;

    /**
     * Arguments are positional: provider through provider8 map to the fields in the order declared
     * above. Every provider has a distinct type parameter, so a swapped pair is a compile error
     * rather than a silent miswiring.
     */
    public AuthModule_ProvidesAuthServicesFactory(AuthModule authModule, Provider<AuthEventsRouter> provider, Provider<HooksManager> provider2, Provider<SuperAuthApi> provider3, Provider<UserServiceApi> provider4, Provider<SigninAnalytics> provider5, Provider<AuthAnalytics> provider6, Provider<PelnenixAccountManager> provider7, Provider<FacebookService> provider8) {
        this.module = authModule;
        this.eventsRouterProvider = provider;
        this.hookManagerProvider = provider2;
        this.authApiProvider = provider3;
        this.userServiceApiProvider = provider4;
        this.signinAnalyticsProvider = provider5;
        this.authAnalyticsProvider = provider6;
        this.pelnenixAccountManagerProvider = provider7;
        this.facebookServiceProvider = provider8;
    }

    @Override
    public AuthServices get() {
        // The eight lookups run left to right, router first and Facebook service last, on each
        // call. An exception from any one stops the lookups after it and skips the module call.
        return providesAuthServices(this.module, this.eventsRouterProvider.get(), this.hookManagerProvider.get(), this.authApiProvider.get(), this.userServiceApiProvider.get(), this.signinAnalyticsProvider.get(), this.authAnalyticsProvider.get(), this.pelnenixAccountManagerProvider.get(), this.facebookServiceProvider.get());
    }

    /**
     * Takes the same parameter order as the constructor.
     */
    public static AuthModule_ProvidesAuthServicesFactory create(AuthModule authModule, Provider<AuthEventsRouter> provider, Provider<HooksManager> provider2, Provider<SuperAuthApi> provider3, Provider<UserServiceApi> provider4, Provider<SigninAnalytics> provider5, Provider<AuthAnalytics> provider6, Provider<PelnenixAccountManager> provider7, Provider<FacebookService> provider8) {
        return new AuthModule_ProvidesAuthServicesFactory(authModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Forwards the arguments unchanged, in the order AuthModule.providesAuthServices expects, and
     * passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static AuthServices providesAuthServices(AuthModule authModule, AuthEventsRouter authEventsRouter, HooksManager hooksManager, SuperAuthApi superAuthApi, UserServiceApi userServiceApi, SigninAnalytics signinAnalytics, AuthAnalytics authAnalytics, PelnenixAccountManager pelnenixAccountManager, FacebookService facebookService) {
        return Preconditions.checkNotNullFromProvides(authModule.providesAuthServices(authEventsRouter, hooksManager, superAuthApi, userServiceApi, signinAnalytics, authAnalytics, pelnenixAccountManager, facebookService));
    }
}
