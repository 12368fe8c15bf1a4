/*
 * Builds a success event that marks MFA verification as COMPLETE on the given view.
 */
package auth.rio

import app.rio.events.SuccessEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.FlowStatus

@Suppress("FunctionName")
fun MfaVerificationSuccessEvent(
    factory: AuthEventFactory,
    stateName: String,
    viewName: String
) = object : SuccessEvent() {

    // Uses getTrackerFor directly, so stateName must be non-null and is never swapped for the
    // default tracker, even when empty.
    override val authState = factory.rioClientCommonFactory.getTrackerFor(stateName)

    override val eventData = ClickstreamSuccessData(
        name = "mfa verification success",
        state = FlowStatus.COMPLETE
    )

    override val currentView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = viewName
    )
}
