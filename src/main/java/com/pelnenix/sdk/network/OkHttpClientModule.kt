/*
 * Builds the app's shared OkHttp client and its parts as Dagger singletons. A disk cache, the
 * EvreRen settings, and header parameters from the build config, foundation config and user
 * service are combined into PelnenixOkHttpParams. provideOkHttpClient hands these to
 * PelnenixOkHttpClient.Builder with the token provider and two interceptors. EvreRen values are
 * read from ConfigDataHolder once, when each singleton is built. The expiration callback signs the
 * user out and opens EvreRenActivity.
 */
package com.pelnenix.sdk.network

import android.content.Context
import android.content.Intent
import com.pelnenix.network.model.AccessTokenProvider
import com.pelnenix.network.model.PelnenixApiHeaderParams
import com.pelnenix.network.model.PelnenixOkHttpParams
import com.pelnenix.network.okhttp.PelnenixOkHttpClient
import com.pelnenix.network.util.EvreRenParams
import com.pelnenix.sdk.auth.TokenProvider
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.auth.config.AuthConfig
import com.pelnenix.sdk.auth.mfa.MfaSupportInterceptor
import com.pelnenix.sdk.config.AppBuildConfig
import com.pelnenix.sdk.config.ConfigDataHolder
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider
import com.pelnenix.sdk.evreren.EvreRenActivity
import com.pelnenix.sdk.utils.NetworkUtils
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.OkHttpClient
import interceptor.DeviceIdInterceptor

@Module
class OkHttpClientModule {

    @Singleton
    @Provides
    fun provideCache(context: Context): Cache {
        // Keeps the HTTP cache in its own subfolder of the cache directory; the mkdirs result is
        // ignored, so an existing folder is fine.
        val folder = File(context.cacheDir, "OkHttpCache")
        folder.mkdirs()
        // The cap is 100 * 1024 * 1024 = 104,857,600 bytes, computed as Int and widened to Long.
        return Cache(folder, (100 * 1024 * 1024).toLong())
    }

    @Singleton
    @Provides
    fun providePelnenixApiParams(
        config: FoundationConfiguration,
        appBuildConfig: AppBuildConfig,
        @Named("oauth_access_token") accessTokenProvider: AccessTokenProvider,
        userService: UserService
    ): PelnenixApiHeaderParams {
        val systemDefaultUserAgent =
            System.getProperty("http.agent")?.let {
                // Keeps only the parenthesised part of the system user agent. For "X/1 (a; b)",
                // indexOf finds '(' and the result is "(a; b)"; a null property falls back to
                // "(Unknown)".
                it.substring(it.indexOf('('))
            } ?: "(Unknown)"
        // Without a evreRen section the custom user agent is off.
        val enableCustomUserAgent: Boolean = ConfigDataHolder.getFoundationConfigData().let {
            if (it.evreRen != null) {
                ConfigDataHolder.getFoundationConfigData().evreRen.enableCustomUserAgent
            } else {
                false
            }
        }

        // The arguments are positional, so their order must match the PelnenixApiHeaderParams
        // constructor. The trailing lambda reads userUUID each time it is invoked, not once here.
        return PelnenixApiHeaderParams(
                enableCustomUserAgent,
                appBuildConfig.appName,
                appBuildConfig.versionName,
                config.clientId(),
                config.data().isMobileAppSessionIdHeaderEnabled,
                config.serverUrl(),
                config.deviceType(),
                config.apiVersion(),
                systemDefaultUserAgent,
                accessTokenProvider,
                appBuildConfig.isProduction(),
                { userService.userUUID }
        )
    }

    /**
     * The online check is a lambda, so isNetworkOnline runs each time it is invoked rather than
     * once at injection.
     */
    @Singleton
    @Provides
    fun providePelnenixOkHttpClientParams(
        context: Context,
        pelnenixApiHeaderParams: PelnenixApiHeaderParams,
        evreRenParams: EvreRenParams,
        cache: Cache
    ) = PelnenixOkHttpParams(
            evreRenParams = evreRenParams,
            pelnenixApiHeaderParams = pelnenixApiHeaderParams,
            cache = cache,
            connectionAvailabilityCheck = {
                NetworkUtils.isNetworkOnline(context)
            }
    )

    @Singleton
    @Provides
    fun provideDeviceIdInterceptor(
        context: Context,
        config: FoundationConfiguration,
        fingerprintProvider: FingerprintProvider
    ) = DeviceIdInterceptor(context, config, fingerprintProvider)

    @Singleton
    @Provides
    fun provideMfaSupportedInterceptor(authConfig: AuthConfig) = MfaSupportInterceptor(authConfig)

    @Singleton
    @Provides
    fun provideOkHttpClient(
        tokenProvider: TokenProvider,
        config: FoundationConfiguration,
        pelnenixOkHttpParams: PelnenixOkHttpParams,
        deviceIdInterceptor: DeviceIdInterceptor,
        mfaSupportInterceptor: MfaSupportInterceptor
    ): OkHttpClient {
        // The params bundle carries the headers, cache, EvreRen settings and online check. The
        // token provider and both interceptors go to the builder separately, with retry on
        // connection failure turned on.
        return PelnenixOkHttpClient.Builder()
                .setAuthProvider(tokenProvider)
                .allowRetryOnConnectionFailure(true)
                .allowInsecureConnection(config.data().allowInsecureConnection)
                .addInterceptor(deviceIdInterceptor)
                .addInterceptor(mfaSupportInterceptor)
                .build(pelnenixOkHttpParams)
    }

    /**
     * The config is read once, when this singleton is built. Without a evreRen section,
     * EvreRen is off and appId is empty.
     */
    @Singleton
    @Provides
    fun provideEvreRenParams(
        context: Context,
        appBuildConfig: AppBuildConfig,
        userService: UserService
    ) = EvreRenParams(
            context = context,
            isEvreRenEnabled = if (ConfigDataHolder.getFoundationConfigData().evreRen != null) {
                ConfigDataHolder.getFoundationConfigData().evreRen.enabled
            } else {
                false
            },
            appId = if (ConfigDataHolder.getFoundationConfigData().evreRen != null) {
                ConfigDataHolder.getFoundationConfigData().evreRen.appId
            } else {
                ""
            },
            applicationName = appBuildConfig.appName,
            appVersion = appBuildConfig.versionName,
            evreRenExpirationProcess = {
                GlobalScope.launch {
                    // This runs on GlobalScope, so it outlives whatever triggered it. If
                    // authServices is null, sign-out is skipped but the activity still opens.
                    userService.authServices?.signOut(false, null)
                    // Switches to the main thread before building and starting the activity.
                    withContext(Dispatchers.Main) {
                        Intent(
                                context,
                                EvreRenActivity::class.java

                        ).apply {
                            // Required because the injected Context may not be an Activity, and
                            // Android needs this flag to start an activity from a non-Activity
                            // context.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(this)
                        }
                    }
                }
            }
    )
}
