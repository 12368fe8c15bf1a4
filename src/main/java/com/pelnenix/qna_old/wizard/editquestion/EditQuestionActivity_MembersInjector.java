/*
 * Fills the dependency fields of an EditQuestionActivity for Dagger. The ten base and config
 * values are routed exactly as for QnaWizardImagePickerActivity, and three values are the
 * activity's own: a presenter typed as EditQuestionContract.Presenter, an AnalyticsTracker and a
 * QuestionPhotoInteractor. The constructor and create only store the thirteen providers. Each
 * injectMembers call pulls one value from every provider and writes them in a fixed order: base
 * fields first, then config fields, then presenter, analitycs and questionPhotoInteractor.
 */
package com.pelnenix.qna_old.wizard.editquestion;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.wizard.editquestion.mvp.EditQuestionContract;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.services.analytics.AnalyticsTracker;

import dagger.MembersInjector;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

public final class EditQuestionActivity_MembersInjector implements MembersInjector<EditQuestionActivity> {
    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<FoundationConfiguration> foundationConfigurationProvider;

    private final Provider<AppBuildConfig> appBuildConfigProvider;

    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    private final Provider<AuthAnalytics> authAnalyticsProvider;

    /**
     * Kept apart from foundationConfigurationProvider because it feeds
     * ActivityConfigMembersInjector's setter. Each of the two is fetched by its own get call.
     */
    private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

    private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

    private final Provider<IapResultNotifier> iapResultNotifierProvider;

    private final Provider<ConfigData> configDataProvider;

    /**
     * Typed to the contract interface rather than EditQuestionPresenter, so the concrete class
     * comes from whatever provider is passed in. EditQuestionModule_ProvidePresenterFactory is one
     * Provider of exactly this type.
     */
    private final Provider<EditQuestionContract.Presenter> presenterProvider;

    private final Provider<AnalyticsTracker> analitycsProvider;

    /**
     * EditQuestionPresenter's constructor also takes a QuestionPhotoInteractor, through its own
     * provider. Whether the activity and the presenter share one object depends on the providers
     * wired in, not on this class.
     */
    private final Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider;

    /**
     * The order of these thirteen arguments must match create and the field list. Two providers
     * share the FoundationConfiguration type, so mixing them up compiles silently.
     */
    public EditQuestionActivity_MembersInjector(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
            Provider<UserService> userServiceProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider,
            Provider<AppBuildConfig> appBuildConfigProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider2,
            Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
            Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider,
            Provider<EditQuestionContract.Presenter> presenterProvider,
            Provider<AnalyticsTracker> analitycsProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider) {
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
        this.presenterProvider = presenterProvider;
        this.analitycsProvider = analitycsProvider;
        this.questionPhotoInteractorProvider = questionPhotoInteractorProvider;
    }

    /**
     * Static entry point that only forwards to the constructor, with the same thirteen providers
     * in the same order.
     */
    public static MembersInjector<EditQuestionActivity> create(
            Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
            Provider<UserService> userServiceProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider,
            Provider<AppBuildConfig> appBuildConfigProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider2,
            Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
            Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider,
            Provider<EditQuestionContract.Presenter> presenterProvider,
            Provider<AnalyticsTracker> analitycsProvider,
            Provider<QuestionPhotoInteractor> questionPhotoInteractorProvider) {
        return new EditQuestionActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, presenterProvider, analitycsProvider, questionPhotoInteractorProvider);
    }

    /**
     * These three static setters assign package-visible fields on the activity directly, so a null
     * instance throws a NullPointerException. Each can be called on its own, without an injector.
     */
    public static void injectAnalitycs(EditQuestionActivity instance, AnalyticsTracker analitycs) {
        instance.analitycs = analitycs;
    }

    public static void injectPresenter(EditQuestionActivity instance, EditQuestionContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectQuestionPhotoInteractor(EditQuestionActivity instance,
            QuestionPhotoInteractor questionPhotoInteractor) {
        instance.questionPhotoInteractor = questionPhotoInteractor;
    }

    @Override
    public void injectMembers(EditQuestionActivity instance) {
        // Every base and config value is in place before the activity's own three fields are
        // touched. A provider that throws stops the sequence and leaves all later fields unset.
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
        // Fetching the presenter runs its provider's full chain here. If that chain is
        // EditQuestionModule_ProvidePresenterFactory over EditQuestionPresenter_Factory, this
        // builds a new presenter and asks for a view at this point.
        injectPresenter(instance, presenterProvider.get());
        injectAnalitycs(instance, analitycsProvider.get());
        injectQuestionPhotoInteractor(instance, questionPhotoInteractorProvider.get());
    }
}
