/*
 * Defines the captcha screen's view event, reusing the notification events' auth state and view
 * name, with a default-constructed RioViewBase as payload.
 */
package app.captcha

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase

class CaptchaViewEvent(d: CaptchaDependencies) : ViewEvent() {
    override val authState = d.rioClientCommonFactory.tracker
    override val currentView = RioView(d.rioClientCommonFactory.eventTracker, "app captcha")
    override val eventData = ClickstreamViewData(RioViewBase())
}
