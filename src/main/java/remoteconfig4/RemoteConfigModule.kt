package remoteconfig4

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.config3.AppCoroutineScope
import app.prefs.PreferencesHolder
import app.registry.RemoteConfigLibrary
import app.registry.ServiceFactory
import app.remoteconfig2.ConfigCache
import bo.app.w6_2
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.core.remoteconfig.updater.UpdateRemoteConfigWorker
import app.remoteconfig2.ConfigResolver
import dagger.Provides
import jsonutil.RemoteConfigLogger
import remoteconfig3.RemoteConfigConfiguration
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import m6.c_2
import m6.e_2
import m6.f_2
import m6.o_2
import m6.s_2
import n6.f0_2
import n6.h0_2
import n6.j0_2
import n6.x_2
import timber.log.Timber

/**
 * Dagger module providing the remote config library and its configuration.
 */
@dagger.Module
public class RemoteConfigModule {

    /**
     * Only the folder name is passed; every other setting read below comes from
     * RemoteConfigConfiguration itself.
     */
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
        // With @Singleton, resolve runs once per component; the "Foundation" key is handed to
        // RemoteConfigProvider unchanged.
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
        // Params are built on every call but only used when no library instance exists yet.
        val params = RemoteConfigLibraryParams(
            context = context,
            configuration = remoteConfigLibraryConfiguration,
            appScope = appScope,
        )
        // The outer check skips the lock once initialized; the inner check stops two threads that
        // both saw null from each building an instance. The first caller's params win.
        if (RemoteConfigLibrary.instance == null) {
            synchronized(RemoteConfigLibrary) {
                if (RemoteConfigLibrary.instance == null) {
                    RemoteConfigLibrary.instance = RemoteConfigLibraryImpl(params)
                }
            }
        }
        // Unlike the instance, the log level is overwritten on every call.
        RemoteConfigLibrary.logLevel = remoteConfigLibraryConfiguration.logLevel

        // Every call either reschedules or cancels the refresh, so the latest configuration's
        // autoFetchEnabled decides.
        if (remoteConfigLibraryConfiguration.autoFetchEnabled) {
            val repeatIntervalTimeUnit = TimeUnit.HOURS
            val logger = timber.log.Timber.Forest
            logger.tag("Remote-Configuration")
            logger.d("UpdateRemoteConfigWorker: schedule")
            // Both 24L values use repeatIntervalTimeUnit, so changing the unit changes both.
            val requestBuilder = s_2.a_2(UpdateRemoteConfigWorker::class.java, 24L, repeatIntervalTimeUnit)
                .e(24L, repeatIntervalTimeUnit)
            // Run only while connected to a network
            val constraintsBuilder = c_2.a_2()
            constraintsBuilder.b = true
            constraintsBuilder.b(o_2.CONNECTED)
            requestBuilder.c.j = constraintsBuilder.a()
            val workRequest = requestBuilder.a()
            // Enqueue as unique periodic work, replacing any existing one
            val workManager = f0_2.d(context)
            val existingPeriodicWorkPolicy = e_2.REPLACE
            if (existingPeriodicWorkPolicy == e_2.UPDATE) {
                val operation = n6.o_2()
                val updateRunnable = j0_2(workRequest, workManager, operation)
                (workManager.d as y6.b_2).a.execute(h0_2(workManager, operation, updateRunnable, workRequest))
            } else {
                val existingWorkPolicy = if (existingPeriodicWorkPolicy == e_2.KEEP) f_2.KEEP else f_2.REPLACE
                // This unique name must stay equal to the one cancelled in the else branch, or
                // disabling auto-fetch would leave the old schedule running.
                x_2(
                    workManager,
                    "UpdateRemoteConfigWorker",
                    existingWorkPolicy,
                    Collections.singletonList(workRequest)
                ).a()
            }
        } else {
            val logger = timber.log.Timber.Forest
            logger.tag("Remote-Configuration")
            logger.d("UpdateRemoteConfigWorker: cancel")
            val workManager = f0_2.d(context)
            workManager.d.a(w6.d_2(workManager, "UpdateRemoteConfigWorker", true))
        }

        // Invalidate the remote config cache when the app version code has increased
        val library = RemoteConfigLibrary.instance
        // Runs on every call, even when this call did not create the instance.
        if (library != null) {
            val cacheVersionChecker = library.cacheVersionChecker
            if (cacheVersionChecker != null) {
                // These casts depend on the argument order used when RemoteConfigLibraryImpl built
                // cacheVersionChecker.
                val preferencesHolder = cacheVersionChecker.a as PreferencesHolder
                val preferences = preferencesHolder.preferences
                // Stays -1 if the lookup fails; the stored default is also -1, so a failed lookup
                // never counts as an update.
                var currentVersionCode = -1L
                val lastKnownVersionCode = preferences.getLong("key.last_known_version_code", -1L)
                val appContext = preferencesHolder.context
                try {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 33 the lookup passes w6_2.a() instead of the plain int flag 0.
                    val packageInfo: PackageInfo = if (sdkInt >= 33) {
                        appContext.packageManager.getPackageInfo(appContext.packageName, w6_2.a())
                    } else {
                        appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                    }
                    // longVersionCode exists from API 28; earlier levels only have the int
                    // versionCode.
                    currentVersionCode = if (sdkInt >= 28) {
                        packageInfo.longVersionCode
                    } else {
                        @Suppress("DEPRECATION")
                        packageInfo.versionCode.toLong()
                    }
                } catch (e: Exception) {
                    RemoteConfigLogger.error(e, "Not able to get version code from PackageInfo")
                }
                if (RemoteConfigLibrary.logLevel <= Log.INFO) {
                    val logger = timber.log.Timber.Forest
                    logger.tag("Remote-Configuration")
                    logger.i("lastKnownVersionCode = [$lastKnownVersionCode], currentVersionCode = [$currentVersionCode]")
                }
                // Only a strictly higher code is stored and clears the cache. Stored -1, current
                // 42: store 42, clear. Stored 42, current 42 or 41: nothing.
                val versionUpdated = if (lastKnownVersionCode < currentVersionCode) {
                    // apply() writes asynchronously; the clear below does not wait for it.
                    preferences.edit().putLong("key.last_known_version_code", currentVersionCode).apply()
                    true
                } else {
                    false
                }
                if (versionUpdated) {
                    if (RemoteConfigLibrary.logLevel <= Log.INFO) {
                        val logger = timber.log.Timber.Forest
                        logger.tag("Remote-Configuration")
                        logger.i("Detected version update -> invalidate remote config cache")
                    }
                    (cacheVersionChecker.b as ConfigCache).clear()
                }
            }
        }

        // Returns the shared instance, which may have been built from an earlier call's params.
        return checkNotNull(RemoteConfigLibrary.instance) { "RemoteConfigLibrary was not initialized" }
    }
}
