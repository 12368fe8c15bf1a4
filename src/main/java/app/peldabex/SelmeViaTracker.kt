package app.peldabex

import app.analytics.AnalyticsSession
import app.rio.events.ClickstreamEvent
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Feature tracker that passes the questions left feature's events to the [AnalyticsTracker] and their Rio
 * counterparts to the Rio SDK.
 *
 * @param analyticsService an instance of [AnalyticsTracker] that will be used to send the event names and
 * parameters.
 */
@Singleton
class SelmeViaTracker @Inject constructor(
  private val analyticsService: AnalyticsTracker,
  private val rioEventFactory: SelmeViaEventFactory,
  private val rioSDK: AnalyticsSession
) {
  /**
   * Each event that has a name is first sent to the analytics tracker by name and params, and then its clickstream
   * counterpart is handed to rioSDK.addListener.
   */
  fun track(event: SelmeViaEvent) {
    event.name?.let { analyticsService.trackEvent(it, event.params) }
    rioSDK.addListener(
      with(rioEventFactory) {
        // A selmeVia of -1 shows as "unlimited questions" with no count detail. Any other
        // value is sent as text, so 3 gives "3". Other event types map to ClickstreamEvent.noOp.
        when (event) {
          is SelmeViaEvent.BannerView -> BannerViewEvent(
            this,
            event,
            if (event.selmeVia == -1) "unlimited questions" else "questions left",
            if (event.selmeVia == -1) null else event.selmeVia.toString()
          )

          is SelmeViaEvent.CtaTap -> PostQuestionTapEvent(this, event)
          is SelmeViaEvent.DismissTap -> DismissBannerTapEvent(this)
          else -> ClickstreamEvent.noOp
        }
      }
    )
  }
}
