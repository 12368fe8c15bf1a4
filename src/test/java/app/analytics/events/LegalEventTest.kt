/*
 * Checks that a LegalEvent's params hold its non-null fields as strings plus a "legal" tag, and
 * that a global param added afterwards shows up in params.
 */
package app.analytics.events

import org.junit.Assert.assertEquals
import org.junit.Test

class LegalEventTest {

    @Test
    fun paramsDropNullsAddTheTagAndKeepGlobalParams() {
        // ppVersion is null, so no pp_version key appears in the expected map.
        val event = LegalEvent.CheckConsentFetchSuccess(consentRequested = true, tosVersion = "7", ppVersion = null)

        assertEquals(
            mapOf("consent_requested" to "true", "tos_version" to "7", "tag" to "legal"),
            event.params
        )

        event.addGlobalParam("view_name", "home")
        assertEquals("home", event.params["view_name"])
    }
}
