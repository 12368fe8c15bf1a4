package com.pelnenix.inject;

import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.NanoRepBrowserActivity;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.app.SdkMigrationModule_ProvideUserServiceFactory;
import com.pelnenix.bookmark.mybookmarks.MyBookmarksActivity;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity;
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity_MembersInjector;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.help.FAQRepository;
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsCardWrapperFragment;
import com.pelnenix.home.fragments.home.cards.myflashcards.MyFlashcardsCardWrapperFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment;
import com.pelnenix.home.fragments.home.cards.norbeno.NorbeNoWrapperFragment_MembersInjector;
import com.pelnenix.home.fragments.home.cards.postquestion.PostQuestionCardFragment;
import com.pelnenix.home.fragments.home.cards.postquestion.PostQuestionCardFragment_MembersInjector;
import com.pelnenix.home.primary_cta.image_picker.ImagePickerActivity;
import com.pelnenix.home.primary_cta.image_picker.ImagePickerActivity_MembersInjector;
import com.pelnenix.more.MoreFragment;
import com.pelnenix.prep.ExpertContentDiscoveryWrapperFragment;
import com.pelnenix.qna_old.QNAWrapperActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity;
import com.pelnenix.qna_old.questions.MyQuestionsActivity_MembersInjector;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.qna_old.wizard.PostQuestionActivity;
import com.pelnenix.qna_old.wizard.PostQuestionActivity_MembersInjector;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity;
import com.pelnenix.qna_old.wizard.PostQuestionProgressActivity_MembersInjector;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.services.analytics.ContentFeedbackAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.PrimaryCtaAnalytics;
import com.pelnenix.services.analytics.QnaAnalytics;
import com.pelnenix.tbs.reporting.TbsReporter;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity;
import com.pelnenix.tbs.screens.problemFullView.ProblemFullScreenActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

// Dagger component that injects dependencies into the app's activities and fragments.
public final class DaggerStudyAppInjector implements StudyAppInjector {

    /**
     * The module is the only final field. The user-service factory reads it on every activity
     * injection.
     */
    private final SdkMigrationModule sdkMigrationModule;

    /**
     * The provider fields are not final and are read with no null check, so each one must be
     * assigned before any inject method runs. A field left unset fails with a NullPointerException
     * at its first get() call, partway through an injection.
     */
    private Provider<org.greenrobot.eventbus.EventBus> provideEventBusProvider;

    private Provider<ConfigData> provideConfigDataConfigurationProvider;

    private Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

    private Provider<QnaAnalytics> questionAndAnswersAnalyticsProvider;

    private Provider<db.HasAccessService> hasAccessServiceProvider;

    private Provider<BookmarksDataAPI> providesBookmarksDataApiProvider;

    private Provider<com.pelnenix.sdk.iap.IapResultNotifier> provideIAPResultNotifierProvider;

    private Provider<FAQRepository> fAQRepositoryProvider;

    private Provider<TbsReporter> tbsReporterProvider;

    private Provider<AppBuildConfig> provideIAppBuildConfigProvider;

    private Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

    private Provider<ContentFeedbackAnalytics> contentFeedbackAnalyticsProvider;

    private Provider<PrimaryCtaAnalytics> primaryCtaAnalyticsProvider;

    private Provider<FeatureConfiguration> provideFeatureConfigurationProvider;

    private Provider<ConfigStudy> provideConfigStudyConfigurationProvider;

    private Provider<AuthStateNotifier> provideAuthStateNotifierProvider;

    private Provider<globalexpansion.GlobalExpansionPreferenceHelper> globalExpansionPreferenceHelperProvider;

    private Provider<subscriptions.SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<norbeno.NorbeNoAPI> providesNorbeNoAPIProvider;

    private Provider<com.pelnenix.rateapp.StudyRateAppManager> studyRateAppManagerProvider;

    private Provider<AppLifeCycle> provideAppLifeCycleProvider;

    private Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;

    private Provider<com.pelnenix.sdk.config.FoundationConfiguration> pelnenixFoundationConfigurationProvider;

    private Provider<com.pelnenix.sdk.analytics.PageTrackAnalytics> providePageTrackAnalyticsProvider;

    private Provider<prepfeature.PrepFeatureAPI> providesPrepFeatureAPIProvider;

    private Provider<moretab.ExternalNavigationHelper> moreTabExternalNavigationHelperProvider;

    /**
     * Returns the same instance it was given, so callers can chain it or ignore the result. The
     * same holds for every inject method here.
     */
    @CanIgnoreReturnValue
    private ExpertContentDiscoveryWrapperFragment injectExpertContentDiscoveryWrapperFragment(ExpertContentDiscoveryWrapperFragment instance) {
        // The provider itself is handed over, not a value. The fragment resolves PrepFeatureAPI
        // whenever it calls get(), so nothing is built during injection. A failure while building
        // it surfaces inside the fragment, not here.
        expertcontent.ExpertContentDiscoveryWrapperFragmentMembersInjector.injectPrepFeatureAPI(instance, providesPrepFeatureAPIProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.activities.FAQListFragment injectFAQListFragment(com.pelnenix.activities.FAQListFragment instance) {
        // The base fragment member is set before the fragment's own repository, following the
        // class hierarchy from parent to child.
        com.pelnenix.sdk.foundations.BaseFragmentMembersInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.activities.FAQListFragmentMembersInjector.injectFAQRepository(instance, fAQRepositoryProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private FeedbackReasonsActivity injectFeedbackReasonsActivity(FeedbackReasonsActivity instance) {
        // Activities are filled in three layers: the base activity members, then the
        // ActivityConfig members, then the activity's own. Each get() runs at this point, in this
        // order. If one throws, members set before it stay set, later ones stay null, and the
        // instance is never returned.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        // The user service is not held in a provider field. The module's factory method is called
        // again for every activity injected, so each activity receives whatever that call returns.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        // authAnalytics() is called once per injection rather than read from a provider field.
        // Each activity gets the result of its own call.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        // This is a second get() on the same foundation-configuration provider already used in the
        // base layer. The two fields hold one object only if that provider returns the same object
        // on each call.
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        FeedbackReasonsActivity_MembersInjector.injectContentFeedbackAPI(instance, contentFeedbackAPIProvider.get());
        FeedbackReasonsActivity_MembersInjector.injectAnalytics(instance, contentFeedbackAnalyticsProvider.get());
        FeedbackReasonsActivity_MembersInjector.injectStudyRateAppManager(instance, studyRateAppManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private HelpActivity injectHelpActivity(HelpActivity instance) {
        // This activity takes exactly the shared base and ActivityConfig layers, in the same order
        // as every other such activity here. When a base class gains a member, each of these lists
        // must gain it too.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private com.pelnenix.activities.HelpFAQAnswer injectHelpFAQAnswer(com.pelnenix.activities.HelpFAQAnswer instance) {
        // Only the base fragment member is set; this fragment takes nothing of its own.
        com.pelnenix.sdk.foundations.BaseFragmentMembersInjector.injectEventBus(instance, provideEventBusProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
        // This activity receives none of the base activity members, only its view-model factory
        // and analytics. The factory comes from a component method called once per injection.
        ImagePickerActivity_MembersInjector.injectViewModelFactoryPrimaryCta(instance, primaryCtaImagePickerViewModelFactory());
        ImagePickerActivity_MembersInjector.injectPrimaryCtaAnalytics(instance, primaryCtaAnalyticsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private LicensesActivity injectLicensesActivity(LicensesActivity instance) {
        // This activity gets only the shared base and ActivityConfig layers, with no members of
        // its own.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MoreFragment injectMoreFragment(MoreFragment instance) {
        // Three members come from provider fields. The analytics and view-model factory come from
        // component methods called fresh for each fragment injected.
        com.pelnenix.more.MoreFragmentMembersInjector.injectAuthStateNotifier(instance, provideAuthStateNotifierProvider.get());
        com.pelnenix.more.MoreFragmentMembersInjector.injectMoreScreenAnalytics(instance, moreScreenAnalytics());
        com.pelnenix.more.MoreFragmentMembersInjector.injectMoreFragmentViewModelFactory(instance, moreFragmentViewModelFactory());
        com.pelnenix.more.MoreFragmentMembersInjector.injectMoreTabExternalNavigationHelper(instance, moreTabExternalNavigationHelperProvider.get());
        com.pelnenix.more.MoreFragmentMembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MyBookmarksActivity injectMyBookmarksActivity(MyBookmarksActivity instance) {
        // The shared layers come first, then the presenter and the feature configuration.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        // presenter() is called for each injection, so two activities never share a result from a
        // single call.
        com.pelnenix.bookmark.mybookmarks.MyBookmarksActivityMembersInjector.injectPresenter(instance, presenter());
        com.pelnenix.bookmark.mybookmarks.MyBookmarksActivityMembersInjector.injectFeatureConfiguration(instance, provideFeatureConfigurationProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private MyFlashcardsCardWrapperFragment injectMyFlashcardsCardWrapperFragment(MyFlashcardsCardWrapperFragment instance) {
        // As with the expert-content fragment, the provider is passed through unresolved.
        // PrepFeatureAPI is built only when the fragment asks for it.
        MyFlashcardsCardWrapperFragment_MembersInjector.injectPrepAPIProvider(instance, providesPrepFeatureAPIProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private myflashcards.MyFlashcardsWrapperFragment injectMyFlashcardsWrapperFragment(myflashcards.MyFlashcardsWrapperFragment instance) {
        // The provider is passed unresolved, the same as for the card wrapper above. Both
        // fragments draw from the one PrepFeatureAPI provider.
        myflashcards.MyFlashcardsWrapperFragmentMembersInjector.injectPrepAPIProvider(instance, providesPrepFeatureAPIProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private MyQuestionsActivity injectMyQuestionsActivity(MyQuestionsActivity instance) {
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        // The repository, analytics, subscription manager and access service are resolved now, in
        // this order, before the bookmarks provider is attached.
        MyQuestionsActivity_MembersInjector.injectMQueryQuestions(instance, myQuestionsRepositoryProvider.get());
        MyQuestionsActivity_MembersInjector.injectMQnaAnalytics(instance, questionAndAnswersAnalyticsProvider.get());
        MyQuestionsActivity_MembersInjector.injectSubscriptionManager(instance, provideSubscriptionManagerProvider.get());
        MyQuestionsActivity_MembersInjector.injectHasAccessService(instance, hasAccessServiceProvider.get());
        // Bookmarks API is the only member of this activity passed as a Provider. Every other
        // member is resolved at injection time.
        MyQuestionsActivity_MembersInjector.injectBookmarksDataAPI(instance, providesBookmarksDataApiProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private NanoRepBrowserActivity injectNanoRepBrowserActivity(NanoRepBrowserActivity instance) {
        // This activity goes through ActivityInjectors rather than BaseActivityInjector. It also
        // receives AppLifeCycle and skips the ActivityConfig layer entirely. It therefore never
        // gets the global-expansion helper, the IAP notifier or ConfigData. Its event bus is set
        // before the user service, unlike the other activities.
        com.pelnenix.sdk.foundations.ActivityInjectors.injectAppLifeCycle(instance, provideAppLifeCycleProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.ActivityInjectors.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.ActivityInjectors.injectAuthAnalytics(instance, authAnalytics());
        return instance;
    }

    @CanIgnoreReturnValue
    private onboarding.OnBoardingSlidePageFragment injectOnBoardingSlidePageFragment(onboarding.OnBoardingSlidePageFragment instance) {
        // Only onboarding analytics is set. It is resolved from its provider at injection time.
        onboarding.OnBoardingSlidePageFragmentMembersInjector.injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private NorbeNoWrapperFragment injectNorbeNoWrapperFragment(NorbeNoWrapperFragment instance) {
        // The NorbeNoAPI provider is handed over whole. Nothing is created until the fragment
        // calls get().
        NorbeNoWrapperFragment_MembersInjector.injectNorbeNoAPIProvider(instance, providesNorbeNoAPIProvider);
        return instance;
    }

    @CanIgnoreReturnValue
    private PostQuestionActivity injectPostQuestionActivity(PostQuestionActivity instance) {
        // The shared layers come first. The activity's own presenters, access service and
        // configurations follow.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        // The editor and draft presenters come from two separate component methods. Each is called
        // once for this injection.
        PostQuestionActivity_MembersInjector.injectQuestionEditorPresenter(instance, presenter2());
        PostQuestionActivity_MembersInjector.injectQuestionDraftPresenter(instance, presenter3());
        PostQuestionActivity_MembersInjector.injectHasAccessService(instance, hasAccessServiceProvider.get());
        PostQuestionActivity_MembersInjector.injectConfigurationStudy(instance, provideConfigStudyConfigurationProvider.get());
        // This member is named configuration but takes ConfigData, from the provider that already
        // fed injectConfigData above. The study configuration goes into injectConfigurationStudy
        // instead, so field names do not follow types here.
        PostQuestionActivity_MembersInjector.injectConfiguration(instance, provideConfigDataConfigurationProvider.get());
        PostQuestionActivity_MembersInjector.injectFeatureConfiguration(instance, provideFeatureConfigurationProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PostQuestionCardFragment injectPostQuestionCardFragment(PostQuestionCardFragment instance) {
        // The analytics object comes from a component method call made during this injection, not
        // from a provider field.
        PostQuestionCardFragment_MembersInjector.injectMyQuestionsCardFragmentAnalytics(instance, myQuestionsCardFragmentAnalytics());
        return instance;
    }

    @CanIgnoreReturnValue
    private PostQuestionProgressActivity injectPostQuestionProgressActivity(PostQuestionProgressActivity instance) {
        // The shared layers are set first, so the presenter below is attached to an activity whose
        // base members are already filled.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        // The presenter comes from presenter5(), called once per injection. It is set last, after
        // all base and ActivityConfig members are in place.
        PostQuestionProgressActivity_MembersInjector.injectPostQuestionPresenter(instance, presenter5());
        return instance;
    }

    @CanIgnoreReturnValue
    private ProblemFullScreenActivity injectProblemFullScreenActivity(ProblemFullScreenActivity instance) {
        // The shared layers are set first; the reporter below is the last member set.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        // The TBS reporter is the only member beyond the shared base and ActivityConfig layers.
        ProblemFullScreenActivity_MembersInjector.injectTbsReporter(instance, tbsReporterProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private QNAWrapperActivity injectQNAWrapperActivity(QNAWrapperActivity instance) {
        // These are the same members, in the same order, as the help and licenses activities. No
        // activity-specific members are set.
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectPageTrackAnalytics(instance, providePageTrackAnalyticsProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectUserService(instance, SdkMigrationModule_ProvideUserServiceFactory.provideUserService(sdkMigrationModule));
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectEventBus(instance, provideEventBusProvider.get());
        com.pelnenix.sdk.foundations.BaseActivityInjector.injectAuthAnalytics(instance, authAnalytics());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfiguration(instance, pelnenixFoundationConfigurationProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectGlobalExpansionPreferenceHelper(instance, globalExpansionPreferenceHelperProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectIapResultNotifier(instance, provideIAPResultNotifierProvider.get());
        com.pelnenix.activities.ActivityConfigMembersInjector.injectConfigData(instance, provideConfigDataConfigurationProvider.get());
        return instance;
    }
}
