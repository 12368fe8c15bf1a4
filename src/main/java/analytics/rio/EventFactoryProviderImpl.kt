package analytics.rio

import app.analytics.launch.AppLaunch
import app.analytics.launch.FirstAppLaunch
import app.remoteconfig2.ConfigProvider
import app.rentera.viewExperience
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.utils.id_providers.DynamicSessionIdProvider
import javax.inject.Inject
import models.ReferralType
import models.SessionEvent
import newrelic.ExperimentSource

/**
 * Makes the app-launch events (first launch, later launches) in the view experience that the Rio
 * config names. The events are built as clickstream events; AnalyticsSession turns them into Rio
 * events with the event factory.
 */
class EventFactoryProviderImpl @Inject constructor(
    eventFactory: RioEventFactory,
    private val renteRaProvider: ConfigProvider<RenteRa>,
) : EventFactoryProvider {

    override fun getEventFactory(): ExperimentSource = object : ExperimentSource {
        override fun observeExperiments(
            completionHandler: Boolean,
            referral: ReferralType,
            experimentName: String,
        ): ClickstreamEvent<out EventData> =
            AppLaunch(authState(), renteRaProvider.viewExperience(), completionHandler, referral, experimentName)

        override fun observeExperimentsByKey(referral: ReferralType, experimentName: String): ClickstreamEvent<out EventData> =
            FirstAppLaunch(authState(), renteRaProvider.viewExperience(), referral, experimentName)
    }

    /** The launch events carry the current app session; the login state is not known here. */
    private fun authState(): SessionEvent =
        SessionEvent.LoggedOut(sessionId = DynamicSessionIdProvider.sessionId.toString())
}
