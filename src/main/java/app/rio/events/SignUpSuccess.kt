/*
 * Builds a sign-up success clickstream event with a fixed type and version. Its current view pairs
 * the given view experience with a view name that defaults to sign_up_success.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.RioSignUpSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

data class SignUpSuccess(
    override val authState: SessionEvent,
    val rioViewExperience: ViewExperience,
    override val eventData: RioSignUpSuccessData,
    private val viewName: String = "sign_up_success"
) : ClickstreamEvent<RioSignUpSuccessData>() {

    override val eventType: String = "clickstream_sign_up_success"

    override val eventVersion: String = "3"

    /**
     * Built once at construction from the constructor's viewName and experience.
     */
    override val currentView: RioView = RioView(rioViewExperience, viewName)
}
