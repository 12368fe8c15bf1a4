package com.pelnenix.app;
import android.app.Activity;
import android.content.SharedPreferences;

import aboutanalytics.AboutAppAnalytics;

import analyticsconfig.AnalyticsConfigProvider;

import appconfig.AppBuildConfig;
import app.config3.AppCoroutineScope;

import appsidentifier.AppsIdentifier;

import authstate.AndroidAccountManagerHelper;
import authstate.AuthStateNotifier;
import authstate.AuthenticationFailureManager;
import authstate.AuthenticationHandler;

import braze.BrazeAPI;

import chatsettings.ChatFeaturePreferences;
import com.pelnenix.about.AboutActivity;
import com.pelnenix.activities.BasePelnenixActivity;
import com.pelnenix.activities.BasePelnenixActivity_MembersInjector;
import com.pelnenix.activities.HelpActivity;
import com.pelnenix.activities.LicensesActivity;
import com.pelnenix.activities.LicensesActivity_MembersInjector;
import com.pelnenix.analytics.api.AnalyticsService;
import com.pelnenix.appearance.AppearanceActivity;
import com.pelnenix.auth.api.AuthServices;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.auth.impl.AuthActivityDelegate;
import com.pelnenix.auth.impl.AuthenticateActivity;
import com.pelnenix.auth.impl.CheckEmailActivity;
import com.pelnenix.auth.impl.CheckEmailActivity_MembersInjector;
import com.pelnenix.auth.impl.ForgotPasswordActivity;
import com.pelnenix.auth.impl.ForgotPasswordActivity_MembersInjector;
import com.pelnenix.auth.impl.dratanix.DratanixForgotPasswordActivity;
import com.pelnenix.camera.imagepicker.ImagePickerActivity;
import com.pelnenix.camera.imagepicker.ImagePickerActivity_MembersInjector;
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesActivity;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity;
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity;
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffWrapperActivity;
import com.pelnenix.feature.search.impl.big_egg.frictionless_asking_flow.base.ui.FAFHostWrapperActivity;
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity;
import com.pelnenix.home.HomeActivity;
import com.pelnenix.home.HomeActivity_MembersInjector;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;
import com.pelnenix.home.fragments.home.analytics.HomeFragmentRioFactory;
import com.pelnenix.iap.impl.IAPResultNotifier;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity;
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity_MembersInjector;
import com.pelnenix.killswitch.KillSwitchActivity;
import com.pelnenix.killswitch.KillSwitchConfig;
import com.pelnenix.more.myaccount.MyAccountActivity;
import com.pelnenix.sdk.foundations.PelnenixActivityV2;
import com.pelnenix.splash.SplashActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import globalexpansion.GlobalExpansionPreferenceHelper;

import moretab.MoreTabExternalNavigationHelper;

import search.bottomsheet.MtcInputPreferences;

import navigation.CiceroneProvider;
import navigation.NavigationLibraryAPI;

import onetrust.OneTrustSDK;

import app.rateapp.StudyRateAppManager;

import rio.RioClientCommonFactory;
import rio.RioSdk;

import screenshots.ScreenshotWrapper;

import app.announcements.SprigManager;

public final class DaggerPelnenixStudyApp_HiltComponents_SingletonC {

    /**
     * Per-activity component. Every inject method here receives an activity the framework has
     * already constructed, writes its fields in place, and returns that same object. Nothing is
     * constructed for the caller.
     */
    public static final class ActivityCImpl extends PelnenixStudyApp_HiltComponents.ActivityC {
        /**
         * Parent for activity-retained bindings; none of the inject methods below reads it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        /**
         * All bindings used below are resolved through this singleton component via its static
         * provider accessors.
         */
        private final SingletonCImpl singletonCImpl;

        // The extra int only gives this forwarding constructor its own signature.
        public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                Activity activity, int disambiguator) {
            this(singletonCImpl, activityRetainedCImpl, activity);
        }

        /**
         * Builds a new BrazeHelper on every call; only the ChatFeaturePreferences it wraps comes
         * from the singleton component. Two activities injected with it therefore never share a
         * BrazeHelper object.
         */
        private BrazeHelper brazeHelper() {
            return new BrazeHelper(
                    (ChatFeaturePreferences) SingletonCImpl.chatFeaturePreferencesProvider(singletonCImpl).get());
        }

        /**
         * Builds a fresh HomeFragmentAnalytics on every call. The RioClientCommonFactory is
         * fetched here and again inside homeFragmentRioFactory(), with one get() each.
         */
        private HomeFragmentAnalytics homeFragmentAnalytics() {
            return new HomeFragmentAnalytics(homeFragmentRioFactory(),
                    (RioClientCommonFactory) SingletonCImpl.rioClientCommonFactoryProvider(singletonCImpl).get(),
                    (AnalyticsService) SingletonCImpl.analyticsServiceProvider(singletonCImpl).get(),
                    (RioSdk) SingletonCImpl.rioSdkProvider(singletonCImpl).get());
        }

        /**
         * Builds a new factory on each call. homeFragmentAnalytics() calls it once per analytics
         * object.
         */
        private HomeFragmentRioFactory homeFragmentRioFactory() {
            return new HomeFragmentRioFactory(
                    (RioClientCommonFactory) SingletonCImpl.rioClientCommonFactoryProvider(singletonCImpl).get());
        }

        /**
         * Returns the instance it was given, so callers may ignore the result; the effect is
         * entirely in the field writes.
         */
        @CanIgnoreReturnValue
        private AboutActivity injectAboutActivity2(AboutActivity instance) {
            // Each field gets its own get() call, and the cast narrows the result to the field's
            // declared type. Whether two get() calls return the same object depends on how the
            // binding is scoped in the singleton component.
            instance.aboutAppAnalytics = (AboutAppAnalytics) SingletonCImpl.aboutAppAnalyticsProvider(singletonCImpl).get();
            instance.userService = (UserService) SingletonCImpl.userServiceProvider(singletonCImpl).get();
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.oneTrustSDK = (OneTrustSDK) SingletonCImpl.oneTrustSdkProvider(singletonCImpl).get();
            instance.navigationLibraryAPI = (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get();
            instance.ciceroneProvider = (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private AppearanceActivity injectAppearanceActivity2(AppearanceActivity instance) {
            // This screen needs only moreScreenAnalytics, which comes from a method on this
            // component rather than from a singleton provider.
            instance.moreScreenAnalytics = moreScreenAnalytics();
            return instance;
        }

        @CanIgnoreReturnValue
        private AuthenticateActivity injectAuthenticateActivity2(AuthenticateActivity instance) {
            instance.authenticationHandler = (AuthenticationHandler) SingletonCImpl.authenticationHandlerProvider(singletonCImpl).get();
            // Kill-switch configuration is built by this component rather than taken from the
            // singleton component.
            instance.killSwitchConfiguration = killSwitchConfiguration();
            instance.appsIdentifier = (AppsIdentifier) SingletonCImpl.appsIdentifierProvider(singletonCImpl).get();
            instance.authActivityDelegate = (AuthActivityDelegate) SingletonCImpl.authActivityDelegateProvider(singletonCImpl).get();
            instance.foundation = (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get();
            instance.userService = (UserService) SingletonCImpl.userServiceProvider(singletonCImpl).get();
            instance.navigationLibraryAPI = (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get();
            instance.ciceroneProvider = (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            // authAnalytics is obtained by a direct method call on the singleton component, not
            // through a provider's get() like the fields around it.
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            return instance;
        }

        /**
         * Fields are written in two phases. First come the six assignments that
         * injectPelnenixActivityV22 also makes, then the BasePelnenixActivity_MembersInjector calls.
         * Subclasses that repeat this block keep the same order, and their own injector calls come
         * last.
         */
        @CanIgnoreReturnValue
        private BasePelnenixActivity injectBasePelnenixActivity2(BasePelnenixActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            BasePelnenixActivity_MembersInjector.injectUserService(instance, (UserService) SingletonCImpl.userServiceProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectFoundation(instance, (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectPreferenceHelper(instance, (GlobalExpansionPreferenceHelper) SingletonCImpl.globalExpansionPreferenceHelperProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) SingletonCImpl.iapResultNotifierProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectConfigData(instance, (ConfigData) SingletonCImpl.configDataProvider(singletonCImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ChatWrapperActivity injectChatWrapperActivity2(ChatWrapperActivity instance) {
            // The same NavigationLibraryAPI binding appears under different field names across
            // screens (navigationApi, navigationLibraryApi, routerProvider). Check the target
            // field's type before switching between get() and passing the provider.
            instance.navigationApi = (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get();
            instance.screenshotWrapper = (ScreenshotWrapper) SingletonCImpl.screenshotWrapperProvider(singletonCImpl).get();
            instance.sprigManager = (SprigManager) SingletonCImpl.sprigManagerProvider(singletonCImpl).get();
            // Chat settings come from the same ChatFeaturePreferences binding that brazeHelper()
            // and HomeActivity use.
            instance.chatSettings = (ChatFeaturePreferences) SingletonCImpl.chatFeaturePreferencesProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            // The activity receives the singleton SharedPreferences binding directly instead of
            // opening its own preferences file.
            instance.sharedPreferences = (SharedPreferences) SingletonCImpl.sharedPreferencesProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private CheckEmailActivity injectCheckEmailActivity2(CheckEmailActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            CheckEmailActivity_MembersInjector.injectFoundation(instance, (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
            // The logger gets its own authAnalytics(singletonCImpl) call instead of reusing the
            // value assigned to authAnalytics above. That accessor is a plain method, not a
            // provider, so it runs once for each slot it fills.
            CheckEmailActivity_MembersInjector.injectLogger(instance, SingletonCImpl.authAnalytics(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        private ChecklistScreenActivity injectChecklistScreenActivity2(ChecklistScreenActivity instance) {
            // Only the CiceroneProvider is injected here; any other dependency this screen uses
            // must be obtained some other way.
            instance.ciceroneProvider = (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private PelnenixActivityV2 injectPelnenixActivityV22(PelnenixActivityV2 instance) {
            // These six fields form the common set that every activity in the BasePelnenixActivity
            // family receives. SplashActivity, DratanixForgotPasswordActivity and the others copy
            // them line for line.
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private FAFHostWrapperActivity injectFAFHostWrapperActivity2(FAFHostWrapperActivity instance) {
            instance.navigationLibraryApi = (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            ForgotPasswordActivity_MembersInjector.injectAuthServices(instance, (AuthServices) SingletonCImpl.authServicesProvider(singletonCImpl).get());
            // As in CheckEmailActivity, the logger slot gets a separate
            // authAnalytics(singletonCImpl) call from the one used for the authAnalytics field.
            ForgotPasswordActivity_MembersInjector.injectLogger(instance, SingletonCImpl.authAnalytics(singletonCImpl));
            // The tracker slot is filled by passwordAnalytics() on this component, not by the
            // authAnalytics used for the logger.
            ForgotPasswordActivity_MembersInjector.injectTracker(instance, passwordAnalytics());
            return instance;
        }

        @CanIgnoreReturnValue
        private HelpActivity injectHelpActivity2(HelpActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            // HelpActivity repeats the BasePelnenixActivity block exactly and adds nothing of its
            // own. A change to the BasePelnenixActivity set must be copied here too, or this screen
            // will miss the new field.
            BasePelnenixActivity_MembersInjector.injectUserService(instance, (UserService) SingletonCImpl.userServiceProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectFoundation(instance, (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectPreferenceHelper(instance, (GlobalExpansionPreferenceHelper) SingletonCImpl.globalExpansionPreferenceHelperProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) SingletonCImpl.iapResultNotifierProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectConfigData(instance, (ConfigData) SingletonCImpl.configDataProvider(singletonCImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private HomeActivity injectHomeActivity2(HomeActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            // The BasePelnenixActivity block is copied here before the HomeActivity-specific calls.
            // Keep it in step with injectBasePelnenixActivity2.
            BasePelnenixActivity_MembersInjector.injectUserService(instance, (UserService) SingletonCImpl.userServiceProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectFoundation(instance, (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectPreferenceHelper(instance, (GlobalExpansionPreferenceHelper) SingletonCImpl.globalExpansionPreferenceHelperProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) SingletonCImpl.iapResultNotifierProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectConfigData(instance, (ConfigData) SingletonCImpl.configDataProvider(singletonCImpl).get());
            // ConfigData goes to both the BasePelnenixActivity injector and the HomeActivity
            // injector, each with its own get(). If both injectors write the same field, this
            // later write is the one that stays.
            HomeActivity_MembersInjector.injectConfigData(instance,
                    (ConfigData) SingletonCImpl.configDataProvider(singletonCImpl).get());
            HomeActivity_MembersInjector.injectStudyRateAppManager(instance,
                    (StudyRateAppManager) SingletonCImpl.studyRateAppManagerProvider(singletonCImpl).get());
            HomeActivity_MembersInjector.injectCiceroneProvider(instance,
                    (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get());
            HomeActivity_MembersInjector.injectBrazeAPI(instance, (BrazeAPI) SingletonCImpl.brazeApiProvider(singletonCImpl).get());
            HomeActivity_MembersInjector.injectAnalyticsService(instance,
                    (AnalyticsService) SingletonCImpl.analyticsServiceProvider(singletonCImpl).get());
            // The coroutine scope comes from the singleton component, so work launched on it is
            // not tied to this activity's lifetime.
            HomeActivity_MembersInjector.injectAppscope(instance, (AppCoroutineScope) SingletonCImpl.appCoroutineScopeProvider(singletonCImpl).get());
            HomeActivity_MembersInjector.injectChatFeaturePreferences(instance,
                    (ChatFeaturePreferences) SingletonCImpl.chatFeaturePreferencesProvider(singletonCImpl).get());
            HomeActivity_MembersInjector.injectMtcInputPreferences(instance,
                    (MtcInputPreferences) SingletonCImpl.mtcInputPreferencesProvider(singletonCImpl).get());
            // brazeHelper() constructs a new helper, so each HomeActivity injection gets a
            // distinct BrazeHelper.
            HomeActivity_MembersInjector.injectBrazeHelper(instance, brazeHelper());
            HomeActivity_MembersInjector.injectKillSwitchConfiguration(instance, killSwitchConfiguration());
            HomeActivity_MembersInjector.injectCameraFirstFeatureConfiguration(instance,
                    (CameraFirstFeatureConfiguration) SingletonCImpl.cameraFirstFeatureConfigurationProvider(singletonCImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private IAPMembershipMissingFormActivity injectIAPMembershipMissingFormActivity2(
                IAPMembershipMissingFormActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            // The slot named configuration is filled with the Foundation binding, the same one
            // other screens store in a field called foundation.
            IAPMembershipMissingFormActivity_MembersInjector.injectConfiguration(instance,
                    (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        private ImagePickerActivity injectImagePickerActivity2(ImagePickerActivity instance) {
            ImagePickerActivity_MembersInjector.injectCiceroneProvider(instance,
                    (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get());
            // The Provider itself is passed, not the result of get(), so ImagePickerActivity
            // resolves NavigationLibraryAPI when it needs it rather than at injection time. Adding
            // get() here would hand the injector an instance where it expects a provider.
            ImagePickerActivity_MembersInjector.injectNavigationLibraryAPI(instance, SingletonCImpl.navigationLibraryApiProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        private KillSwitchActivity injectKillSwitchActivity2(KillSwitchActivity instance) {
            // killSwitchDependency and killSwitchConfig are filled from different sources: the
            // first from this component's killSwitchConfiguration(), the second from the singleton
            // KillSwitchConfig binding.
            instance.killSwitchDependency = killSwitchConfiguration();
            instance.killSwitchConfig = (KillSwitchConfig) SingletonCImpl.killSwitchConfigProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private LicensesActivity injectLicensesActivity2(LicensesActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            // Same BasePelnenixActivity block as in injectBasePelnenixActivity2. The only extra slot for
            // this screen is licensesAnalytics below it.
            BasePelnenixActivity_MembersInjector.injectUserService(instance, (UserService) SingletonCImpl.userServiceProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectFoundation(instance, (Foundation) SingletonCImpl.foundationProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectPreferenceHelper(instance, (GlobalExpansionPreferenceHelper) SingletonCImpl.globalExpansionPreferenceHelperProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectIapResultNotifier(instance, (IAPResultNotifier) SingletonCImpl.iapResultNotifierProvider(singletonCImpl).get());
            BasePelnenixActivity_MembersInjector.injectConfigData(instance, (ConfigData) SingletonCImpl.configDataProvider(singletonCImpl).get());
            LicensesActivity_MembersInjector.injectLicensesAnalytics(instance, licensesAnalytics());
            return instance;
        }

        @CanIgnoreReturnValue
        private DratanixForgotPasswordActivity injectDratanixForgotPasswordActivity2(
                DratanixForgotPasswordActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            instance.appsIdentifier = (AppsIdentifier) SingletonCImpl.appsIdentifierProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private MtcNotDialogActivity injectMtcNotDialogActivity2(MtcNotDialogActivity instance) {
            MtcNotDialogActivity_MembersInjector.injectCiceroneProvider(instance,
                    (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get());
            MtcNotDialogActivity_MembersInjector.injectNavigationLibraryAPI(instance,
                    (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get());
            // Each MtcNotDialogActivity gets its own HomeFragmentAnalytics, because
            // homeFragmentAnalytics() constructs a new one on every call.
            MtcNotDialogActivity_MembersInjector.injectAnalytics(instance, homeFragmentAnalytics());
            return instance;
        }

        @CanIgnoreReturnValue
        private MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
            instance.configData = (ConfigData) SingletonCImpl.configDataProvider(singletonCImpl).get();
            // MyAccountActivity shares the moreScreenAnalytics source with AppearanceActivity but
            // also needs ConfigData and the more-tab navigation helper.
            instance.moreScreenAnalytics = moreScreenAnalytics();
            instance.moreTabExternalNavigationHelper = (MoreTabExternalNavigationHelper) SingletonCImpl.moreTabExternalNavigationHelperProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private MyDevicesActivity injectMyDevicesActivity2(MyDevicesActivity instance) {
            instance.ciceroneProvider = (CiceroneProvider) SingletonCImpl.ciceroneProviderProvider(singletonCImpl).get();
            // Like the ImagePickerActivity case, this field receives the Provider and not a
            // resolved NavigationLibraryAPI, so resolution is deferred until the activity calls
            // get().
            instance.navigationLibraryProvider = SingletonCImpl.navigationLibraryApiProvider(singletonCImpl);
            return instance;
        }

        @CanIgnoreReturnValue
        private MyStuffWrapperActivity injectMyStuffWrapperActivity2(MyStuffWrapperActivity instance) {
            // Despite its name, this field receives the resolved NavigationLibraryAPI from get(),
            // not a provider, so it is fixed at injection time.
            instance.routerProvider = (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private SearchHostWrapperActivity injectSearchHostWrapperActivity2(
                SearchHostWrapperActivity instance) {
            instance.navigationLibraryApi = (NavigationLibraryAPI) SingletonCImpl.navigationLibraryApiProvider(singletonCImpl).get();
            return instance;
        }

        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            instance.appBuildConfig = (AppBuildConfig) SingletonCImpl.appBuildConfigProvider(singletonCImpl).get();
            instance.authStateNotifier = (AuthStateNotifier) SingletonCImpl.authStateNotifierProvider(singletonCImpl).get();
            instance.authAnalytics = SingletonCImpl.authAnalytics(singletonCImpl);
            instance.analyticsConfigProvider = (AnalyticsConfigProvider) SingletonCImpl.analyticsConfigProviderProvider(singletonCImpl).get();
            instance.androidAccountManagerHelper = (AndroidAccountManagerHelper) SingletonCImpl.androidAccountManagerHelperProvider(singletonCImpl).get();
            instance.authenticationFailureManager = (AuthenticationFailureManager) SingletonCImpl.authenticationFailureManagerProvider(singletonCImpl).get();
            // SplashActivity receives only the six common fields, with no BasePelnenixActivity block.
            return instance;
        }
    }
}
