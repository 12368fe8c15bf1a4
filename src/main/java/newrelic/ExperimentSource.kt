/*
 * Contract for building clickstream events from a referral type and experiment name, one variant
 * taking an extra completion flag.
 */
package newrelic

import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import models.ReferralType

interface ExperimentSource {
    fun observeExperiments(completionHandler: Boolean, referral: ReferralType, experimentName: String): ClickstreamEvent<out EventData>
    fun observeExperimentsByKey(referral: ReferralType, experimentName: String): ClickstreamEvent<out EventData>
}
