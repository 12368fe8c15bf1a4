/*
 * Fills every injected field of SolutionCommentsActivity, both those declared in its base classes
 * and its own analytics, repository and screenshot wrapper. It does so by taking one value from
 * each stored javax.inject Provider. The providers are fixed at construction, while values are
 * fetched afresh on each injectMembers call, so whether instances are shared depends on the
 * providers. Base-class fields are set either by direct assignment or through
 * BaseActivityMembersInjector.
 */
package com.pelnenix.tbs.screens.solutionsComments;

import analytics.TbsAnalytics;

import app.config3.AppConfig;

import auth.AccountRepository;
import auth.AuthStatusSource;
import auth.AuthDialogFactory;

import auth.events.Listener;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.tbs.repository.SolutionCommentsRepository;

import app.remoteconfig2.ConfigProvider;

import app.privacy.consent.OneTrustSdkImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

import paywall.homescreen.SharedPreferencesHolder;

import screenshotapi.ScreenshotWrapper;

public final class SolutionCommentsActivity_MembersInjector implements MembersInjector<SolutionCommentsActivity> {
    private final Provider<AppConfig> appBuildConfigProvider;
    private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;
    private final Provider<Listener> authAnalyticsProvider;
    private final Provider<AuthStatusSource> authStateNotifierProvider;
    private final Provider<AuthDialogFactory> authenticationFailureManagerProvider;
    private final Provider<AccountRepository> androidAccountManagerHelperProvider;
    private final Provider<IAPResultNotifier> iapResultNotifierProvider;
    private final Provider<TbsAnalytics> analyticsProvider;
    private final Provider<ConfigData> configDataProvider;
    private final Provider<Foundation> foundationConfigurationProvider;
    private final Provider<ScreenshotWrapper> screenshotWrapperProvider;
    private final Provider<OneTrustSdkImpl> oneTrustSDKProvider;
    private final Provider<SolutionCommentsRepository> mSolutionCommentsRepositoryProvider;
    private final Provider<SharedPreferencesHolder> preferenceHelperProvider;
    private final Provider<UserService> userServiceProvider;
    /**
     * This is a second UserService provider. The eighth constructor argument feeds
     * BaseActivityMembersInjector.injectUserService, and this thirteenth one is assigned straight
     * to the activity's userService field.
     */
    private final Provider<UserService> userServiceProvider2;

    /**
     * Arguments are matched to fields by position, and that order differs from the field
     * declarations. For example, provider2 is the AuthStatusSource and provider3 the Listener, so
     * callers must keep this exact order.
     */
    public SolutionCommentsActivity_MembersInjector(Provider<AppConfig> provider, Provider<AuthStatusSource> provider2, Provider<Listener> provider3, Provider<ConfigProvider<AnalyticsConfig>> provider4, Provider<AccountRepository> provider5, Provider<AuthDialogFactory> provider6, Provider<OneTrustSdkImpl> provider7, Provider<UserService> provider8, Provider<Foundation> provider9, Provider<SharedPreferencesHolder> provider10, Provider<IAPResultNotifier> provider11, Provider<ConfigData> provider12, Provider<UserService> provider13, Provider<SolutionCommentsRepository> provider14, Provider<TbsAnalytics> provider15, Provider<ScreenshotWrapper> provider16) {
        appBuildConfigProvider = provider;
        authStateNotifierProvider = provider2;
        authAnalyticsProvider = provider3;
        analyticsConfigProvider = provider4;
        androidAccountManagerHelperProvider = provider5;
        authenticationFailureManagerProvider = provider6;
        oneTrustSDKProvider = provider7;
        userServiceProvider = provider8;
        foundationConfigurationProvider = provider9;
        preferenceHelperProvider = provider10;
        iapResultNotifierProvider = provider11;
        configDataProvider = provider12;
        userServiceProvider2 = provider13;
        mSolutionCommentsRepositoryProvider = provider14;
        analyticsProvider = provider15;
        screenshotWrapperProvider = provider16;
    }

    public static MembersInjector<SolutionCommentsActivity> create(Provider<AppConfig> provider, Provider<AuthStatusSource> provider2, Provider<Listener> provider3, Provider<ConfigProvider<AnalyticsConfig>> provider4, Provider<AccountRepository> provider5, Provider<AuthDialogFactory> provider6, Provider<OneTrustSdkImpl> provider7, Provider<UserService> provider8, Provider<Foundation> provider9, Provider<SharedPreferencesHolder> provider10, Provider<IAPResultNotifier> provider11, Provider<ConfigData> provider12, Provider<UserService> provider13, Provider<SolutionCommentsRepository> provider14, Provider<TbsAnalytics> provider15, Provider<ScreenshotWrapper> provider16) {
        return new SolutionCommentsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * These static setters let each of the activity's own three fields be set from a value that is
     * already at hand, without a provider.
     */
    public static void injectAnalytics(SolutionCommentsActivity solutionCommentsActivity, TbsAnalytics analytics) {
        solutionCommentsActivity.analytics = analytics;
    }

    public static void injectMSolutionCommentsRepository(SolutionCommentsActivity solutionCommentsActivity, SolutionCommentsRepository solutionCommentsRepository) {
        solutionCommentsActivity.mSolutionCommentsRepository = solutionCommentsRepository;
    }

    public static void injectScreenshotWrapper(SolutionCommentsActivity solutionCommentsActivity, ScreenshotWrapper screenshotWrapper) {
        solutionCommentsActivity.screenshotWrapper = screenshotWrapper;
    }

    @Override
    public void injectMembers(SolutionCommentsActivity solutionCommentsActivity) {
        solutionCommentsActivity.appBuildConfig = appBuildConfigProvider.get();
        solutionCommentsActivity.authStateNotifier = authStateNotifierProvider.get();
        solutionCommentsActivity.authAnalytics = authAnalyticsProvider.get();
        solutionCommentsActivity.analyticsConfigProvider = analyticsConfigProvider.get();
        solutionCommentsActivity.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
        solutionCommentsActivity.authenticationFailureManager = authenticationFailureManagerProvider.get();
        // These base-class fields go through BaseActivityMembersInjector helpers rather than
        // direct assignment.
        BaseActivityMembersInjector.injectUserService(solutionCommentsActivity, userServiceProvider.get());
        BaseActivityMembersInjector.injectFoundationConfiguration(solutionCommentsActivity, foundationConfigurationProvider.get());
        BaseActivityMembersInjector.injectPreferenceHelper(solutionCommentsActivity, preferenceHelperProvider.get());
        BaseActivityMembersInjector.injectIapResultNotifier(solutionCommentsActivity, iapResultNotifierProvider.get());
        BaseActivityMembersInjector.injectConfigData(solutionCommentsActivity, configDataProvider.get());
        solutionCommentsActivity.userService = userServiceProvider2.get();
        injectMSolutionCommentsRepository(solutionCommentsActivity, mSolutionCommentsRepositoryProvider.get());
        injectAnalytics(solutionCommentsActivity, analyticsProvider.get());
        injectScreenshotWrapper(solutionCommentsActivity, screenshotWrapperProvider.get());
    }
}
