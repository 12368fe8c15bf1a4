/*
 * Fills the injectable fields of SelectSubjectActivity from thirteen providers. injectMembers
 * first calls the field setters of CoreActivityInjector, AccountActivityInjector and
 * StudyActivityInjector for the inherited fields. It then calls this class's two setters for the
 * draft repository and the post-question analytics. Every provider is resolved on each
 * injectMembers call, so whether objects are shared is decided by the providers, not here. The
 * static setters assign the activity's fields directly, which requires those fields to be visible
 * within the package.
 */
package com.pelnenix.qna.wizard.selectsubject;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.draft.QuestionDraftRepo;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rating.RateAppDialogController;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each of the thirteen providers has a distinct type parameter, so passing them to the constructor
 * or to create in the wrong order fails to compile instead of wiring the wrong object.
 */
public final class SelectSubjectActivity_MembersInjector implements MembersInjector<SelectSubjectActivity> {
    private final Provider<AppLifeCycle> appLifeCycleProvider;
    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<FoundationConfiguration> foundationConfigurationProvider;
    private final Provider<AppBuildConfig> appBuildConfigProvider;
    private final Provider<SigninAnalytics> mSigninAnalyticsProvider;
    private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;
    private final Provider<FraudDetectorController> fraudDetectorControllerProvider;
    private final Provider<BooksPromoManager> mBooksPromoManagerProvider;
    private final Provider<PreferenceHelper> preferenceHelperProvider;
    private final Provider<QuestionDraftRepo> questionDraftRepoProvider;
    private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public SelectSubjectActivity_MembersInjector(Provider<AppLifeCycle> provider, Provider<PageTrackAnalytics> provider2, Provider<EventBus> provider3, Provider<UserService> provider4, Provider<FoundationConfiguration> provider5, Provider<AppBuildConfig> provider6, Provider<SigninAnalytics> provider7, Provider<RateAppDialogController> provider8, Provider<FraudDetectorController> provider9, Provider<BooksPromoManager> provider10, Provider<PreferenceHelper> provider11, Provider<QuestionDraftRepo> provider12, Provider<PostQuestionAnalytics> provider13) {
        this.appLifeCycleProvider = provider;
        this.pageTrackAnalyticsProvider = provider2;
        this.eventBusProvider = provider3;
        this.userServiceProvider = provider4;
        this.foundationConfigurationProvider = provider5;
        this.appBuildConfigProvider = provider6;
        this.mSigninAnalyticsProvider = provider7;
        this.mRateAppDialogControllerProvider = provider8;
        this.fraudDetectorControllerProvider = provider9;
        this.mBooksPromoManagerProvider = provider10;
        this.preferenceHelperProvider = provider11;
        this.questionDraftRepoProvider = provider12;
        this.postQuestionAnalyticsProvider = provider13;
    }

    /**
     * Returns the MembersInjector interface, so callers depend only on injectMembers and not on
     * this class.
     */
    public static MembersInjector<SelectSubjectActivity> create(Provider<AppLifeCycle> provider, Provider<PageTrackAnalytics> provider2, Provider<EventBus> provider3, Provider<UserService> provider4, Provider<FoundationConfiguration> provider5, Provider<AppBuildConfig> provider6, Provider<SigninAnalytics> provider7, Provider<RateAppDialogController> provider8, Provider<FraudDetectorController> provider9, Provider<BooksPromoManager> provider10, Provider<PreferenceHelper> provider11, Provider<QuestionDraftRepo> provider12, Provider<PostQuestionAnalytics> provider13) {
        return new SelectSubjectActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Works on an activity that already exists and overwrites any values its fields held before.
     */
    @Override
    public void injectMembers(SelectSubjectActivity selectSubjectActivity) {
        com.pelnenix.sdk.foundations.CoreActivityInjector.injectAppLifeCycle(selectSubjectActivity, this.appLifeCycleProvider.get());
        com.pelnenix.sdk.foundations.CoreActivityInjector.injectPageTrackAnalytics(selectSubjectActivity, this.pageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.CoreActivityInjector.injectEventBus(selectSubjectActivity, this.eventBusProvider.get());
        // userServiceProvider is read twice, once here and once for AccountActivityInjector, so
        // each injection makes two get() calls. Whether both give the same object depends on the
        // provider's scope.
        com.pelnenix.sdk.foundations.CoreActivityInjector.injectUserService(selectSubjectActivity, this.userServiceProvider.get());
        com.pelnenix.sdk.foundations.CoreActivityInjector.injectFoundationConfiguration(selectSubjectActivity, this.foundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.CoreActivityInjector.injectAppBuildConfig(selectSubjectActivity, this.appBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.AccountActivityInjector.injectUserService(selectSubjectActivity, this.userServiceProvider.get());
        com.pelnenix.sdk.foundations.AccountActivityInjector.injectSigninAnalytics(selectSubjectActivity, this.mSigninAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.AccountActivityInjector.injectRateAppDialogController(selectSubjectActivity, this.mRateAppDialogControllerProvider.get());
        com.pelnenix.activities.StudyActivityInjector.injectFraudDetectorController(selectSubjectActivity, this.fraudDetectorControllerProvider.get());
        com.pelnenix.activities.StudyActivityInjector.injectBooksPromoManager(selectSubjectActivity, this.mBooksPromoManagerProvider.get());
        com.pelnenix.activities.StudyActivityInjector.injectPreferenceHelper(selectSubjectActivity, this.preferenceHelperProvider.get());
        // The activity's own @Inject fields are set last, after every inherited field.
        injectQuestionDraftRepo(selectSubjectActivity, this.questionDraftRepoProvider.get());
        injectPostQuestionAnalytics(selectSubjectActivity, this.postQuestionAnalyticsProvider.get());
    }

    /**
     * Public and static, so a caller can set this one field on an existing activity without
     * building the whole injector.
     */
    public static void injectQuestionDraftRepo(SelectSubjectActivity selectSubjectActivity, QuestionDraftRepo questionDraftRepo) {
        selectSubjectActivity.questionDraftRepo = questionDraftRepo;
    }

    /**
     * Same direct field write as above, for the analytics object used by the click and typing
     * handlers.
     */
    public static void injectPostQuestionAnalytics(SelectSubjectActivity selectSubjectActivity, PostQuestionAnalytics postQuestionAnalytics) {
        selectSubjectActivity.postQuestionAnalytics = postQuestionAnalytics;
    }
}
