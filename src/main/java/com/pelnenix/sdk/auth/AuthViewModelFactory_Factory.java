/*
 * get resolves six providers and passes the results straight to the AuthViewModelFactory
 * constructor through newInstance. No AuthModule method is involved, so there is no null check on
 * the outcome. Each get call yields a distinct AuthViewModelFactory, because newInstance always
 * uses new.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthHelper;
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthHelper;
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthHelper;
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthHelper;

import javax.inject.Provider;

/**
 * Builds AuthViewModelFactory from the four sign-in helpers (Pelnenix, Facebook, Google, Apple) plus
 * AuthServices and AuthAnalytics.
 */
public final class AuthViewModelFactory_Factory implements Provider<AuthViewModelFactory> {
    private final Provider<PelnenixAuthHelper> pelnenixAuthHelperProvider;
    private final Provider<FacebookAuthHelper> facebookAuthHelperProvider;
    private final Provider<GoogleAuthHelper> googleAuthHelperProvider;
    private final Provider<AppleAuthHelper> appleAuthHelperProvider;
    private final Provider<AuthServices> authServicesProvider;
    private final Provider<AuthAnalytics> authAnalyticsProvider;

    /**
     * Every parameter has a distinct type parameter, so a reordering mistake fails to compile
     * instead of wiring the wrong helper.
     */
    public AuthViewModelFactory_Factory(Provider<PelnenixAuthHelper> provider, Provider<FacebookAuthHelper> provider2, Provider<GoogleAuthHelper> provider3, Provider<AppleAuthHelper> provider4, Provider<AuthServices> provider5, Provider<AuthAnalytics> provider6) {
        this.pelnenixAuthHelperProvider = provider;
        this.facebookAuthHelperProvider = provider2;
        this.googleAuthHelperProvider = provider3;
        this.appleAuthHelperProvider = provider4;
        this.authServicesProvider = provider5;
        this.authAnalyticsProvider = provider6;
    }

    @Override
    public AuthViewModelFactory get() {
        // The helpers are fetched in field order, Pelnenix through Apple, then services and
        // analytics. A provider that throws stops construction before the later providers are
        // asked.
        return newInstance(this.pelnenixAuthHelperProvider.get(), this.facebookAuthHelperProvider.get(), this.googleAuthHelperProvider.get(), this.appleAuthHelperProvider.get(), this.authServicesProvider.get(), this.authAnalyticsProvider.get());
    }

    /**
     * Does the same as the constructor. The providers must stay in helper order: Pelnenix, Facebook,
     * Google, Apple, then services and analytics.
     */
    public static AuthViewModelFactory_Factory create(Provider<PelnenixAuthHelper> provider, Provider<FacebookAuthHelper> provider2, Provider<GoogleAuthHelper> provider3, Provider<AppleAuthHelper> provider4, Provider<AuthServices> provider5, Provider<AuthAnalytics> provider6) {
        return new AuthViewModelFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static entry point for callers that already hold all six objects. The arguments reach the
     * constructor in the same positions, so the constructor's parameter order must stay aligned
     * with this signature.
     */
    public static AuthViewModelFactory newInstance(PelnenixAuthHelper pelnenixAuthHelper, FacebookAuthHelper facebookAuthHelper, GoogleAuthHelper googleAuthHelper, AppleAuthHelper appleAuthHelper, AuthServices authServices, AuthAnalytics authAnalytics) {
        return new AuthViewModelFactory(pelnenixAuthHelper, facebookAuthHelper, googleAuthHelper, appleAuthHelper, authServices, authAnalytics);
    }
}
