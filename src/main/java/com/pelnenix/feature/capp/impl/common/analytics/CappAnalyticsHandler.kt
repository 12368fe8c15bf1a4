package com.pelnenix.feature.capp.impl.common.analytics

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.SessionIdProvider
import com.pelnenix.feature.capp.impl.data.model.CappAssignment
import javax.inject.Inject

/** Sends capp's assignment events through the program's analytics: each under its name, with its fields as the parameters. */
class CappAnalyticsHandler @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val sessionIdProvider: SessionIdProvider,
) {
    fun track(event: CappEvent) {
        val params = gson.toJsonTree(event).asJsonObject.entrySet().associate { (key, value) -> key to value.plain() }
        tracker.trackEvent(event.name, params)
    }

    fun sessionId(): String = sessionIdProvider.sessionId

    private fun JsonElement.plain(): Any? = when {
        isJsonNull -> null
        isJsonPrimitive && asJsonPrimitive.isBoolean -> asBoolean
        isJsonPrimitive && asJsonPrimitive.isNumber -> asNumber
        isJsonPrimitive -> asString
        else -> toString()
    }

    private companion object {
        val gson = Gson()
    }
}

/** The category that the analytics (Rio) files a practice set's events under: its own category, else its type. */
fun CappAssignment.rioCategory(): String = details.category.ifEmpty { details.type }

fun rioCategoryOf(assignment: CappAssignment): String = assignment.rioCategory()
