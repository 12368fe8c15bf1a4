package com.pelnenix.mycourses.coursebook.analytics

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** The add-a-book screen's events, each with its name and parameters. */
sealed class AddABookEvent(val name: String, val params: Map<String, Any?>) {
    data class Opened(val courseId: String) : AddABookEvent("my_courses.add_book.view", mapOf("course_id" to courseId))

    data class EanEntered(val courseId: String, val ean: String) :
        AddABookEvent("my_courses.add_book.ean_entered", mapOf("course_id" to courseId, "ean" to ean))

    data class Confirmed(val confirmText: String, val ean: String) :
        AddABookEvent("my_courses.add_book.tap.confirm", mapOf("text" to confirmText, "ean" to ean))

    data class Cancelled(val cancelText: String, val ean: String) :
        AddABookEvent("my_courses.add_book.tap.cancel", mapOf("text" to cancelText, "ean" to ean))
}

/** Sends the add-a-book screen's events to the app's analytics, with the view that the screen was opened from. */
class AnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    fun track(event: AddABookEvent, sourceView: String) {
        analytics.trackEvent(event.name, event.params + ("source_view" to sourceView))
    }
}
