/*
 * Builds a view event for a named auth screen, with an empty view base and a tracker picked from
 * the optional state name through resolveAuthState.
 */
package auth.rio

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import models.SessionEvent

@Suppress("FunctionName")
fun AuthStateViewEvent(factory: AuthEventFactory, stateName: String?, viewName: String) =
    object : ViewEvent() {

        // Resolved once, when the object is created, not on each read.
        override val authState: SessionEvent =
            AuthEventFactory.resolveAuthState(factory, stateName)

        override val eventData = ClickstreamViewData(
            viewBase = RioViewBase(),
        )

        override val currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = viewName,
        )
    }
