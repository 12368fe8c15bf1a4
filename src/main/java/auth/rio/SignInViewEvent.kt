/*
 * Builds the sign in view event, with content metadata that carries the app version and an
 * optional event name. The provider's eventTracker decides where the version goes:
 * rioDratanixMetadata when its code equals ViewExperience.Dratanix.code, and the cs metadata
 * otherwise. The version is read from the factory's analyticsService, while the tracker and
 * experience come from rioClientCommonFactory.
 */
package auth.rio

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioDratanixMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import models.ViewExperience
import models.PageType
import models.SessionEvent

@Suppress("FunctionName")
fun SignInViewEvent(factory: AuthRioEventFactory, eventName: String?, viewName: String) =
    object : ViewEvent() {
        override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
        // Only one of the two metadata fields is filled in; the other keeps RioContentMetadata's
        // default.
        override val eventData =
            ClickstreamViewData(
                viewBase =
                RioViewBase(
                    contentEntity =
                    RioContentEntity(
                        contentMetadata =
                        if (ViewExperience.Dratanix.code == factory.rioClientCommonFactory.eventTracker.code) {
                            RioContentMetadata(
                                rioDratanixMetadata =
                                RioDratanixMetadata(
                                    source = factory.analyticsService.getAppVersion(),
                                ),
                            )
                        } else {
                            // Every other experience code lands here, with the same version value
                            // as the first branch but in the cs field.
                            RioContentMetadata(
                                cs =
                                RioCSMetadata(
                                    source = factory.analyticsService.getAppVersion(),
                                ),
                            )
                        },
                    ),
                ),
                eventname = eventName,
            )

        override val currentView =
            RioView(
                experience = factory.rioClientCommonFactory.eventTracker,
                viewName = viewName,
                feature = PageType.AUTH,
            )
    }
