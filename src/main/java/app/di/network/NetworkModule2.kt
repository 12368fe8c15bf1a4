/*
 * Declares the Dagger graph for the network and auth layer. Provider methods build the HTTP cache,
 * the API header parameters, the OkHttp parameters and the OkHttp client. The nested AuthBindings
 * interface maps implementation classes to the interfaces that other code injects. Data flows
 * through the singletons as a chain: the cache and header params feed PelnenixOkHttpParams, which,
 * together with the token provider, the interceptors and EvreRenStarter, feeds the client.
 */
package app.di.network

import android.accounts.AccountManager
import android.content.Context
import app.auth.cleanup.UserDataCleaner
import app.cache2.CacheCleanerRegistry
import app.captcha.EvreRenStarter
import app.config3.AppConfig
import app.config3.InitializationListener
import app.config4.ConfigProvider
import app.config4.OptInMfaApi
import app.mfa.MfaCellRepo
import app.mfa.MfaCellRepoImpl
import app.mfa.MfaInterceptorProvider
import auth.PelnenixAccountManager
import auth.AccountRepository
import auth.AuthController
import auth.AuthDialogFactory
import auth.AuthStatusSource
import auth.AuthenticatorBundleProvider
import auth.SocialLoginProvider
import auth.account.AccountStore
import auth.events.Listener
import auth.facebook.FacebookAuthManager
import auth.oneauth.OneAuthApiImpl
import auth.optinmfa.OptInMfaApiImpl
import auth.rio.AuthRioTracker
import com.pelnenix.analytics.api.SessionIdProvider
import com.pelnenix.auth.api.AuthHooks
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.AccountAuthenticatorBundleFactory
import com.pelnenix.auth.impl.AccountErrorHandler
import com.pelnenix.auth.impl.AuthClientConfig
import com.pelnenix.auth.impl.AuthServicesImpl
import com.pelnenix.auth.impl.AuthStateNotifierImpl
import com.pelnenix.auth.impl.AuthTokenProviderImpl
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.auth.impl.HooksManagerImpl
import com.pelnenix.auth.impl.SessionCookieSyncer
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.auth.AuthTokenProvider
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.interceptors.DynamicSessionIdInterceptor
import com.pelnenix.network.model.PelnenixApiHeaderParams
import com.pelnenix.network.model.PelnenixOkHttpParams
import com.pelnenix.network.model.TokensProvider
import com.pelnenix.network.okhttp.PelnenixOkHttpClient
import com.pelnenix.utils.DeviceUtils
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import access.state.ViewModelHolder
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import oneauth.OneAuthApi

@Module(
    includes = [NetworkModule2.AuthBindings::class]
)
class NetworkModule2 {

    @Provides
    fun provideUserDataCleaners(
        userDataCleaner: UserDataCleaner,
        facebookService: FacebookAuthManager
    ): Set<@JvmSuppressWildcards InitializationListener> {
        return setOf(userDataCleaner, facebookService)
    }
    /**
     * Unscoped, so AccountManager.get runs again for each injection.
     */
    @Provides
    fun provideAccountManager(context: Context) : AccountManager =
            AccountManager.get(context)

    @Provides
    @Singleton
    fun provideOkHttpCache(context: Context): Cache {
        // mkdirs returns false when the directory already exists; the result is ignored, so the
        // same directory is reused across launches.
        val cacheDir = File(context.cacheDir, "OkHttpCache").apply { mkdirs() }
        // Size cap in bytes: 100 × 1024 × 1024 = 104,857,600 (100 MiB). The L suffix makes the
        // product a Long.
        return Cache(cacheDir, 100L * 1024 * 1024)
    }

    @Provides
    @Singleton
    fun providePelnenixApiHeaderParams(
        context: Context,
        appBuildConfig: AppConfig,
        @Named(value = "tokens_provider")
        tokensProvider: TokensProvider,
        userService: UserService,
        sessionIdProvider: SessionIdProvider
    ): PelnenixApiHeaderParams {
        // Keeps the system http.agent from its first '(' onward, so "a/1 (x; y)" becomes "(x; y)".
        // When the property is absent, "(Unknown)" is used.
        val userAgent = System.getProperty("http.agent")?.run {
            substring(indexOf('(', startIndex = 0, ignoreCase = false))
        } ?: "(Unknown)"
        // sessionID is read once when this singleton is built. userUUID is a lambda, so the user
        // token is read from userService each time it is invoked.
        return PelnenixApiHeaderParams(
            appName = appBuildConfig.appName(context),
            appVersionName = appBuildConfig.versionName,
            authorizationHeaderValue = "Basic ${AuthClientConfig.basicAuthHeader(appBuildConfig)}",
            sessionID = sessionIdProvider.sessionId,
            deviceID = DeviceUtils.getPelnenixDeviceId(context),
            httpAgent = userAgent,
            tokensProvider = tokensProvider,
            isRelease = appBuildConfig.isProduction(),
            userUUID = { userService.originalTokenApp }
        )
    }

    /**
     * networkStatus is a bound method reference, so connectivity is checked on each call rather
     * than captured here.
     */
    @Provides
    @Singleton
    fun providePelnenixOkHttpParams(
        pelnenixApiHeaderParams: PelnenixApiHeaderParams,
        cache: Cache,
        connectionData: ConnectionData
    ) = PelnenixOkHttpParams(
        pelnenixApiHeaderParams = pelnenixApiHeaderParams,
        cache = cache,
        networkStatus = connectionData::isInternetConnected
    )

    /**
     * Retry on connection failure is always on, while insecure connections follow the Foundation
     * config. The interceptors are added in this order: the ViewModelHolder's viewModel, the MFA
     * support interceptor, then a fresh DynamicSessionIdInterceptor.
     */
    @Provides
    @Singleton
    fun providePelnenixOkHttpClient(
        tokenProvider: AuthTokenProvider,
        config: Foundation,
        pelnenixOkHttpParams: PelnenixOkHttpParams,
        deviceIdInterceptor: ViewModelHolder,
        mfaSupportInterceptor: ConfigProvider,
        evreRenManager: EvreRenStarter,
    ): OkHttpClient =
        PelnenixOkHttpClient.Builder()
            .setAuthProvider(tokenProvider)
            .allowRetryOnConnectionFailure(true)
            .allowInsecureConnection(config.allowInsecureConnection)
            .addInterceptor(deviceIdInterceptor.viewModel)
            .addInterceptor(mfaSupportInterceptor.mfaSupportInterceptor())
            .addInterceptor(DynamicSessionIdInterceptor())
            .build(pelnenixOkHttpParams, evreRenManager)

    @Module
    internal interface AuthBindings {
        @Binds
        fun bindNetworkInterceptor(api: OptInMfaApiImpl): OptInMfaApi

        @Binds
        fun bindUserDataCleaner(cleaner: UserDataCleaner): CacheCleanerRegistry

        @Binds
        fun bindSessionProvider(notifier: AuthStateNotifierImpl): AuthStatusSource

        // FacebookAuthManager is also injected directly into provideUserDataCleaners, so it serves
        // both as a SocialLoginProvider and as an InitializationListener.
        @Binds
        fun bindDeviceIdProvider(manager: FacebookAuthManager): SocialLoginProvider

        // This is the ConfigProvider that providePelnenixOkHttpClient asks for the MFA support
        // interceptor.
        @Binds
        fun bindMfaInterceptor(provider: MfaInterceptorProvider): ConfigProvider

        @Binds
        fun bindFeatureFlags(api: OneAuthApiImpl): OneAuthApi

        // The name must match the @Named("tokens_provider") parameter of
        // providePelnenixApiHeaderParams, or Dagger finds no binding.
        @Binds
        @Named("tokens_provider")
        fun bindTokensProvider(manager: PelnenixAuthManager): TokensProvider

        @Binds
        fun bindLogoutHandler(handler: AccountErrorHandler): AuthDialogFactory

        @Binds
        fun bindLoginStatus(store: AccountStore): AccountRepository

        // PelnenixAuthManager also backs TokensProvider and PelnenixAccountManager. Whether the three share
        // one instance depends on PelnenixAuthManager's own scope.
        @Binds
        fun bindUserService(manager: PelnenixAuthManager): UserService

        @Binds
        fun bindAuthRepository(manager: HooksManagerImpl): AuthHooks

        @Binds
        fun bindLoginRepository(syncer: SessionCookieSyncer): AuthController

        @Binds
        fun bindPreferenceStore(repo: MfaCellRepoImpl): MfaCellRepo

        @Binds
        fun bindCredentialStore(tracker: AuthRioTracker): Listener

        // This is the AuthTokenProvider that providePelnenixOkHttpClient sets as the client's auth
        // provider.
        @Binds
        fun bindAuthTokenProvider(tokenProvider: AuthTokenProviderImpl): AuthTokenProvider

        @Binds
        fun bindAuthSession(manager: PelnenixAuthManager): PelnenixAccountManager

        @Binds
        fun bindSessionStore(factory: AccountAuthenticatorBundleFactory): AuthenticatorBundleProvider

        @Binds
        fun bindAuthServices(authServices: AuthServicesImpl): AuthServices
    }
}
