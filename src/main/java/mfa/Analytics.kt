package mfa

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** The MFA-by-app screen's analytics: its page and the tracker its events go through. */
class Analytics @Inject constructor(val eventTracker: EventTracker) {
    val pageName = "mfa by app"

    /** Sends each event to the program's analytics under its name, with its parameters. */
    class EventTracker @Inject constructor(private val tracker: AnalyticsTracker) {
        fun track(event: MfaAnalyticsEvent) = tracker.trackEvent(event.name, event.params)
    }
}

/** An event of the MFA-by-app screen. */
abstract class MfaAnalyticsEvent(analytics: Analytics, val name: String, params: Map<String, String>) {
    val params: Map<String, Any?> = mapOf("page" to analytics.pageName) + params
}

/** The screen was shown. */
class ShownEvent(analytics: Analytics) : MfaAnalyticsEvent(analytics, "mfa.by_app.shown", emptyMap())

/** A button was tapped: its [id], the text it shows and what the tap means. */
class ButtonTapEvent(analytics: Analytics, id: String, text: String, description: String) :
    MfaAnalyticsEvent(analytics, "mfa.by_app.button_tap", mapOf("id" to id, "text" to text, "description" to description))

/** The last choice is sent again. */
class RetryEvent(analytics: Analytics, id: String, description: String) :
    MfaAnalyticsEvent(analytics, "mfa.by_app.retry", mapOf("id" to id, "description" to description))
