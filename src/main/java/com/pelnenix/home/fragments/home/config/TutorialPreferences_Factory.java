/*
 * Creates TutorialPreferences from eight providers covering Context, SharedPreferences, access and
 * auth state, AppConfig, ChatScreenState, MtcInputPreferences and a ConfigSource for
 * WalkthroughConfig. The factory itself stores only the providers. get() resolves all eight, left
 * to right, and forwards them to newInstance, which calls the TutorialPreferences constructor. No
 * instance is cached, so every get() builds a new TutorialPreferences over whatever the providers
 * return at that moment.
 */
package com.pelnenix.home.fragments.home.config;

import android.content.Context;
import android.content.SharedPreferences;

import access.state.AccessDataSource;

import app.config3.AppConfig;

import javax.inject.Provider;

import auth.AuthStatusSource;

import chat.core.ChatScreenState;

import search.bottomsheet.MtcInputPreferences;

import configapi.ConfigSource;

public final class TutorialPreferences_Factory implements Provider<TutorialPreferences> {
    private final Provider<Context> contextProvider;

    private final Provider<AccessDataSource> subscriptionManagerProvider;

    /**
     * Yields an AuthStatusSource, the third constructor argument. Its name does not match its
     * type.
     */
    private final Provider<AuthStatusSource> authStateNotifierProvider;

    /**
     * Yields the AppConfig that is passed fourth. This factory only forwards it and reads nothing
     * from it.
     */
    private final Provider<AppConfig> appBuildConfigProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Yields a ChatScreenState, passed sixth. Go by the type, not the chatPreferences name.
     */
    private final Provider<ChatScreenState> chatPreferencesProvider;

    private final Provider<MtcInputPreferences> mtcInputPreferencesProvider;

    /**
     * A provider of a provider: get() returns the ConfigSource<WalkthroughConfig>, so any
     * reading of the walkthrough config happens inside TutorialPreferences, not here.
     */
    private final Provider<ConfigSource<WalkthroughConfig>> walkthroughConfigProvider;

    public TutorialPreferences_Factory(Provider<Context> provider, Provider<AccessDataSource> provider2, Provider<AuthStatusSource> provider3, Provider<AppConfig> provider4, Provider<SharedPreferences> provider5, Provider<ChatScreenState> provider6, Provider<MtcInputPreferences> provider7, Provider<ConfigSource<WalkthroughConfig>> provider8) {
        this.contextProvider = provider;
        this.subscriptionManagerProvider = provider2;
        this.authStateNotifierProvider = provider3;
        this.appBuildConfigProvider = provider4;
        this.sharedPreferencesProvider = provider5;
        this.chatPreferencesProvider = provider6;
        this.mtcInputPreferencesProvider = provider7;
        this.walkthroughConfigProvider = provider8;
    }

    public static TutorialPreferences_Factory create(Provider<Context> provider, Provider<AccessDataSource> provider2, Provider<AuthStatusSource> provider3, Provider<AppConfig> provider4, Provider<SharedPreferences> provider5, Provider<ChatScreenState> provider6, Provider<MtcInputPreferences> provider7, Provider<ConfigSource<WalkthroughConfig>> provider8) {
        return new TutorialPreferences_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Takes the ConfigSource itself, named configProvider, rather than a WalkthroughConfig value.
     * Arguments follow the same order as the constructor.
     */
    public static TutorialPreferences newInstance(Context context, AccessDataSource accessDataSource, AuthStatusSource authStatusSource, AppConfig appConfig, SharedPreferences sharedPreferences, ChatScreenState chatScreenState, MtcInputPreferences mtcInputPreferences, ConfigSource<WalkthroughConfig> configProvider) {
        return new TutorialPreferences(context, accessDataSource, authStatusSource, appConfig, sharedPreferences, chatScreenState, mtcInputPreferences, configProvider);
    }

    @Override
    public TutorialPreferences get() {
        // A provider that throws aborts this call before the TutorialPreferences constructor runs,
        // and the providers after it are not consulted.
        return newInstance(this.contextProvider.get(), this.subscriptionManagerProvider.get(), this.authStateNotifierProvider.get(), this.appBuildConfigProvider.get(), this.sharedPreferencesProvider.get(), this.chatPreferencesProvider.get(), this.mtcInputPreferencesProvider.get(), this.walkthroughConfigProvider.get());
    }
}
