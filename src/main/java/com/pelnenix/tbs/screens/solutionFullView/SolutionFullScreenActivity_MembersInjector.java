/*
 * Copies sixteen providers into final fields at construction and, when injectMembers runs, pulls
 * values from them and writes those values into a SolutionFullScreenActivity. Fields shared with
 * the base activity are filled first, some by direct assignment and five through
 * BaseActivityMembersInjector's static helpers. Four fields of the activity's own follow, through
 * the static setters declared here. Nothing is resolved at construction, and every get() happens
 * inside injectMembers. Whether a later injection receives new objects therefore depends on how
 * each binding is scoped. The static setters and create() read no injector state, so other code
 * can call them without holding an instance.
 */
package com.pelnenix.tbs.screens.solutionFullView;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.analytics.api.AnalyticsConfig;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.tbs.repository.BookDataManager;
import com.pelnenix.tbs.repository.steps.StepsRepository;

import dagger.MembersInjector;

import app.remoteconfig2.ConfigProvider;

import screenshotapi.ScreenshotWrapper;

import javax.inject.Provider;

import auth.AuthStatusSource;
import auth.AuthDialogFactory;

/**
 * One injector can serve any number of activities, since injectMembers reads only the final
 * provider fields and keeps nothing between calls.
 */
public final class SolutionFullScreenActivity_MembersInjector implements MembersInjector<SolutionFullScreenActivity> {
    private final Provider<app.config3.AppConfig> appBuildConfigProvider;
    private final Provider<AuthStatusSource> authStateNotifierProvider;
    private final Provider<auth.events.Listener> authAnalyticsProvider;
    private final Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider;
    private final Provider<auth.AccountRepository> androidAccountManagerHelperProvider;
    private final Provider<AuthDialogFactory> authenticationFailureManagerProvider;
    private final Provider<app.privacy.consent.OneTrustSdkImpl> oneTrustSDKProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<Foundation> foundationConfigurationProvider;
    private final Provider<paywall.homescreen.SharedPreferencesHolder> preferenceHelperProvider;
    private final Provider<IAPResultNotifier> iapResultNotifierProvider;
    private final Provider<ConfigData> configDataProvider;
    private final Provider<BookDataManager> bookDataManagerProvider;
    private final Provider<analytics.TbsAnalytics> tbsAnalyticsProvider;
    private final Provider<StepsRepository> stepsRepositoryProvider;
    private final Provider<ScreenshotWrapper> screenshotWrapperProvider;

    /**
     * Parameters are positional and mirror the field list. The sixteen Provider types here are all
     * distinct, so a swapped pair fails to compile instead of injecting the wrong object.
     */
    public SolutionFullScreenActivity_MembersInjector(
        Provider<app.config3.AppConfig> appBuildConfigProvider,
        Provider<AuthStatusSource> authStateNotifierProvider,
        Provider<auth.events.Listener> authAnalyticsProvider,
        Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
        Provider<auth.AccountRepository> androidAccountManagerHelperProvider,
        Provider<AuthDialogFactory> authenticationFailureManagerProvider,
        Provider<app.privacy.consent.OneTrustSdkImpl> oneTrustSDKProvider,
        Provider<UserService> userServiceProvider,
        Provider<Foundation> foundationConfigurationProvider,
        Provider<paywall.homescreen.SharedPreferencesHolder> preferenceHelperProvider,
        Provider<IAPResultNotifier> iapResultNotifierProvider,
        Provider<ConfigData> configDataProvider,
        Provider<BookDataManager> bookDataManagerProvider,
        Provider<analytics.TbsAnalytics> tbsAnalyticsProvider,
        Provider<StepsRepository> stepsRepositoryProvider,
        Provider<ScreenshotWrapper> screenshotWrapperProvider) {
        // Arguments are stored as given, with no null checks, so a null provider fails only when
        // injectMembers calls get() on it.
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.authStateNotifierProvider = authStateNotifierProvider;
        this.authAnalyticsProvider = authAnalyticsProvider;
        this.analyticsConfigProvider = analyticsConfigProvider;
        this.androidAccountManagerHelperProvider = androidAccountManagerHelperProvider;
        this.authenticationFailureManagerProvider = authenticationFailureManagerProvider;
        this.oneTrustSDKProvider = oneTrustSDKProvider;
        this.userServiceProvider = userServiceProvider;
        this.foundationConfigurationProvider = foundationConfigurationProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.iapResultNotifierProvider = iapResultNotifierProvider;
        this.configDataProvider = configDataProvider;
        this.bookDataManagerProvider = bookDataManagerProvider;
        this.tbsAnalyticsProvider = tbsAnalyticsProvider;
        this.stepsRepositoryProvider = stepsRepositoryProvider;
        this.screenshotWrapperProvider = screenshotWrapperProvider;
    }

    /**
     * Static factory equivalent to the constructor: it forwards the same sixteen arguments in the
     * same order and returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<SolutionFullScreenActivity> create(
        Provider<app.config3.AppConfig> appBuildConfigProvider,
        Provider<AuthStatusSource> authStateNotifierProvider,
        Provider<auth.events.Listener> authAnalyticsProvider,
        Provider<ConfigProvider<AnalyticsConfig>> analyticsConfigProvider,
        Provider<auth.AccountRepository> androidAccountManagerHelperProvider,
        Provider<AuthDialogFactory> authenticationFailureManagerProvider,
        Provider<app.privacy.consent.OneTrustSdkImpl> oneTrustSDKProvider,
        Provider<UserService> userServiceProvider,
        Provider<Foundation> foundationConfigurationProvider,
        Provider<paywall.homescreen.SharedPreferencesHolder> preferenceHelperProvider,
        Provider<IAPResultNotifier> iapResultNotifierProvider,
        Provider<ConfigData> configDataProvider,
        Provider<BookDataManager> bookDataManagerProvider,
        Provider<analytics.TbsAnalytics> tbsAnalyticsProvider,
        Provider<StepsRepository> stepsRepositoryProvider,
        Provider<ScreenshotWrapper> screenshotWrapperProvider) {
        return new SolutionFullScreenActivity_MembersInjector(appBuildConfigProvider, authStateNotifierProvider, authAnalyticsProvider, analyticsConfigProvider, androidAccountManagerHelperProvider, authenticationFailureManagerProvider, oneTrustSDKProvider, userServiceProvider, foundationConfigurationProvider, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, bookDataManagerProvider, tbsAnalyticsProvider, stepsRepositoryProvider, screenshotWrapperProvider);
    }

    /**
     * The twelve fields set by direct assignment and through BaseActivityMembersInjector come first, then
     * the four that have setters in this class. Each provider's get() is called exactly once per
     * call. A null instance fails at the first assignment. If a provider throws, fields already
     * set keep their values and the rest stay unset.
     */
    @Override
    public void injectMembers(SolutionFullScreenActivity instance) {
        // These values are written straight into activity fields rather than through a setter, so
        // renaming one of those fields breaks the matching line here.
        instance.appBuildConfig = appBuildConfigProvider.get();
        instance.authStateNotifier = authStateNotifierProvider.get();
        instance.authAnalytics = authAnalyticsProvider.get();
        // get() yields the ConfigProvider<AnalyticsConfig> object itself, which the activity
        // stores whole in its field of the same name.
        instance.analyticsConfigProvider = analyticsConfigProvider.get();
        instance.androidAccountManagerHelper = androidAccountManagerHelperProvider.get();
        instance.authenticationFailureManager = authenticationFailureManagerProvider.get();
        // The next five values go through BaseActivityMembersInjector's static helpers, whose
        // bodies perform the assignment for those base fields.
        BaseActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
        BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        BaseActivityMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
        BaseActivityMembersInjector.injectConfigData(instance, configDataProvider.get());
        // The four setters of this class run after every base value is in place, so within
        // injectMembers the activity's own fields are always written last.
        injectBookDataManager(instance, bookDataManagerProvider.get());
        injectTbsAnalytics(instance, tbsAnalyticsProvider.get());
        injectStepsRepository(instance, stepsRepositoryProvider.get());
        injectScreenshotWrapper(instance, screenshotWrapperProvider.get());
    }

    /**
     * Plain assignment with no null check or copy: passing null clears the field, and a second
     * call overwrites the first value. Being static, it needs no injector instance.
     */
    public static void injectBookDataManager(SolutionFullScreenActivity instance,
            BookDataManager bookDataManager) {
        instance.bookDataManager = bookDataManager;
    }

    public static void injectTbsAnalytics(SolutionFullScreenActivity instance,
            analytics.TbsAnalytics tbsAnalytics) {
        instance.tbsAnalytics = tbsAnalytics;
    }

    public static void injectStepsRepository(SolutionFullScreenActivity instance,
            StepsRepository stepsRepository) {
        instance.stepsRepository = stepsRepository;
    }

    /**
     * Last setter that injectMembers calls, so screenshotWrapper is the final field written on the
     * activity.
     */
    public static void injectScreenshotWrapper(SolutionFullScreenActivity instance,
            ScreenshotWrapper screenshotWrapper) {
        instance.screenshotWrapper = screenshotWrapper;
    }
}
