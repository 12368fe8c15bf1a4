/*
 * Dagger module that provides app-wide dependencies. It wraps the application coroutine scope and
 * the standard IO and Default dispatchers into one singleton CoroutineProvider. It builds one
 * singleton LegalConsentService from auth status, an Apollo client and connection data. It also
 * supplies the set of InitializationListener with the devices info loader as its only element.
 * Through includes, the nested BindingsModule maps interfaces to implementations, so wherever one
 * of those interfaces is injected, Dagger builds the bound class in its place.
 */
package app.di

import android.content.Context
import app.auth.TokenSource
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import app.contentaccess.access.MySubscriptionsAlvaRexApi
import app.contentaccess.impl.SubscriptionManagerImpl
import app.device.mfa.MyDevicesInfoLoader
import app.device.mfa.MyDevicesRepositoryImpl
import app.fraud.FraudUserStore
import app.legal.GeolocationServiceImpl
import app.legal.LegacyGraphQLLegalInfoApi
import app.legal.LegalConsentRepository
import app.legal.LegalConsentService
import app.legal.LegalInfoApi
import app.mydevices.MyDevicesApi
import app.refresh.Refresher
import app.tos.TosRepository
import access.state.BalanceLoader
import access.state.PromptView
import access.state.SharingController
import access.state.AccessDataSource
import access.state.ViewModelHolder
import auth.AuthStatusSource
import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector
import com.pelnenix.network.connection_status.ConnectionData
import contentaccess.navigation.UmarsAlvaRexApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import devicemanagement.DeviceIdInterceptorProvider
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import legal.LegalInfoServiceImpl
import legal.anticheat.AntiCheatServiceImpl

@Module(includes = [AppModule2.BindingsModule::class])
object AppModule2 {

    /**
     * The dispatchers are fixed kotlinx defaults, and rootScope is the injected AppCoroutineScope,
     * so every consumer shares that one scope.
     */
    class DefaultCoroutineProvider(
        private val appScope: AppCoroutineScope,
    ) : CoroutineProvider {
        override val dispatchersIO = Dispatchers.IO
        override val dispatchersDefault = Dispatchers.Default
        override val rootScope = appScope
    }

    @Provides
    fun provideDeviceInfoSet(myDevicesInfoLoader: MyDevicesInfoLoader): Set<InitializationListener> =
        setOf(myDevicesInfoLoader)

    @Provides
    @Singleton
    fun provideCoroutineProvider(
        appScope: AppCoroutineScope,
    ): CoroutineProvider {
        return DefaultCoroutineProvider(appScope)
    }

    @Provides
    @Singleton
    fun provideConnectionStatusRepository(
        context: Context,
        authStateNotifier: AuthStatusSource,
        apolloClient: com.apollographql.apollo3.ApolloClient,
    ): LegalConsentService = LegalConsentRepository(
        authStateNotifier,
        apolloClient,
        ConnectionData.create(context)
    )

    @Module
    interface BindingsModule {
        @Binds
        fun bindDispatchers(subscriptionManager: SubscriptionManagerImpl): AccessDataSource

        @Binds
        fun bindSharedState(legalInfoService: LegalInfoServiceImpl): TosRepository

        @Binds
        fun bindDeviceRepository(antiCheat: AntiCheatServiceImpl): Refresher

        @Binds
        fun bindDeviceStatus(repository: MyDevicesRepositoryImpl): MyDevicesApi

        @Binds
        fun bindAuthRepository(legacyApi: LegacyGraphQLLegalInfoApi): LegalInfoApi

        @Binds
        fun bindRouterStore(graphQlApi: UmarsAlvaRexApi): TokenSource

        @Binds
        fun bindNetworkSource(api: MySubscriptionsAlvaRexApi): BalanceLoader

        @Binds
        fun bindAccountSharing(manager: FraudDetector): SharingController

        @Binds
        fun bindTimerSource(fraudUserStore: FraudUserStore): PromptView

        @Binds
        fun bindScopeSource(provider: DeviceIdInterceptorProvider): ViewModelHolder

        // The return type is fully qualified because app.auth.TokenSource is already imported and
        // bound above; these are two distinct interfaces.
        @Binds
        fun bindCacheSource(geolocation: GeolocationServiceImpl): auth.token.TokenSource

    }
}
