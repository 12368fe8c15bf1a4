/*
 * Wires app-wide Hilt dependencies. The nested Bindings module maps implementation classes onto
 * their interfaces, and the outer module builds the rest itself. Most bindings are @Singleton, so
 * each object is created once and shared. Some providers feed others: the private
 * SharedPreferences goes into the content access configuration, and the remote config API supplies
 * both typed config objects.
 */
package com.pelnenix.app

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.data.ConfigData
import com.pelnenix.data.ConfigStudy
import com.pelnenix.iap.impl.SdkUserDataCleanerImpl
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import com.pelnenix.utils.id_providers.device.NativeFingerprintProvider
import configutil.RemoteConfigValues
import contentaccess.ContentAccessConfiguration
import contentaccess.MarsApiKeyProvider
import contentaccessimpl.ContentAccessConfigurationImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import db.AppBuildConfig
import db.AppScope
import db.NavRoutesLoaderInit
import org.greenrobot.eventbus.EventBus
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import navroutes.NavRoutesLoaderInitImpl
import rateapp.RateAppFeatureApi
import rateapp.RateAppService
import remoteconfig.RemoteConfigLibraryAPI
import rio.RioClientCommonFactory
import screenshotprefs.ScreenshotPreferences
import screenshotprefs.ScreenshotPreferencesWrapper
import screenshots.ScreenshotBlocker
import screenshots.ScreenshotDetector
import screenshots.ScreenshotsWrapper
import screenshotsimpl.ScreenshotsWrapperImpl
import userdata.SdkUserDataCleaner

/**
 * Name of the private SharedPreferences file opened below; changing it would point the app at a
 * different, initially empty file.
 */
const val GENERAL_PREFS = "pelnenix_prefs"

@Module(includes = [AppModule.Bindings::class])
class AppModule {

    @Module
    abstract class Bindings {

        /**
         * Unscoped alias: it only changes the type consumers ask for, returning whatever the
         * AppScope binding yields.
         */
        @Binds
        abstract fun bindCoroutinesScope(appScope: AppScope): CoroutineScope

        @Singleton
        @Binds
        abstract fun bindNavRoutesLoaderInit(impl: NavRoutesLoaderInitImpl): NavRoutesLoaderInit

        @Binds
        abstract fun bindMarsApiKeyProvider(marsApiKeyProviderImpl: MarsApiKeyProviderImpl): MarsApiKeyProvider

        @Singleton
        @Binds
        abstract fun bindSdkDataCleaner(impl: SdkUserDataCleanerImpl): SdkUserDataCleaner
    }

    @Provides
    @Singleton
    fun provideAppBuildConfig(): AppBuildConfig = StudyAppBuildConfig

    /**
     * Storing AppScope as appScope works because AppScope is a subtype of AppCoroutineScope; the
     * dispatcher getters read Dispatchers on every access instead of caching.
     */
    @Singleton
    @Provides
    internal fun provideAppCoroutine(appScope: AppScope): AppCoroutines {
        return object : AppCoroutines {
            override val appScope: AppScope = appScope
            override val dispatchersMain: CoroutineDispatcher
                get() = Dispatchers.Main
            override val dispatchersDefault: CoroutineDispatcher
                get() = Dispatchers.Default
            override val dispatchersIO: CoroutineDispatcher
                get() = Dispatchers.IO
            override val dispatchersUnconfined: CoroutineDispatcher
                get() = Dispatchers.Unconfined
        }
    }

    /**
     * Uses the fixed flags isErp = false and useMars = true; the SharedPreferences is the
     * GENERAL_PREFS file, shared with every other consumer of it.
     */
    @Provides
    @Singleton
    fun provideContentAccessConfiguration(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences,
        foundation: Foundation
    ): ContentAccessConfiguration = ContentAccessConfigurationImpl(
        context = context,
        sharedPreferences = sharedPreferences,
        isErp = false,
        foundationConfig = foundation,
        useMars = true
    )

    /**
     * Fetches ConfigData under the key com_pelnenix_config_data and unwraps it; as a singleton,
     * the object from first injection is what all consumers see.
     */
    @Provides
    @Singleton
    fun provideDataConfig(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigData {
        val instance = RemoteConfigValues.unwrap(
            remoteConfigLibraryAPI.getConfig<ConfigData>(
                ConfigData::class.java,
                "com_pelnenix_config_data"
            )
        )
        return instance
    }

    @Provides
    @Singleton
    fun provideDeviceIdProvider(): DeviceIdProvider = NativeFingerprintProvider

    // The shared default instance, which EventBus.getDefault creates lazily with double-checked
    // locking.
    @Singleton
    @Provides
    fun provideEventBus(): EventBus = EventBus.getDefault()

    @Provides
    @Singleton
    fun provideRateAppService(
        rateAppFeatureApi: RateAppFeatureApi
    ): RateAppService {
        return rateAppFeatureApi.rateAppService()
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext appContext: Context): SharedPreferences {
        return appContext.getSharedPreferences(GENERAL_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Same fetch-and-unwrap path as provideDataConfig, but keyed by the plain string ConfigStudy.
     */
    @Provides
    @Singleton
    fun provideStudyConfig(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigStudy =
        RemoteConfigValues.unwrap(remoteConfigLibraryAPI.getConfig(ConfigStudy::class.java, "ConfigStudy"))

    /**
     * Wraps the injected ScreenshotPreferences in a ScreenshotPreferencesWrapper before handing it
     * to the implementation.
     */
    @Provides
    @Singleton
    fun providesScreenshotsWrapper(
        screenshotPreferences: ScreenshotPreferences,
        screenshotBlocker: ScreenshotBlocker,
        screenshotDetector: ScreenshotDetector,
        paramsFactory: RioClientCommonFactory
    ): ScreenshotsWrapper {
        return ScreenshotsWrapperImpl(
            wrapper = ScreenshotPreferencesWrapper(screenshotPreferences),
            screenshotDetector = screenshotDetector,
            screenBlocker = screenshotBlocker,
            paramsFactory = paramsFactory
        )
    }
}
