/*
 * Sign-in event whose current view is built from viewExperience and viewName at construction. For
 * example, SignInSuccess(state, Study, data) reports RioView(Study, "sign_in"), and a copy with a
 * new viewName rebuilds the view.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.RioSignInSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

data class SignInSuccess(
    override val authState: SessionEvent,
    val viewExperience: ViewExperience,
    override val eventData: RioSignInSuccessData,
    val viewName: String = "sign_in",
) : ClickstreamEvent<RioSignInSuccessData>() {
    override val eventType: String = "clickstream_sign_in_success"
    override val eventVersion: String = "3"
    override val currentView: RioView = RioView(viewExperience, viewName)
}
