/*
 * Makes PushPopupConditionChecker objects from a UserService, a Context and ConfigData. Each value
 * is pulled from its provider on every get() and handed to newInstance, so every call produces a
 * separate checker.
 */
package com.pelnenix.home.fragments.home.onboarding;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

public final class PushPopupConditionChecker_Factory implements Provider<PushPopupConditionChecker> {
    private final Provider<UserService> userServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ConfigData> configDataProvider;

    public PushPopupConditionChecker_Factory(Provider<UserService> provider, Provider<Context> provider2, Provider<ConfigData> provider3) {
        this.userServiceProvider = provider;
        this.contextProvider = provider2;
        this.configDataProvider = provider3;
    }

    public static PushPopupConditionChecker_Factory create(Provider<UserService> provider, Provider<Context> provider2, Provider<ConfigData> provider3) {
        return new PushPopupConditionChecker_Factory(provider, provider2, provider3);
    }

    /**
     * The parameter order is UserService, then Context, then ConfigData. This differs from the
     * Context-first order of HomeConfig_Factory, TutorialPreferences_Factory and
     * PaQWidgetFeatureIntroductionChecker_Factory.
     */
    public static PushPopupConditionChecker newInstance(UserService userService, Context context, ConfigData configData) {
        return new PushPopupConditionChecker(userService, context, configData);
    }

    @Override
    public PushPopupConditionChecker get() {
        // No checks run here, so a provider that returns null passes null straight into the
        // constructor.
        return newInstance(this.userServiceProvider.get(), this.contextProvider.get(), this.configDataProvider.get());
    }
}
