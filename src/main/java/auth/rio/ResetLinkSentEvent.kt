/*
 * Builds a success event for a sent reset password link on the forgot password view, under the
 * default tracker.
 */
package auth.rio

import app.rio.events.SuccessEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.PageType
import models.SessionEvent

@Suppress("FunctionName")
fun ResetLinkSentEvent(
    factory: AuthRioEventFactory
) = object : SuccessEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = "forgot password",
        feature = PageType.AUTH,
        property = "exampleapp"
    )

    // No state is passed, so ClickstreamSuccessData's default applies; MfaVerificationSuccessEvent
    // sets COMPLETE instead.
    override val eventData = ClickstreamSuccessData(
        name = "reset password link sent",
    )
}
