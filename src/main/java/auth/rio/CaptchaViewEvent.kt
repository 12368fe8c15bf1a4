/*
 * Builds the view event for the captcha screen, using the provider's default tracker and an empty
 * view base. Its view name matches the one in CaptchaSuccessNotification.kt.
 */
package auth.rio

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import models.SessionEvent

private const val viewName = "app captcha"

@Suppress("FunctionName")
fun CaptchaViewEvent(factory: AuthRioEventFactory) =
    object : ViewEvent() {
        override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
        override val currentView = RioView(experience = factory.rioClientCommonFactory.eventTracker, viewName = viewName)
        override val eventData =
            ClickstreamViewData(
                viewBase = RioViewBase(),
            )
    }
