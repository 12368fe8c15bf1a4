/*
 * Builds the view event for a My Devices screen. The factory's rioClientCommonFactory supplies the
 * tracker used as auth state and the event tracker for a RioView named viewName with page type
 * MY_ACCOUNT. The event data wraps a default RioViewBase.
 */
package app.device.mfa

import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteractionFactory
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import app.rio.events.ViewEvent
import models.PageType

class MyDevicesViewData(factory: MyDevicesInteractionFactory, viewName: String) : ViewEvent() {
  private val analyticsProvider = factory.rioClientCommonFactory
  override val authState = analyticsProvider.tracker
  override val eventData = ClickstreamViewData(RioViewBase())
  override val currentView = RioView(analyticsProvider.eventTracker, viewName, PageType.MY_ACCOUNT)
}
