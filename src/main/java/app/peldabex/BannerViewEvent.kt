package app.peldabex

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType

/**
 * bannerTitle becomes the element id and the event's title the element text. selmeVia is the
 * count as text, or null when unlimited, as mapped by the tracker.
 */
class BannerViewEvent(
  factory: SelmeViaEventFactory,
  bannerView: SelmeViaEvent.BannerView,
  bannerTitle: String,
  selmeVia: String?
) : ComponentViewEvent() {

  override val authState = with(factory.clientCommonFactory) { tracker }
  override val currentView = RioView(
    experience = with(factory.clientCommonFactory) { eventTracker },
    viewName = "home page",
  )
  override val eventData = ClickstreamComponentViewData(
    componentView = RioComponentView(
      component = RioElement(
        id = bannerTitle,
        type = ElementType.BANNER,
        name = "home page top",
        text = bannerView.title,
        value = selmeVia
      ),
    ),
  )
}
