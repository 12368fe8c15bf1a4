/*
 * Reports selections made in the home action sheet drawer and supplies the label for the action
 * that opened it. trackDrawerItem records a screen name through analyticsService, then builds an
 * anonymous InteractionEvent and passes it to rioSDK.addListener. sourceLabel is used there and
 * also by ActionSheetComponentView, which reads clientCommonFactory from this class as well, so
 * both events carry matching source labels.
 */
package app.clickstream.events

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.feature.search.impl.uae.ChatAction
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.rio.events.InteractionEvent
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience
import javax.inject.Inject

class HomeDrawerAnalytics @Inject constructor(
    analytics: AnalyticsTracker,
    val clientCommonFactory: AnalyticsProvider,
    val rioSDK: AnalyticsSession,
) :
    BaseAnalyticsTracker(analytics) {

    /** Label sent as the clickstream source for the action the drawer was opened from. */
    fun sourceLabel(source: ChatAction): String = when (source) {
        // This when has no else branch, so it must cover every ChatAction case. A new ChatAction
        // subtype makes it fail to compile until a label is added here.
        ChatAction.Chat -> "ask a follow up question"
        is ChatAction.CreateNewChat -> "start new chat"
        is ChatAction.Home -> "home page action sheet"
        is ChatAction.EditQuestion -> "edit your question"
    }

    fun trackDrawerItem(item: String, source: ChatAction) {
        // The item is interpolated into the screen name, so item "share" gives
        // "home.drawer.share".
        analyticsService.setScreenName("home.drawer.${item}")
        val clicks = object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            // Unlike the region in ActionSheetComponentView, the view name here is
            // source.toString() rather than sourceLabel, while the cs source below does use
            // sourceLabel.
            override val currentView = RioView(
                experience = ViewExperience.Core,
                viewName = source.toString()
            )
            override val eventData = ClickstreamInteractionData(
                contentEntity = RioContentEntity(
                    contentMetadata = RioContentMetadata(
                        cs = RioCSMetadata(
                            source = sourceLabel(source)
                        )
                    )
                ),
                interactionData = RioInteractionData(
                    element = RioElement(
                        type = ElementType.BUTTON,
                        name = "action sheet item",
                        value = item
                    ),
                    type = InteractionType.SELECT
                ),
                eventname = "select action sheet item"
            )
        }
        rioSDK.addListener(clicks)
    }
}
