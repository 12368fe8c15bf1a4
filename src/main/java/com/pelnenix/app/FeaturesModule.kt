/*
 * Builds the app's feature API objects for a Dagger graph. For each feature it packs injected
 * platform, network, auth, analytics and config services into one callbacks object and hands that
 * object to the feature's init or create entry point. Feature APIs also depend on each other
 * through the same graph. Q&A takes the bookmarks and videos APIs, my-courses takes the course
 * picker, book picker and videos APIs, and the course picker takes a lazy Provider of my-courses.
 * A singleton ComponentPreLoader collects all eleven of these APIs, so building it makes Dagger
 * run each provider method here together with the dependencies each one pulls in.
 */
package com.pelnenix.app

import android.app.Application
import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.BookmarksDataFeature
import com.pelnenix.config.ConfigData
import com.pelnenix.config.ConfigStudy
import com.pelnenix.iap.IAPPaywallStringsFactory
import com.pelnenix.imagepicker.barcode_scanner.api.BarcodeScannerApi
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient
import com.pelnenix.qna.QnaAPI
import com.pelnenix.qna.QnaFeature
import com.pelnenix.rateapp.RateAppFeature
import com.pelnenix.rateapp.RateAppFeatureApi
import com.pelnenix.rateapp.RateAppService
import com.pelnenix.rateapp.StudyRateAppManager
import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.analytics.PageTrackAnalytics
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.config.AppBuildConfig
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.iap.IapResultNotifier
import dagger.Module
import dagger.Provides
import componentloader.ComponentPreLoader
import javax.inject.Provider
import javax.inject.Singleton
import contentaccess.ContentAccessViewModelFactory
import contentaccess.FraudDetector
import bookpicker.BookPickerFeature
import bookpicker.BookPickerFeatureApi
import coursepicker.CoursePickerFeature
import coursepicker.CoursePickerFeatureApi
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import appnavigation.AppNavigator
import recswidget.RecsWidgetApi
import recswidget.RecsWidgetFeature
import externalnavigation.ExternalNavigationHelper
import mycourses.MyCoursesApi
import mycourses.MyCoursesFeature
import norbeno.NorbeNoAPI
import norbeno.NorbeNoFeature
import subscription.SubscriptionManager
import capp.CappFeature
import capp.CappFeatureApi
import rioclient.RioClientCommonFactory
import prep.AppInjector
import prep.PrepFeatureAPI
import videos.VideosApi
import videos.VideosFeature
import recentquestions.RecentQnaRepository

/**
 * Apart from the preloader, no method here is scoped. Dagger therefore calls a method again for
 * each injection site that needs its type, and whether those sites share one object depends on
 * what the feature's init or create returns.
 */
@Module
class FeaturesModule {

    /**
     * Because this binding is a singleton, its eleven API parameters are resolved once per
     * component. Those parameters cover every other provider in this module, so each of them runs
     * at least once when the preloader is first built.
     */
    @Singleton
    @Provides
    fun provideComponentPreLoader(
        qnaAPI: QnaAPI,
        bookmarksDataAPI: BookmarksDataAPI,
        prepFeatureAPI: PrepFeatureAPI,
        cappFeatureAPI: CappFeatureApi,
        myCoursesApi: MyCoursesApi,
        coursePickerFeatureAPI: CoursePickerFeatureApi,
        norbeNoAPI: NorbeNoAPI,
        recsWidgetAPI: RecsWidgetApi,
        bookPickerFeatureAPI: BookPickerFeatureApi,
        rateAppFeatureApi: RateAppFeatureApi,
        videosAPI: VideosApi,
    ): ComponentPreLoader {
        // The list order is not the parameter order: NorbeNo comes before the course picker. A new
        // feature needs both a parameter and a list entry here, or the preloader never receives
        // it.
        return ComponentPreLoader(
            listOf(
                qnaAPI,
                bookmarksDataAPI,
                prepFeatureAPI,
                cappFeatureAPI,
                myCoursesApi,
                norbeNoAPI,
                coursePickerFeatureAPI,
                recsWidgetAPI,
                bookPickerFeatureAPI,
                rateAppFeatureApi,
                videosAPI,
            )
        )
    }

    /**
     * Q&A depends on the bookmarks and videos APIs, so building it also runs
     * providesBookmarksDataApi and providesVideosAPI.
     */
    @Provides
    fun provideQnaFeatureAPI(
        context: Context,
        okHttpClient: OkHttpClient,
        configStudy: ConfigStudy,
        configData: ConfigData,
        foundationConfiguration: FoundationConfiguration,
        iapPaywallStringsFactory: IAPPaywallStringsFactory,
        userService: UserService,
        analyticsService: AnalyticsService,
        clientCommonFactory: RioClientCommonFactory,
        bookmarksDataAPI: BookmarksDataAPI,
        subscriptionManager: SubscriptionManager,
        fraudDetector: FraudDetector,
        contentAccessViewModelFactory: ContentAccessViewModelFactory,
        recentQuestionsService: RecentQnaRepository,
        authStateNotifier: AuthStateNotifier,
        appNavigator: AppNavigator,
        studyRateAppManager: StudyRateAppManager,
        videosAPI: VideosApi,
    ): QnaAPI {
        // The arguments are positional and ordered differently from the parameter list above. The
        // compiler catches a swap only when the two swapped types differ, so match each position
        // against the callbacks constructor when editing.
        val appCallbacks = ProvideQnaFeatureAPI1(
            okHttpClient,
            context,
            userService,
            analyticsService,
            bookmarksDataAPI,
            foundationConfiguration,
            configData,
            iapPaywallStringsFactory,
            appNavigator,
            configStudy,
            clientCommonFactory,
            subscriptionManager,
            fraudDetector,
            contentAccessViewModelFactory,
            recentQuestionsService,
            authStateNotifier,
            studyRateAppManager,
            videosAPI,
        )

        // Whatever QnaFeature.init returns becomes the QnaAPI binding, which the preloader
        // receives.
        return QnaFeature.init(
            appCallbacks
        )
    }


    @Provides
    fun provideRateAppFeatureApi(
        context: Context
    ): RateAppFeatureApi {
        // Rate-app needs only a Context and no other feature API, so it does not depend on any
        // other provider in this module.
        return RateAppFeature.create(
            ProvideRateAppFeatureApi1(
                context
            )
        )
    }


    @Provides
    fun providesBookPickerFeatureAPI(
        context: Context,
        analyticsService: AnalyticsService,
        userService: UserService,
        configuration: ConfigData,
        okHttpClient: OkHttpClient,
        rioClientCommonFactory: RioClientCommonFactory,
        barcodeScannerAPI: BarcodeScannerApi
    ): BookPickerFeatureApi {
        // The barcode scanner API is passed straight into the book picker's callbacks.
        // MyCoursesApi in turn depends on the book picker API built here.
        val appCallbacks = ProvidesBookPickerFeatureAPI1(
            context,
            configuration,
            analyticsService,
            userService,
            rioClientCommonFactory,
            okHttpClient,
            barcodeScannerAPI
        )
        return BookPickerFeature.create(appCallbacks)
    }

    /**
     * Bookmarks data takes both ConfigStudy and ConfigData as well as PelnenixAPIClient. Q&A
     * receives the result as one of its dependencies.
     */
    @Provides
    fun providesBookmarksDataApi(
        context: Context,
        okHttpClient: OkHttpClient,
        apiClient: PelnenixAPIClient,
        userService: UserService,
        authStateNotifier: AuthStateNotifier,
        configuration: ConfigStudy,
        configData: ConfigData,
        foundationConfiguration: FoundationConfiguration,
    ): BookmarksDataAPI {
        // In this call, foundationConfiguration, configData and configuration (the ConfigStudy)
        // come last, unlike in the parameter list.
        val appCallbacks = ProvidesBookmarksDataApi1(
            context,
            okHttpClient,
            apiClient,
            userService,
            authStateNotifier,
            foundationConfiguration,
            configData,
            configuration,
        )
        return BookmarksDataFeature.init(appCallbacks)
    }

    @Provides
    fun providesCappFeatureAPI(
        context: Context,
        application: Application,
        analyticsService: AnalyticsService,
        userService: UserService,
        authStateNotifier: AuthStateNotifier,
        configuration: ConfigData,
        rioClientCommonFactory: RioClientCommonFactory,
        externalNavigationHelper: ExternalNavigationHelper,
        okHttpClient: OkHttpClient,
        apolloClient: ApolloClient,
    ): CappFeatureApi {
        // Both context and application are passed. Application is itself a Context, so swapping
        // those two arguments would still compile; their positions have to be checked by hand.
        val appCallbacks = ProvidesCappFeatureAPI1(
            configuration,
            analyticsService,
            userService,
            rioClientCommonFactory,
            authStateNotifier,
            okHttpClient,
            apolloClient,
            context,
            application,
            externalNavigationHelper,
        )
        return CappFeature.create(appCallbacks)
    }

    /**
     * myCoursesApi is a javax.inject.Provider rather than the API itself because
     * providesMyCoursesApi takes a CoursePickerFeatureApi, and a direct parameter would form a
     * cycle that Dagger rejects. Both bindings are unscoped, so each get() builds a fresh
     * MyCoursesApi, which builds another course picker. Calling get() while a course picker is
     * being created could therefore recurse.
     */
    @Provides
    fun providesCoursePickerFeatureAPI(
        context: Context,
        analyticsService: AnalyticsService,
        bffAdapter: BFFAdapter,
        userService: UserService,
        configuration: ConfigData,
        pageTrackAnalytics: PageTrackAnalytics,
        pelnenixFoundationConfiguration: FoundationConfiguration,
        iAppBuildConfig: AppBuildConfig,
        eventBus: EventBus,
        apolloClient: ApolloClient,
        rioClientCommonFactory: RioClientCommonFactory,
        myCoursesApi: Provider<MyCoursesApi>,
    ): CoursePickerFeatureApi {
        // The Provider goes into the callbacks unresolved, so the MyCoursesApi lookup happens only
        // when that object calls get().
        val appCallbacks = ProvidesCoursePickerFeatureAPI1(
            context,
            configuration,
            bffAdapter,
            analyticsService,
            userService,
            pageTrackAnalytics,
            pelnenixFoundationConfiguration,
            iAppBuildConfig,
            eventBus,
            rioClientCommonFactory,
            apolloClient,
            myCoursesApi,
        )
        return CoursePickerFeature.create(appCallbacks)
    }

    /**
     * My-courses pulls in the course picker, book picker and videos APIs, so building it runs
     * those three providers. The course picker it receives holds a Provider back to this method.
     */
    @Provides
    fun providesMyCoursesApi(
        context: Context,
        configData: ConfigData,
        foundationConfiguration: FoundationConfiguration,
        okHttpClient: OkHttpClient,
        userService: UserService,
        authStateNotifier: AuthStateNotifier,
        rioClientCommonFactory: RioClientCommonFactory,
        apolloClient: ApolloClient,
        coursePickerFeatureAPI: CoursePickerFeatureApi,
        bookPickerFeatureAPI: BookPickerFeatureApi,
        appNavigator: AppNavigator,
        analyticsService: AnalyticsService,
        videoAPI: VideosApi
    ): MyCoursesApi {
        val appCallbacks = ProvidesMyCoursesApi1(
            configData,
            foundationConfiguration,
            okHttpClient,
            context,
            userService,
            authStateNotifier,
            rioClientCommonFactory,
            apolloClient,
            coursePickerFeatureAPI,
            bookPickerFeatureAPI,
            appNavigator,
            analyticsService,
            videoAPI
        )
        // The result of MyCoursesFeature.create is what each Provider<MyCoursesApi>.get() returns.
        return MyCoursesFeature.create(appCallbacks)
    }

    /**
     * NorbeNo and the recommendations widget take the same six services; only the order of the
     * callbacks arguments differs.
     */
    @Provides
    fun providesNorbeNoAPI(
        context: Context,
        configData: ConfigData,
        apolloClient: ApolloClient,
        appNavigator: AppNavigator,
        analyticsService: AnalyticsService,
        rioClientCommonFactory: RioClientCommonFactory,
    ): NorbeNoAPI {
        val appCallbacks = ProvidesNorbeNoAPI1(
            context,
            configData,
            appNavigator,
            apolloClient,
            analyticsService,
            rioClientCommonFactory,
        )
        return NorbeNoFeature.create(appCallbacks)
    }

    /**
     * Prep takes the widest set of dependencies here, including both BFFAdapter and
     * PelnenixAPIClient, the EventBus and RateAppService.
     */
    @Provides
    fun providesPrepFeatureAPI(
        context: Context,
        application: Application,
        analyticsService: AnalyticsService,
        bffAdapter: BFFAdapter,
        apiClient: PelnenixAPIClient,
        userService: UserService,
        authStateNotifier: AuthStateNotifier,
        configuration: ConfigData,
        rioClientCommonFactory: RioClientCommonFactory,
        pageTrackAnalytics: PageTrackAnalytics,
        pelnenixFoundationConfiguration: FoundationConfiguration,
        appBuildConfig: AppBuildConfig,
        eventBus: EventBus,
        externalNavigationHelper: ExternalNavigationHelper,
        appNavigator: AppNavigator,
        rateAppService: RateAppService,
    ): PrepFeatureAPI {
        val appCallbacks = ProvidesPrepFeatureAPI1(
            configuration,
            analyticsService,
            apiClient,
            bffAdapter,
            userService,
            rioClientCommonFactory,
            authStateNotifier,
            pageTrackAnalytics,
            pelnenixFoundationConfiguration,
            appBuildConfig,
            eventBus,
            rateAppService,
            context,
            application,
            appNavigator,
            externalNavigationHelper,
        )
        // Unlike the other features, the prep API comes from AppInjector.create rather than from a
        // Feature object's factory.
        return AppInjector.create(appCallbacks)
    }

    @Provides
    fun providesRecsWidgetAPI(
        context: Context,
        configData: ConfigData,
        apolloClient: ApolloClient,
        appNavigator: AppNavigator,
        analyticsService: AnalyticsService,
        rioClientCommonFactory: RioClientCommonFactory,
    ): RecsWidgetApi {
        val appCallbacks = ProvidesRecsWidgetAPI1(
            context,
            configData,
            apolloClient,
            analyticsService,
            rioClientCommonFactory,
            appNavigator,
        )
        return RecsWidgetFeature.create(appCallbacks)
    }

    /**
     * Videos is the only feature here that is given IapResultNotifier. Both Q&A and my-courses
     * depend on the VideosApi it returns.
     */
    @Provides
    fun providesVideosAPI(
        context: Context,
        apolloClient: ApolloClient,
        analyticsService: AnalyticsService,
        rioClientCommonFactory: RioClientCommonFactory,
        configData: ConfigData,
        subscriptionManager: SubscriptionManager,
        iapPaywallStringsFactory: IAPPaywallStringsFactory,
        iapResultNotifier: IapResultNotifier,
        userService: UserService,
        foundationConfiguration: FoundationConfiguration
    ): VideosApi {
        // iapPaywallStringsFactory is passed ahead of subscriptionManager, the reverse of the
        // parameter list.
        val appCallbacks = ProvidesVideosAPI1(
            context,
            apolloClient,
            analyticsService,
            rioClientCommonFactory,
            configData,
            iapPaywallStringsFactory,
            subscriptionManager,
            iapResultNotifier,
            userService,
            foundationConfiguration,
        )
        // The VideosApi built here is shared as a dependency by the Q&A and my-courses providers.
        return VideosFeature.create(appCallbacks)
    }
}
