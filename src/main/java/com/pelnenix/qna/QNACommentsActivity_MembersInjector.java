/*
 * A Dagger members injector that fills every injected field of QNACommentsActivity, including
 * fields set through the activity, account, base-activity and comments injectors. It holds one
 * provider per dependency. injectMembers calls those injectors' static setters in a fixed order
 * and then sets the two Q&A fields itself. The two static setters here assign the public fields
 * directly and can be used without an injector instance.
 */
package com.pelnenix.qna;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.comments.CommentsMembersInjector;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.repository.QNACommentsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class QNACommentsActivity_MembersInjector implements MembersInjector<QNACommentsActivity> {
    /**
     * Each provider field matches the constructor parameter of the same name, and create takes
     * them in the same order.
     */
    private final Provider<AppLifeCycle> appLifeCycleProvider;
    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * One UserService provider feeds three setters. get is called separately for each, so each
     * layer receives whatever its own call returns.
     */
    private final Provider<UserService> userServiceProvider;
    private final Provider<FoundationConfiguration> foundationConfigurationProvider;
    private final Provider<AppBuildConfig> appBuildConfigProvider;
    private final Provider<SigninAnalytics> mSigninAnalyticsProvider;
    private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;
    private final Provider<FraudDetectorController> fraudDetectorControllerProvider;
    private final Provider<BooksPromoManager> mBooksPromoManagerProvider;
    private final Provider<PreferenceHelper> preferenceHelperProvider;
    /**
     * These are providers for the two fields this class declares. The others feed fields set
     * through other injectors' setters.
     */
    private final Provider<QNACommentsRepository> mQNACommentsRepositoryProvider;
    private final Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider;

    /**
     * The thirteen providers are stored as given, and none is asked for a value until
     * injectMembers runs.
     */
    public QNACommentsActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<SigninAnalytics> mSigninAnalyticsProvider, Provider<RateAppDialogController> mRateAppDialogControllerProvider, Provider<FraudDetectorController> fraudDetectorControllerProvider, Provider<BooksPromoManager> mBooksPromoManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<QNACommentsRepository> mQNACommentsRepositoryProvider, Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider) {  
        this.appLifeCycleProvider = appLifeCycleProvider;
        this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.userServiceProvider = userServiceProvider;
        this.foundationConfigurationProvider = foundationConfigurationProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.mSigninAnalyticsProvider = mSigninAnalyticsProvider;
        this.mRateAppDialogControllerProvider = mRateAppDialogControllerProvider;
        this.fraudDetectorControllerProvider = fraudDetectorControllerProvider;
        this.mBooksPromoManagerProvider = mBooksPromoManagerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.mQNACommentsRepositoryProvider = mQNACommentsRepositoryProvider;
        this.mQnaAnalyticsProvider = mQnaAnalyticsProvider;
    }

    /**
     * Returns a new injector over the same thirteen providers, in constructor order.
     */
    public static MembersInjector<QNACommentsActivity> create(Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<SigninAnalytics> mSigninAnalyticsProvider, Provider<RateAppDialogController> mRateAppDialogControllerProvider, Provider<FraudDetectorController> fraudDetectorControllerProvider, Provider<BooksPromoManager> mBooksPromoManagerProvider, Provider<PreferenceHelper> preferenceHelperProvider, Provider<QNACommentsRepository> mQNACommentsRepositoryProvider, Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider) {
        return new QNACommentsActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, mQNACommentsRepositoryProvider, mQnaAnalyticsProvider);
    }

    @Override
    public void injectMembers(QNACommentsActivity instance) {
        // The six ActivityMembersInjector fields come first. Each get is made just before its
        // setter, so a provider that throws leaves every later field unset.
        ActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
        ActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
        ActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
        ActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
        ActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
        ActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
        // The account layer receives a UserService from a separate get call than the activity
        // layer's.
        AccountMembersInjector.injectUserService(instance, userServiceProvider.get());
        AccountMembersInjector.injectMSigninAnalytics(instance, mSigninAnalyticsProvider.get());
        AccountMembersInjector.injectMRateAppDialogController(instance, mRateAppDialogControllerProvider.get());
        // The base-activity layer sets the fraud detector, promo manager and preference helper.
        BaseActivityMembersInjector.injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
        BaseActivityMembersInjector.injectMBooksPromoManager(instance, mBooksPromoManagerProvider.get());
        BaseActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        // The comments layer takes its own UserService, the third get on that provider.
        CommentsMembersInjector.injectUserService(instance, userServiceProvider.get());
        // The Q&A fields are set last, so by then every other injected field of the instance is
        // already filled.
        injectMQNACommentsRepository(instance, mQNACommentsRepositoryProvider.get());
        injectMQnaAnalytics(instance, mQnaAnalyticsProvider.get());
    }

    /**
     * A static setter that other generated code can call to set the repository field without
     * building this injector.
     */
    public static void injectMQNACommentsRepository(QNACommentsActivity instance, QNACommentsRepository mQNACommentsRepository) {
        instance.mQNACommentsRepository = mQNACommentsRepository;
    }

    /**
     * Writes the analytics value as given, null included.
     */
    public static void injectMQnaAnalytics(QNACommentsActivity instance, QuestionAndAnswersAnalytics mQnaAnalytics) {
        instance.mQnaAnalytics = mQnaAnalytics;
    }
}
