/*
 * Dagger module that supplies app-wide singletons built from injected platform and library
 * services. Remote config types come from ServiceFactory by class and string key. ConfigStudy and
 * ConfigData are resolved to plain values when they are created, while WalkthroughConfig stays a
 * ConfigProvider for callers to read. The nested Bindings module, pulled in through includes, adds
 * interface aliases and one entry in the CacheCleaner set.
 */
package com.pelnenix.di

import android.content.Context
import android.content.SharedPreferences
import access.state.AccessFlags
import app.analytics.AnalyticsProvider
import app.cache2.CacheCleaner
import app.config3.AppConfig
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import app.rateapp.InAppReviewController
import app.rateapp.RateAppFeatureApi
import app.routing.RouteHandlerInitializer
import app.screenshot.ScreenshotPreferenceCheck
import app.screenshot.ScreenshotSettings
import app.registry.ServiceFactory
import app.screenshots.ScreenshotFeature
import com.pelnenix.app.StudyAppBuildConfig
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.data.ConfigData
import com.pelnenix.data.ConfigStudy
import com.pelnenix.home.fragments.home.config.WalkthroughConfig
import com.pelnenix.iap.impl.SdkUserDataCleanerImpl
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.pelnenix.utils.id_providers.device.NativeFingerprintProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import screenshotapi.ScreenshotBlocker
import screenshotapi.ScreenshotDetectable
import screenshotapi.ScreenshotWrapper
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import flags.PrivacyFlagsImpl

/**
 * Name of the preferences file; renaming it makes getSharedPreferences return preferences backed
 * by a new, empty file.
 */
const val GENERAL_PREFS = "pelnenix_prefs"

@Module(
    includes = [
        AppModule.Bindings::class,
    ]
)
class AppModule {

    @Provides
    @Singleton
    fun provideStudyConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigStudy {
        // The value is resolved here under a singleton binding, so every consumer shares the one
        // ConfigStudy object created on first injection.
        return remoteConfigLibraryAPI.provide(
            ConfigStudy::class.java,
            "ConfigStudy"
        ).resolve()
    }

    @Provides
    @Singleton
    fun provideAppBuildConfig(): AppConfig = StudyAppBuildConfig

    @Provides
    @Singleton
    @JvmName("provideAppCoroutine\$study_release")
    internal fun provideAppCoroutine(
        appScope: AppCoroutineScope
    ): AppCoroutines = object : AppCoroutines {
        // Inside the object this name resolves to the function parameter, because locals take
        // precedence over members, so the getter returns the injected scope.
        override val appScope: AppCoroutineScope
            get() = appScope
        override val dispatchersDefault: CoroutineDispatcher
            get() = Dispatchers.Default
        override val dispatchersIO: CoroutineDispatcher
            get() = Dispatchers.IO
        // Dispatchers.Main needs a main dispatcher, such as the Android one, to be available at
        // runtime.
        override val dispatchersMain: CoroutineDispatcher
            get() = Dispatchers.Main
        override val dispatchersUnconfined: CoroutineDispatcher
            get() = Dispatchers.Unconfined
    }

    /**
     * One private-mode instance is shared by all injectors, including PrivacyFlagsImpl in the next
     * provider.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(
        appContext: Context
    ): SharedPreferences = appContext.getSharedPreferences(
        GENERAL_PREFS,
        Context.MODE_PRIVATE
    )

    @Provides
    @Singleton
    fun provideContentAccessConfiguration(
        context: Context,
        sharedPreferences: SharedPreferences,
        foundation: Foundation
    ): AccessFlags = PrivacyFlagsImpl(
        context,
        sharedPreferences,
        false,
        foundation
    )

    @Provides
    @Singleton
    fun providesScreenshotsWrapper(
        screenshotPreferences: ScreenshotSettings,
        screenshotBlocker: ScreenshotBlocker,
        screenshotDetector: ScreenshotDetectable,
        paramsFactory: AnalyticsProvider
    ): ScreenshotWrapper {
        // The settings are wrapped in ScreenshotPreferenceCheck and passed as isEnabled; the
        // detector, blocker and analytics provider pass through unchanged.
        return ScreenshotFeature(
            isEnabled = ScreenshotPreferenceCheck(
                owner = screenshotPreferences
            ),
            detector = screenshotDetector,
            blocker = screenshotBlocker,
            paramsFactory = paramsFactory
        )
    }

    @Provides
    @Singleton
    fun provideRateAppService(rateAppFeatureApi: RateAppFeatureApi): InAppReviewController {
        // RateAppFeatureApi is unscoped, but this binding is a singleton, so getRateAppManager is
        // called once per component.
        return rateAppFeatureApi.getRateAppManager()
    }

    @Provides
    @Singleton
    fun provideDataConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigData {
        // Resolved eagerly like ConfigStudy, so all consumers share one ConfigData reference.
        return remoteConfigLibraryAPI.provide(
            ConfigData::class.java,
            "com_pelnenix_config_data"
        )
        .resolve()
    }

    @Provides
    @Singleton
    fun provideDeviceIdProvider(): DeviceIdProvider = NativeFingerprintProvider

    @Provides
    @Singleton
    fun provideOnWalkthroughConfig(
        remoteConfigLibraryAPI: ServiceFactory
    ): ConfigProvider<WalkthroughConfig> {
        // Left unresolved, so consumers read the value from the shared provider when they need it.
        return remoteConfigLibraryAPI.provide(
            WalkthroughConfig::class.java,
            "com_pelnenix_feature_walkthrough"
        )
    }
        
    @Module
    abstract class Bindings {
        /**
         * Exposes the same AppCoroutineScope instance as a plain CoroutineScope.
         */
        @Binds
        abstract fun bindCoroutinesScope(appScope: AppCoroutineScope): CoroutineScope

        @Singleton
        @Binds
        @IntoSet
        abstract fun bindSdkDataCleaner(impl: SdkUserDataCleanerImpl): CacheCleaner

        @Singleton
        @Binds
        abstract fun bindNavRoutesLoaderInit(impl: RouteHandlerInitializer): InitializationListener
    }
}
