package navanalytics

import app.analytics.AnalyticsSession
import app.rio.events.ComponentViewEvent
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import javax.inject.Inject
import models.ElementType
import models.InteractionType
import models.SessionEvent
import myfolder.ClickstreamDependencies
import rioevents.RioProductArea

/**
 * The bottom navigation's analytics: a tab tap goes to the analytics service under the tab's event
 * name and to Rio as a tap on the tab; the folder tab's badge and tap are Rio events of their own.
 */
class BottomNavAnalyticsHandler @Inject constructor(val dependencies: ClickstreamDependencies) {

    val rioClient: AnalyticsSession
        get() = dependencies.rioSDK

    val viewFactory = ViewFactory()

    inner class ViewFactory {
        /** The view that the bottom navigation sits on, with the user's sign-in state. */
        fun currentView() = CurrentView(
            RioView(dependencies.clientCommonFactory.eventTracker, "app home"),
            dependencies.clientCommonFactory.tracker
        )
    }

    class CurrentView(val view: RioView, val authState: SessionEvent)

    fun trackBottomNavTap(name: String, tab: String) {
        dependencies.analyticsService.trackEvent(name)
        val element = RioElement("navigation", ElementType.BUTTON, region = "bottom nav", text = name, value = tab)
        rioClient.addListener(FolderTapEvent(viewFactory.currentView(), RioProductArea.Core, element))
    }
}

/** The folder tab's badge was shown. */
class BadgeShownEvent(handler: BottomNavAnalyticsHandler) : ComponentViewEvent() {
    private val view = handler.viewFactory.currentView()
    override val authState: SessionEvent = view.authState
    override val currentView: RioView = view.view
    override val eventData = ClickstreamComponentViewData(
        RioComponentView(RioElement("badge status", ElementType.COMPONENT, region = "bottom nav", value = "folder"))
    )
}

/** A tap on a bottom navigation tab ([element]), on [view] in [productArea]. */
class FolderTapEvent(
    view: BottomNavAnalyticsHandler.CurrentView,
    productArea: RioProductArea,
    element: RioElement,
) : InteractionEvent() {
    override val authState: SessionEvent = view.authState
    override val currentView: RioView = view.view.copy(feature = productArea.feature)
    override val eventData = ClickstreamInteractionData(RioInteractionData(element, InteractionType.TAP))
}
