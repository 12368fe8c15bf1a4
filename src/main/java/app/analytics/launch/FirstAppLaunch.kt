package app.analytics.launch

import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioAppMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioFoundationMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.SuccessEvent
import models.AuthState
import models.ReferralType
import models.ViewExperience

data class FirstAppLaunch(
    override val authState: AuthState,
    val viewExperience: ViewExperience,
    val referralType: ReferralType?,
    val uiMode: String,
) : SuccessEvent() {

    override val currentView: RioView = RioView(
        view_experience = viewExperience,
        view_name = "first_app_launch",
    )

    override val eventData: EventData = ClickstreamSuccessData(
        event_name =  "first_app_launch",
        content = RioContentEntity(
            meta_data = RioContentMetadata(
                app_rio_metadata = RioAppMetadata(
                    app_foundation_metadata = RioFoundationMetadata(
                        ui_mode = uiMode,
                    )
                )
            )
        )
    )

    override val appReferralType: ReferralType? = referralType
}
