/*
 * Fills the dependency fields of a QnaWizardImagePickerActivity for Dagger. The injector holds one
 * Provider per dependency and, when injectMembers runs, takes a value from each and hands it to
 * the setter for that field. The constructor and create only store the providers, so nothing is
 * resolved until injectMembers is called on a real activity. Values go out in a fixed order: six
 * go to BaseActivityInjector, then four to ActivityConfigMembersInjector, and the last, the
 * PostQuestionAnalytics, is written straight onto the activity.
 */
package com.pelnenix.qna_old.wizard.camera;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.MembersInjector;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

/**
 * As a Dagger MembersInjector, one injector object can serve any number of activity instances, and
 * each injectMembers call asks every provider again rather than reusing earlier values.
 */
public final class QnaWizardImagePickerActivity_MembersInjector implements MembersInjector<QnaWizardImagePickerActivity> {
    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<FoundationConfiguration> foundationConfigurationProvider;

    private final Provider<AppBuildConfig> appBuildConfigProvider;

    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    private final Provider<AuthAnalytics> authAnalyticsProvider;

    /**
     * This second FoundationConfiguration provider feeds the ActivityConfigMembersInjector setter,
     * while the first feeds the BaseActivityInjector one. Each gets its own get call, so the two
     * fields need not end up holding the same object.
     */
    private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

    private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

    private final Provider<IapResultNotifier> iapResultNotifierProvider;

    private final Provider<ConfigData> configDataProvider;

    private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

    /**
     * The argument order must match create and the field list. Swapping two providers of the same
     * type, such as the two FoundationConfiguration ones, would still compile but would send each
     * value to the other setter.
     */
    public QnaWizardImagePickerActivity_MembersInjector(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
            Provider<UserService> userServiceProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider,
            Provider<AppBuildConfig> appBuildConfigProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider2,
            Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
            Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider,
            Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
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
        this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, so callers must pass the same
     * eleven providers in the same order.
     */
    public static MembersInjector<QnaWizardImagePickerActivity> create(
            Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
            Provider<UserService> userServiceProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider,
            Provider<AppBuildConfig> appBuildConfigProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider2,
            Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
            Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider,
            Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
        return new QnaWizardImagePickerActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, postQuestionAnalyticsProvider);
    }

    /**
     * Assigns the field directly, so the activity's postQuestionAnalytics field must be reachable
     * from this package. A null instance fails with a NullPointerException on the assignment.
     * Because the method is static, it can set this one field without building an injector.
     */
    public static void injectPostQuestionAnalytics(QnaWizardImagePickerActivity instance,
            PostQuestionAnalytics postQuestionAnalytics) {
        instance.postQuestionAnalytics = postQuestionAnalytics;
    }

    @Override
    public void injectMembers(QnaWizardImagePickerActivity instance) {
        // The calls run top to bottom, so base fields are set before config fields and the
        // activity's own field comes last. If any provider throws, the sequence stops and the
        // later fields stay unset. Values are passed on without null checks.
        BaseActivityInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
        BaseActivityInjector.injectUserService(instance, userServiceProvider.get());
        BaseActivityInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
        BaseActivityInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
        BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
        BaseActivityInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
        ActivityConfigMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider2.get());
        ActivityConfigMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        ActivityConfigMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
        ActivityConfigMembersInjector.injectConfigData(instance, configDataProvider.get());
        injectPostQuestionAnalytics(instance, postQuestionAnalyticsProvider.get());
    }
}
