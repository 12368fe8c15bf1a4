/*
 * Binds the app's session source to AnalyticsProvider and builds one NewRelicConfig under a named
 * qualifier. Most fields are passed as lambdas, so the session id, experiments, SDK ids and app
 * name are read each time the config calls them. The device and visitor ids are read once, because
 * the singleton config is built only once.
 */
package app.analytics.di

import android.content.Context
import com.pelnenix.analytics.api.ExperimentsProvider
import com.pelnenix.analytics.api.SessionStore
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.core.rio.api.event_contracts.objects.RioExperiment
import com.pelnenix.utils.id_providers.DynamicSessionIdProvider
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ralleto.SdkIdProvider
import newrelic.NewRelicConfig
import app.rentera.UserSessionInfoProvider
import app.analytics.AnalyticsProvider

@Module(includes = [RioModule.RioBindsModule::class])
class RioModule {

    @Module
    abstract class RioBindsModule {

        /**
         * Consumers that ask for AnalyticsProvider receive the UserSessionInfoProvider instance.
         */
        @Binds
        abstract fun bindRioSessionSource(userSessionInfoProvider: UserSessionInfoProvider): AnalyticsProvider
    }

    @Provides
    @Named("rio_additional_common_properties")
    @Singleton
    fun provideRioAdditionalProperties(
        context: Context,
        renteRaProvider: ConfigProvider<RenteRa>,
        deviceIdProvider: DeviceIdProvider,
        newRelicTrackerImpl: SessionStore,
        experimentsProvider: ExperimentsProvider,
        privacyConsentStateHolder: SdkIdProvider
    ) = NewRelicConfig(
        apiKey = deviceIdProvider.getDeviceId(context),
        context = context,
        sessionIdLambda = { newRelicTrackerImpl.sessionId },
        appToken = deviceIdProvider.getVisitorId(context),
        userIdProvider = DynamicSessionIdProvider::sessionId,
        experimentsProvider = {
            experimentsProvider.getExperiments()?.map { RioExperiment(it.key, it.value) }
        },
        sessionIdProvider = { privacyConsentStateHolder.getSdkIds().joinToString(",") },
        appNameLambda = {
            renteRaProvider.resolve().rioAppName
        }
    )
}
