package app.analytics.di

import android.content.Context
import com.pelnenix.analytics.api.ExperimentsProvider
import com.pelnenix.analytics.api.NewRelicTracker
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
import rio.RioAdditionalProperties
import app.rentera.UserSessionInfoProvider
import app.analytics.AnalyticsProvider

@Module(includes = [RioModule.RioBindsModule::class])
class RioModule {

    @Module
    abstract class RioBindsModule {

        /**
         * Lets UserSessionInfoProvider be injected wherever AnalyticsProvider is required.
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
        newRelicTrackerImpl: NewRelicTracker,
        experimentsProvider: ExperimentsProvider,
        privacyConsentStateHolder: SdkIdProvider
    ) = RioAdditionalProperties(
        deviceId = deviceIdProvider.getDeviceId(context),
        environment = context,
        sessionSource = { newRelicTrackerImpl.getSessionId() },
        visitorId = deviceIdProvider.getVisitorId(context),
        sessionIdSource = DynamicSessionIdProvider::getSessionId,
        experimentsSource = {
            experimentsProvider.getExperiments()?.map { RioExperiment(it.key, it.value) }
        },
        consentsSource = { privacyConsentStateHolder.getSdkIds().joinToString(",") },
        appNameSource = {
            renteRaProvider.resolve().rioAppName
        }
    )
}
