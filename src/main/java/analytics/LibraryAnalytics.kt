/*
 * Sends one event whose parameter keys contain spaces, putting each argument straight into the
 * map.
 */
package analytics

import com.pelnenix.analytics.api.AnalyticsTracker

/** The example library's analytics: an example opened. */
class LibraryAnalytics(private val tracker: AnalyticsTracker) {

    fun sendExampleLibrarySelectedAnalytics(
        referringPage: String,
        subject: String?,
        position: Int,
        tabName: String,
        limitedPromoId: String?,
        itemSubject: String,
        uuid: String
    ) {
        // subject and limitedPromoId may be null and then go into the map as null values. position
        // goes in as an Int, not as text.
        tracker.trackEvent(
            "example library selected",
            mapOf(
                "referring page" to referringPage,
                "subject page" to subject,
                "position" to position,
                "tab name" to tabName,
                "limited promo id" to limitedPromoId,
                "subject" to itemSubject,
                "question uuid" to uuid
            )
        )
    }
}
