/*
 * Singleton holder that RioTracker reads on each event: the sender, the event factory, the local
 * validator, the cached enabled flag and the registered listeners.
 */
package rio

import analytics.rio.RioEventFactory
import app.analytics.AnalyticsRegistrar
import com.pelnenix.core.rio.api.RenteRa
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolveConfig
import javax.inject.Inject
import javax.inject.Singleton
import rio2.RioEventSender
import rio.validation.LocalRioValidator

@Singleton
class RioEventTracker @Inject constructor(
    val rioEventSender: RioEventSender,
    val eventFactory: RioEventFactory,
    val localRioValidator: LocalRioValidator,
    val renteRaProvider: ConfigProvider<RenteRa>
) {
    /**
     * Resolved on first access and then cached for the life of this singleton.
     */
    val rioEnabled by lazy { renteRaProvider.resolveConfig().isRioEnabled }
    /**
     * LinkedHashSet keeps the order in which listeners were registered and ignores duplicates.
     */
    val listeners = LinkedHashSet<AnalyticsRegistrar>()
}
