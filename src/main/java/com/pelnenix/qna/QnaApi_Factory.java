/*
 * A Dagger factory that builds a QnaApi with its no-argument constructor, then fills its four
 * fields through the static setters of QnaApi_MembersInjector. get delegates to provideInstance,
 * so each call builds a new QnaApi and asks every provider for a value. newQnaApi returns an
 * instance with none of those fields set.
 */
package com.pelnenix.qna;

import android.content.Context;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QnaApi_Factory implements Factory<QnaApi> {
    private final Provider<PelnenixAPIClient> apiClientProvider;
    private final Provider<Foundation> mFoundationConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<UserService> userServiceProvider;

    public QnaApi_Factory(Provider<PelnenixAPIClient> apiClientProvider, Provider<Foundation> mFoundationConfigProvider, Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {  
        this.apiClientProvider = apiClientProvider;
        this.mFoundationConfigProvider = mFoundationConfigProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public QnaApi get() {  
        // There is no caching here: two get calls return two distinct QnaApi objects, whatever the
        // providers return.
        return provideInstance(apiClientProvider, mFoundationConfigProvider, contextProvider, userServiceProvider);
    }

    public static QnaApi provideInstance(Provider<PelnenixAPIClient> apiClientProvider, Provider<Foundation> mFoundationConfigProvider, Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        // The fields are set only after construction, so QnaApi's constructor cannot use them.
        QnaApi instance = new QnaApi();
        // The order is API client, foundation config, context, then user service. A provider that
        // throws stops the rest, and no instance is returned.
        QnaApi_MembersInjector.injectApiClient(instance, apiClientProvider.get());
        QnaApi_MembersInjector.injectMFoundationConfig(instance, mFoundationConfigProvider.get());
        QnaApi_MembersInjector.injectContext(instance, contextProvider.get());
        QnaApi_MembersInjector.injectUserService(instance, userServiceProvider.get());
        return instance;
    }

    public static QnaApi_Factory create(Provider<PelnenixAPIClient> apiClientProvider, Provider<Foundation> mFoundationConfigProvider, Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
        return new QnaApi_Factory(apiClientProvider, mFoundationConfigProvider, contextProvider, userServiceProvider);
    }

    /**
     * The four injected fields are left at their defaults.
     */
    public static QnaApi newQnaApi() {
        return new QnaApi();
    }
}
