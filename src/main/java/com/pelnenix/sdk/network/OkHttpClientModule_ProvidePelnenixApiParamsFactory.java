package com.pelnenix.sdk.network;

import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds PelnenixApiHeaderParams from the config, build config, token source and user service. No
 * result is kept, so each get() calls the module method again.
 */
public final class OkHttpClientModule_ProvidePelnenixApiParamsFactory implements Provider {
    private final OkHttpClientModule module;
    private final Provider<FoundationConfiguration> configProvider;
    private final Provider<AppBuildConfig> appBuildConfigProvider;
    /**
     * This is a Provider of an AccessTokenProvider. The module receives the resolved
     * AccessTokenProvider, never this Provider.
     */
    private final Provider<AccessTokenProvider> accessTokenProvider;
    private final Provider<UserService> userServiceProvider;

    public OkHttpClientModule_ProvidePelnenixApiParamsFactory(OkHttpClientModule module, Provider<FoundationConfiguration> configProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<AccessTokenProvider> accessTokenProvider, Provider<UserService> userServiceProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.accessTokenProvider = accessTokenProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static OkHttpClientModule_ProvidePelnenixApiParamsFactory create(OkHttpClientModule module, Provider<FoundationConfiguration> configProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<AccessTokenProvider> accessTokenProvider, Provider<UserService> userServiceProvider) {
        return new OkHttpClientModule_ProvidePelnenixApiParamsFactory(module, configProvider, appBuildConfigProvider, accessTokenProvider, userServiceProvider);
    }

    /**
     * Static entry for callers that already hold resolved instances. It applies the same
     * Preconditions wrapping as get(), so both paths treat a null module result alike.
     */
    public static PelnenixApiHeaderParams providePelnenixApiParams(OkHttpClientModule module, FoundationConfiguration config, AppBuildConfig appBuildConfig, AccessTokenProvider accessTokenProvider, UserService userService) {
        return Preconditions.checkNotNull(module.providePelnenixApiParams(config, appBuildConfig, accessTokenProvider, userService));
    }

    @Override
    public PelnenixApiHeaderParams get() {
        return providePelnenixApiParams(this.module, this.configProvider.get(), this.appBuildConfigProvider.get(), this.accessTokenProvider.get(), this.userServiceProvider.get());
    }
}
