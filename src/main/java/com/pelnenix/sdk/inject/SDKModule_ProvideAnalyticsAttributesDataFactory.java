/*
 * Dagger-style Provider for AnalyticsAttributesData. It keeps the module plus Providers for
 * Context, SubscriptionManager and UserService. Each get() fetches all three and delegates to the
 * static method, which calls the module's provide method. No result is cached here, so every get()
 * asks the module again. The static create method builds the same object as the constructor.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AnalyticsAttributesData;

import javax.inject.Provider;

import subscription.SubscriptionManager;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideAnalyticsAttributesDataFactory implements Provider {
    private final SDKModule module;

    /**
     * The constructor parameters arrive in the same order as the module method's parameters, and
     * each one is stored unchanged.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<UserService> userServiceProvider;

    public SDKModule_ProvideAnalyticsAttributesDataFactory(SDKModule module,
            Provider<Context> contextProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<UserService> userServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static SDKModule_ProvideAnalyticsAttributesDataFactory create(SDKModule module,
            Provider<Context> contextProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<UserService> userServiceProvider) {
        return new SDKModule_ProvideAnalyticsAttributesDataFactory(module, contextProvider,
                subscriptionManagerProvider, userServiceProvider);
    }

    /**
     * Argument order must match the module method: context, subscription manager, user service.
     * The returned value passes through Preconditions.checkNotNull.
     */
    public static AnalyticsAttributesData provideAnalyticsAttributesData(SDKModule instance,
            Context context, SubscriptionManager subscriptionManager, UserService userService) {
        return Preconditions.checkNotNull(instance.provideAnalyticsAttributesData(context, subscriptionManager,
                userService));
    }

    @Override
    public AnalyticsAttributesData get() {
        // Each call fetches a value from all three providers before delegating. A null from the
        // module surfaces as a NullPointerException thrown by Preconditions.checkNotNull.
        return provideAnalyticsAttributesData(module, contextProvider.get(),
                subscriptionManagerProvider.get(), userServiceProvider.get());
    }
}
