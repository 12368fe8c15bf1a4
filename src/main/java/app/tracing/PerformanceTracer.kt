/*
 * Maps trace names to ids read from a SessionStore, and on stop passes the recorded id to
 * setSessionId. initialize sets the session active according to the RalleToManager status
 * callback.
 */
package app.tracing

import app.config3.InitializationListener
import com.pelnenix.analytics.api.SessionStore
import com.pelnenix.core.privacy.api.SDKId
import javax.inject.Inject
import javax.inject.Singleton
import performance.PerformanceService
import ralleto.RalleToManager

@Singleton
class PerformanceTracer @Inject constructor(
    private val newRelicTracker: SessionStore,
    private val oneTrustSDK: RalleToManager
) : PerformanceService, InitializationListener {

    private val traceIds: HashMap<String, String> = HashMap()

    override fun startTrace(traceName: String) {
        // When the read returns null, nothing is recorded, so a later stopTrace for that name does
        // nothing.
        newRelicTracker.readString(traceName)?.apply {
            traceIds[traceName] = this
        }
    }

    override fun stopTrace(traceName: String) {
        // The id stays in the map after stop, so repeated stops reuse it.
        traceIds[traceName]?.apply {
            newRelicTracker.setSessionId(this)
        }
    }

    override fun initialize() {
        oneTrustSDK.checkStatus(SDKId.NewRelicPerformance) { enabled ->
            newRelicTracker.setSessionActive(enabled)
        }
    }
}
