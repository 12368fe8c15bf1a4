/*
 * Builds the analytics success event for a first app launch. Its view and event are both named
 * first_app_launch. Unlike the regular launch event, it takes no widget flag, so only uiMode is
 * set in the foundation metadata.
 */
package app.analytics.launch

import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioAppMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioFoundationMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.SuccessEvent
import models.SessionEvent
import models.ReferralType
import models.ViewExperience

data class FirstAppLaunch(
    override val authState: SessionEvent,
    val viewExperience: ViewExperience,
    val referralType: ReferralType?,
    val uiMode: String,
) : SuccessEvent() {

    override val currentView: RioView = RioView(
        experience = viewExperience,
        viewName = "first_app_launch",
    )

    /**
     * The payload is built eagerly, so a data-class copy() with a new uiMode builds a new payload
     * from it.
     */
    override val eventData: ClickstreamSuccessData = ClickstreamSuccessData(
        name =  "first_app_launch",
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                app = RioAppMetadata(
                    foundationMetadata = RioFoundationMetadata(
                        uiMode = uiMode,
                    )
                )
            )
        )
    )

    /**
     * Passed through as given, including null.
     */
    override val appReferralType: ReferralType? = referralType
}
