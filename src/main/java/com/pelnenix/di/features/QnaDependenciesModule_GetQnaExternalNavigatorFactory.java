/*
 * Supplies the QnaExternalNavigator that QnaDependenciesModule builds from a FeatureLauncher, a
 * ConfigProvider<AccessDetailsConfig> and a Context. The factory stores one upstream provider per
 * input. get reads all three and hands them, along with the module, to the static method, which
 * calls the module and throws through checkNotNull on a null result. Nothing is stored, so each
 * get repeats the lookups.
 */
package com.pelnenix.di.features;

import android.content.Context;

import app.routing.FeatureLauncher;

import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.qna.api.QnaExternalNavigator;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import dagger.internal.Preconditions;

public final class QnaDependenciesModule_GetQnaExternalNavigatorFactory implements Provider {
    private final Provider<FeatureLauncher> appNavigatorProvider;
    /**
     * Supplies the access-details ConfigProvider, which is itself a provider object; get passes it
     * on whole to the module.
     */
    private final Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider;
    private final Provider<Context> contextProvider;
    private final QnaDependenciesModule module;

    /**
     * The parameter order, module followed by the FeatureLauncher, config and Context providers,
     * is the order create and its callers must follow.
     */
    public QnaDependenciesModule_GetQnaExternalNavigatorFactory(QnaDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider, Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.appNavigatorProvider = appNavigatorProvider;
        this.contentAccessConfigProvider = contentAccessConfigProvider;
        this.contextProvider = contextProvider;
    }

    public static QnaDependenciesModule_GetQnaExternalNavigatorFactory create(QnaDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider, Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider, Provider<Context> contextProvider) {
        return new QnaDependenciesModule_GetQnaExternalNavigatorFactory(module, appNavigatorProvider, contentAccessConfigProvider, contextProvider);
    }

    /**
     * Both arguments go straight to the module. The navigator it returns is checked with
     * Preconditions before it is returned.
     */
    public static QnaExternalNavigator getQnaExternalNavigator(QnaDependenciesModule module, FeatureLauncher featureLauncher, ConfigProvider<AccessDetailsConfig> configProvider, Context context) {
        QnaExternalNavigator qnaExternalNavigator = module.getQnaExternalNavigator(featureLauncher, configProvider, context);
        Preconditions.checkNotNull(qnaExternalNavigator);
        return qnaExternalNavigator;
    }

    @Override // javax.inject.Provider
    public QnaExternalNavigator get() {
        // Providers are read left to right, FeatureLauncher first and Context last, matching the
        // module's parameter order.
        return getQnaExternalNavigator(this.module, this.appNavigatorProvider.get(), this.contentAccessConfigProvider.get(), this.contextProvider.get());
    }
}
