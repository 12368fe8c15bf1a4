/*
 * Builds the remote config stack once, in its initializer, and exposes its parts as properties.
 * One private SharedPreferences file backs both RemoteConfigPrefs and PreferencesHolder. The
 * Firebase API is the remote source and, together with those prefs and the environment folder,
 * feeds ConfigDataSources, whose client becomes the local source of the ConfigServiceImpl cache.
 * provide hands out ConfigProvider objects that all share that cache.
 */
package remoteconfig4

import android.content.Context
import app.config.ConfigDataSources
import app.config.RemoteConfigClient
import app.prefs.PreferencesHolder
import app.registry.ServiceFactory
import app.remoteconfig2.ConfigServiceImpl
import app.remoteconfig2.ConfigProvider
import remoteconfig.RemoteConfigPrefs
import remoteconfig.backdoor.data.BackdoorConfigProvider
import remoteconfig.backdoor.ui.RemoteConfigPreferenceFragment
import remoteconfig2.FirebaseRemoteConfigApi

class RemoteConfigLibraryImpl internal constructor(params: RemoteConfigLibraryParams) : ServiceFactory {
    val configStore: BackdoorConfigProvider
    val cacheManager: ConfigServiceImpl
    val cacheVersionChecker: Pair<PreferencesHolder, ConfigServiceImpl>?
    val remoteConfigFoundation: FirebaseRemoteConfigApi

    /**
     * The getter builds a new fragment on every read.
     */
    override val store: RemoteConfigPreferenceFragment
        get() = RemoteConfigPreferenceFragment()

    init {
        val application = params.context
        val preferences = application.getSharedPreferences(
            "com.pelnenix:override_config",
            Context.MODE_PRIVATE,
        )
        val minimumFetchIntervalInSeconds = params.configuration.minimumFetchIntervalInSeconds
        // Must be assigned before ConfigDataSources and cacheManager are built, since both take
        // it.
        remoteConfigFoundation = FirebaseRemoteConfigApi(
            fetchDelay = minimumFetchIntervalInSeconds,
            outCoroutineScope = params.appScope
        )
        val remoteConfigPrefs = RemoteConfigPrefs(preferences)

        val environmentFolder = params.configuration.environmentFolder
        val configDataSources = ConfigDataSources(
            context = application,
            api = remoteConfigFoundation,
            prefs = remoteConfigPrefs,
            environmentFolder = environmentFolder
        )
        val configProvider = RemoteConfigClient(configDataSources)

        cacheManager = ConfigServiceImpl(
            localSource = configProvider,
            remoteSource = remoteConfigFoundation,
            prefs = remoteConfigPrefs
        )
        configStore = BackdoorConfigProvider(
            sourceSet = configDataSources,
            storage = remoteConfigPrefs,
        )
        // Reuses the preferences opened above, so the version code that RemoteConfigModule stores
        // through this holder lands in the same file as the overrides.
        val preferencesHolder = PreferencesHolder(
            context = application,
            preferences = preferences,
        )
        // RemoteConfigModule reads first back as the PreferencesHolder and second as the cache.
        cacheVersionChecker = Pair(
            preferencesHolder,
            cacheManager,
        )
    }

    /**
     * Every call creates a new ConfigProvider, but each one wraps the single cacheManager.
     */
    override fun <T : Any> provide(typeKey: Class<T>, serviceKey: String): ConfigProvider<T> {
        return ConfigProvider(serviceKey, typeKey, cacheManager)
    }
}
