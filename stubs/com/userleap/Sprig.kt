// Stand-in for the Sprig in-app survey SDK (com.userleap; served by no registry). A plain
// stand-in: it keeps the visitor's identity and attributes, and never has a survey to show, so
// each tracked event reports NO_SURVEY.
package com.userleap

import android.app.Activity
import android.content.Context

enum class SurveyState { READY, NO_SURVEY, DISABLED }

/** An event to track; [onStateChange] hears whether a survey is ready for it. */
class EventPayload(
    val event: String,
    val onStateChange: ((SurveyState) -> Unit)? = null,
)

object Sprig {
    private var environmentId: String? = null
    private var userIdentifier: String? = null
    private val visitorAttributes = HashMap<String, Any>()

    fun configure(context: Context, environmentId: String) {
        this.environmentId = environmentId
    }

    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    fun setVisitorAttributes(attributes: Map<String, String>) {
        visitorAttributes.putAll(attributes)
    }

    fun setVisitorAttribute(key: String, value: Boolean) {
        visitorAttributes[key] = value
    }

    fun logout() {
        userIdentifier = null
        visitorAttributes.clear()
    }

    fun track(payload: EventPayload) {
        payload.onStateChange?.invoke(if (environmentId == null) SurveyState.DISABLED else SurveyState.NO_SURVEY)
    }

    fun presentSurvey(activity: Activity) {}
}
