/*
 * Fills the injectable fields of SolutionFullScreenVideoActivity from thirteen providers.
 * injectMembers first sets the base-activity fields through BaseActivityInjector, then the
 * config-layer fields through ActivityConfigMembersInjector, and last the activity's own three
 * fields. Each provider is asked exactly once per injectMembers call, so scoped providers hand out
 * shared objects and unscoped ones new objects. The static inject methods let other code set one
 * field directly from a ready value without holding providers.
 */
package com.pelnenix.tbs.screens.solutionFullVideoView;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.services.analytics.TBSVideoAnalytics;
import com.pelnenix.tbs.screens.solutionFullVideoView.mvp.VideosContract;

import dagger.MembersInjector;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SolutionFullScreenVideoActivity_MembersInjector implements MembersInjector<SolutionFullScreenVideoActivity> {

    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<FoundationConfiguration> foundationConfigurationProvider;
    private final Provider<AppBuildConfig> appBuildConfigProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AuthAnalytics> authAnalyticsProvider;
    /**
     * Second FoundationConfiguration source, read only for the config-layer field;
     * foundationConfigurationProvider feeds the base-activity field instead.
     */
    private final Provider<FoundationConfiguration> foundationConfigurationProvider2;
    private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;
    private final Provider<IapResultNotifier> iapResultNotifierProvider;
    /**
     * Feeds the config-layer configData through ActivityConfigMembersInjector; configDataProvider2
     * feeds the activity's own injectConfigData step.
     */
    private final Provider<ConfigData> configDataProvider;
    private final Provider<TBSVideoAnalytics> tbsVideoAnalyticsProvider;
    private final Provider<VideosContract.Presenter> presenterProvider;
    private final Provider<ConfigData> configDataProvider2;

    /**
     * Two pairs of parameters share a type (FoundationConfiguration and ConfigData), so swapping
     * within a pair still compiles; callers must keep this exact order or the wrong source lands
     * in a field.
     */
    public SolutionFullScreenVideoActivity_MembersInjector(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<FoundationConfiguration> foundationConfigurationProvider2, Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider, Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider, Provider<TBSVideoAnalytics> tbsVideoAnalyticsProvider, Provider<VideosContract.Presenter> presenterProvider, Provider<ConfigData> configDataProvider2) {
        this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
        this.userServiceProvider = userServiceProvider;
        this.foundationConfigurationProvider = foundationConfigurationProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.eventBusProvider = eventBusProvider;
        this.authAnalyticsProvider = authAnalyticsProvider;
        this.foundationConfigurationProvider2 = foundationConfigurationProvider2;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.iapResultNotifierProvider = iapResultNotifierProvider;
        this.configDataProvider = configDataProvider;
        this.tbsVideoAnalyticsProvider = tbsVideoAnalyticsProvider;
        this.presenterProvider = presenterProvider;
        this.configDataProvider2 = configDataProvider2;
    }

    /**
     * Same argument order as the constructor; returns a fresh injector that holds the providers
     * without calling any of them.
     */
    public static MembersInjector<SolutionFullScreenVideoActivity> create(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<FoundationConfiguration> foundationConfigurationProvider2, Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider, Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider, Provider<TBSVideoAnalytics> tbsVideoAnalyticsProvider, Provider<VideosContract.Presenter> presenterProvider, Provider<ConfigData> configDataProvider2) {
        return new SolutionFullScreenVideoActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, tbsVideoAnalyticsProvider, presenterProvider, configDataProvider2);
    }

    /**
     * Plain field assignment with no null check, so a null argument is stored as is and replaces
     * any earlier value.
     */
    public static void injectConfigData(SolutionFullScreenVideoActivity instance, ConfigData configData) {
        instance.configData = configData;
    }

    public static void injectPresenter(SolutionFullScreenVideoActivity instance, VideosContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTbsVideoAnalytics(SolutionFullScreenVideoActivity instance, TBSVideoAnalytics tbsVideoAnalytics) {
        instance.tbsVideoAnalytics = tbsVideoAnalytics;
    }

    @Override
    public void injectMembers(SolutionFullScreenVideoActivity instance) {
        // Base-activity fields are set first, each from a single get on its provider.
        BaseActivityInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
        BaseActivityInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivityInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
        BaseActivityInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
        BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivityInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
        // Config-layer fields follow, using the second FoundationConfiguration provider and the
        // first ConfigData provider.
        ActivityConfigMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider2.get());
        ActivityConfigMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        ActivityConfigMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
        ActivityConfigMembersInjector.injectConfigData(instance, configDataProvider.get());
        // The activity's own fields go last, after every inherited field is in place.
        injectTbsVideoAnalytics(instance, tbsVideoAnalyticsProvider.get());
        // The presenter, and anything it needs, is built during this call; if that throws, the
        // fields set above stay set and the ones below do not.
        injectPresenter(instance, presenterProvider.get());
        // Runs after the config-layer ConfigData step, so if both steps write the same field, the
        // value from configDataProvider2 is the one that remains.
        injectConfigData(instance, configDataProvider2.get());
    }
}
