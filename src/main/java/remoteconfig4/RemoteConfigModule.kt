/*
 * Provides the remote config library, kept in ServiceLocator.sharedComponent, together with its
 * configuration and the resolved Foundation config. provideRemoteConfigLibrary builds the library
 * on first use. On every call it then applies the log level, schedules or cancels the daily
 * refresh worker in WorkManager, and compares the installed version code with the last stored one
 * to decide whether to clear the cache. provideFoundation depends on that ServiceFactory, so it
 * runs only after the library exists.
 */
package remoteconfig4

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import app.config3.AppCoroutineScope
import app.prefs.PreferencesHolder
import app.registry.ServiceFactory
import app.registry.ServiceLocator
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.core.remoteconfig.updater.UpdateRemoteConfigWorker
import app.remoteconfig2.ConfigResolver
import dagger.Provides
import jsonutil.RemoteConfigLogger
import remoteconfig3.RemoteConfigConfiguration
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * Dagger module providing the remote config library and its configuration.
 */
@dagger.Module
public class RemoteConfigModule {

    @Provides
    public fun provideConfiguration(
        @Named("default_environment_folder")
        folderName: String
    ): RemoteConfigConfiguration {
        return RemoteConfigConfiguration(folderName)
    }

    @Singleton
    @Provides
    public fun provideFoundation(
        remoteConfigLibraryAPI: ServiceFactory,
    ): Foundation {
        // Asks the library for the config stored under the key "Foundation" as a Foundation
        // object, then resolves the returned provider to a value.
        val configProvider = remoteConfigLibraryAPI.provide(
            Foundation::class.java,
            "Foundation",
        )
        return ConfigResolver.resolve(configProvider)
    }

    @Singleton
    @Provides
    public fun provideRemoteConfigLibrary(
        remoteConfigLibraryConfiguration: RemoteConfigConfiguration,
        appScope: AppCoroutineScope,
        context: Context,
    ): ServiceFactory {
        val params = RemoteConfigLibraryParams(
            context = context,
            configuration = remoteConfigLibraryConfiguration,
            appScope = appScope,
        )
        // Checked twice, outside and inside the lock, so concurrent first calls build only one
        // library. Later calls keep the first instance and do not use their params to construct
        // anything.
        if (ServiceLocator.sharedComponent == null) {
            synchronized(ServiceLocator) {
                if (ServiceLocator.sharedComponent == null) {
                    ServiceLocator.sharedComponent = RemoteConfigLibraryImpl(params)
                }
            }
        }
        // Applied on every call, so the last configuration provided sets the level that the INFO
        // checks below compare against.
        ServiceLocator.logLevel = remoteConfigLibraryConfiguration.logLevel

        // Every call either schedules or cancels the refresh, so the latest configuration's
        // autoFetchEnabled decides.
        if (remoteConfigLibraryConfiguration.autoFetchEnabled) {
            val repeatIntervalTimeUnit = TimeUnit.HOURS
            val logger = timber.log.Timber.Forest
            // Timber's tag applies only to the next log call on the current thread, which is why
            // it is set right before each d or i call.
            logger.tag("Remote-Configuration")
            logger.d("UpdateRemoteConfigWorker: schedule")
            // Both 24L values use repeatIntervalTimeUnit, so changing the unit changes both.
            // Run only while connected to a network
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // With 24 hours for both the interval and the initial delay, the first refresh runs no
            // earlier than a day after scheduling and then about once a day. Because of KEEP,
            // changing these numbers has no effect while an existing schedule remains.
            val workRequest = PeriodicWorkRequestBuilder<UpdateRemoteConfigWorker>(24L, repeatIntervalTimeUnit)
                .setInitialDelay(24L, repeatIntervalTimeUnit)
                .setConstraints(constraints)
                .build()
            // Enqueue as unique periodic work, keeping any existing one. This unique name must
            // stay equal to the one cancelled in the else branch, or disabling auto-fetch would
            // leave the old schedule running.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "UpdateRemoteConfigWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        } else {
            val logger = timber.log.Timber.Forest
            logger.tag("Remote-Configuration")
            logger.d("UpdateRemoteConfigWorker: cancel")
            WorkManager.getInstance(context).cancelUniqueWork("UpdateRemoteConfigWorker")
        }

        // Invalidate the remote config cache when the app version code has increased
        val library = ServiceLocator.sharedComponent
        if (library != null) {
            val cacheVersionChecker = library.cacheVersionChecker
            if (cacheVersionChecker != null) {
                val preferencesHolder = cacheVersionChecker.first
                val preferences = preferencesHolder.preferences!!
                // Stays -1 if the package lookup fails. Since the stored default is also -1, a
                // failed lookup never counts as an update.
                var currentVersionCode = -1L
                val lastKnownVersionCode = preferences.getLong("key.last_known_version_code", -1L)
                val appContext = preferencesHolder.context
                try {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 33 the lookup passes PackageInfoFlags instead of the plain int flag 0.
                    val packageInfo: PackageInfo = if (sdkInt >= 33) {
                        appContext.packageManager.getPackageInfo(appContext.packageName, PackageManager.PackageInfoFlags.of(0))
                    } else {
                        appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                    }
                    currentVersionCode = if (sdkInt >= 28) {
                        packageInfo.longVersionCode
                    } else {
                        // versionCode is the older int field, and on API 28 and up longVersionCode
                        // is read instead.
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode.toLong()
                    }
                } catch (e: Exception) {
                    RemoteConfigLogger.logError(e, "Not able to get version code from PackageInfo")
                }
                if (ServiceLocator.logLevel <= Log.INFO) {
                    val logger = timber.log.Timber.Forest
                    logger.tag("Remote-Configuration")
                    logger.i("lastKnownVersionCode = [$lastKnownVersionCode], currentVersionCode = [$currentVersionCode]")
                }
                // Only an increase counts. With 41 stored and 42 installed, 42 is saved and the
                // cache is cleared, while a downgrade from 42 to 41 neither saves nor clears.
                val versionUpdated = if (lastKnownVersionCode < currentVersionCode) {
                    preferences.edit().putLong("key.last_known_version_code", currentVersionCode).apply()
                    true
                } else {
                    false
                }
                if (versionUpdated) {
                    if (ServiceLocator.logLevel <= Log.INFO) {
                        val logger = timber.log.Timber.Forest
                        logger.tag("Remote-Configuration")
                        logger.i("Detected version update -> invalidate remote config cache")
                    }
                    // Runs after the new code is saved, so the next call with the same version
                    // skips the clear.
                    cacheVersionChecker.second.clear()
                }
            }
        }

        // Returns the shared instance rather than a new one per call.
        return checkNotNull(ServiceLocator.sharedComponent) { "RemoteConfigLibrary was not initialized" }
    }
}
