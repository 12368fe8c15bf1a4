package com.pelnenix.sdk.network;

import android.content.Context;

import com.pelnenix.network.util.EvreRenParams;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies the EvreRenParams consumed by the PelnenixOkHttpParams factory, built from the Context,
 * build config and user service.
 */
public final class OkHttpClientModule_ProvideEvreRenParamsFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AppBuildConfig> appBuildConfigProvider;
    private final Provider<UserService> userServiceProvider;

    public OkHttpClientModule_ProvideEvreRenParamsFactory(OkHttpClientModule module, Provider<Context> contextProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<UserService> userServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static OkHttpClientModule_ProvideEvreRenParamsFactory create(OkHttpClientModule module, Provider<Context> contextProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<UserService> userServiceProvider) {
        return new OkHttpClientModule_ProvideEvreRenParamsFactory(module, contextProvider, appBuildConfigProvider, userServiceProvider);
    }

    /**
     * Lets a caller with resolved inputs skip the Providers while keeping the Preconditions wrapping.
     */
    public static EvreRenParams provideEvreRenParams(OkHttpClientModule module, Context context, AppBuildConfig appBuildConfig, UserService userService) {
        return Preconditions.checkNotNull(module.provideEvreRenParams(context, appBuildConfig, userService));
    }

    @Override
    public EvreRenParams get() {
        // Context, build config and user service are resolved in that order on every call. This
        // factory keeps no earlier EvreRenParams.
        return provideEvreRenParams(this.module, this.contextProvider.get(), this.appBuildConfigProvider.get(), this.userServiceProvider.get());
    }
}
