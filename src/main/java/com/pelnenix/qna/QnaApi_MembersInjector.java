/*
 * A Dagger members injector for the four fields of QnaApi: API client, foundation config, context
 * and user service. It keeps one provider per field. injectMembers asks each provider for a value
 * in that order and hands it to the matching static setter. The setters write the fields directly
 * and are also what QnaApi_Factory calls when it builds a new instance.
 */
package com.pelnenix.qna;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QnaApi_MembersInjector implements MembersInjector<QnaApi> {
    private final Provider<PelnenixAPIClient> apiClientProvider;
    private final Provider<Foundation> mFoundationConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<UserService> userServiceProvider;

    /**
     * The providers are stored as given, and none is asked for a value until injectMembers runs.
     */
    public QnaApi_MembersInjector(Provider<PelnenixAPIClient> apiClientProvider, Provider<Foundation> mFoundationConfigProvider, Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {  
        this.apiClientProvider = apiClientProvider;
        this.mFoundationConfigProvider = mFoundationConfigProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<QnaApi> create(Provider<PelnenixAPIClient> apiClientProvider, Provider<Foundation> mFoundationConfigProvider, Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        return new QnaApi_MembersInjector(apiClientProvider, mFoundationConfigProvider, contextProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(QnaApi instance) {
        // If a provider throws, the fields after it stay unset on this instance.
        injectApiClient(instance, apiClientProvider.get());
        injectMFoundationConfig(instance, mFoundationConfigProvider.get());
        injectContext(instance, contextProvider.get());
        injectUserService(instance, userServiceProvider.get());
    }

    public static void injectApiClient(QnaApi instance, PelnenixAPIClient apiClient) {
        instance.apiClient = apiClient;
    }

    public static void injectMFoundationConfig(QnaApi instance, Foundation mFoundationConfig) {
        instance.mFoundationConfig = mFoundationConfig;
    }

    /**
     * The Context is stored as supplied. Which kind of Context it is depends on how the provider
     * is bound.
     */
    public static void injectContext(QnaApi instance, Context context) {
        instance.context = context;
    }

    public static void injectUserService(QnaApi instance, UserService userService) {
        instance.userService = userService;
    }
}
