/*
 * Checks the PDP command's effect on the books promotion, whose last-shown time is kept in the
 * books_promo preferences under last_seen. Under PromoApp the configuration override turns the
 * promotion on, and a PDP request stamps last_seen with a time no earlier than the test's start.
 * Under the default app the command still succeeds and writes no stamp.
 */
package com.pelnenix.mobileapi

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.mobileapi.navtopage.NavPagePdp
import com.pelnenix.sdk.kermit.KermitRequest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The web bridge's PDP command, handed a request as the bridge hands it one: the books promotion is refreshed. */
@RunWith(AndroidJUnit4::class)
class NavPagePdpTest {

    /** The configuration runs the books promotion. */
    class PromoApp : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Cleared before the override is written so super.onCreate starts without a component
            // left by an earlier test; the override enables the promotion daily over a date range
            // with no excluded days.
            ServiceLocator.sharedComponent = null
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("booksPromoDialogConfig", JSONObject().put("enabled", true).put("excludedDays", JSONArray())
                    .put("repeat", "daily").put("dateFormat", "yyyy-MM-dd").put("dateFrom", "2026-01-01").put("dateTo", "2027-12-31"))
                    .toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheConfiguration() {
        ServiceLocator.sharedComponent = null
    }

    private fun promoPreferences() = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("books_promo", Context.MODE_PRIVATE)

    @Test
    @Config(application = PromoApp::class)
    fun aProductPageRestartsTheRunningBooksPromotion() {
        val command = NavPagePdp(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Taken before execute, so a last_seen at or after it must have been written by this call.
        val before = System.currentTimeMillis()

        assertEquals("PDP", command.key)
        assertTrue(command.execute(KermitRequest("""{"isbn13":"9780000000001"}""")))
        // The default of 0 makes a missing key fail the check.
        assertTrue(promoPreferences().getLong("last_seen", 0L) >= before)
    }

    /** The built-in configuration does not run the promotion: the command still succeeds, and nothing is kept. */
    @Test
    fun aPromotionThatDoesNotRunIsLeftAlone() {
        // A null request still succeeds.
        assertTrue(NavPagePdp(Robolectric.buildActivity(Activity::class.java).setup().get()).execute(KermitRequest(null)))
        // Checks the key's presence, so any written value, even zero, would fail the test.
        assertFalse(promoPreferences().contains("last_seen"))
    }
}
