/*
 * Opens AuthenticateActivity in sign-in mode and calls its terms-of-use handler directly instead
 * of tapping a view. It then reads the matching event from the analytics tracker's shared event
 * log.
 */
package com.pelnenix.auth.impl

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics3.ShareableEventLog
import com.pelnenix.app.PelnenixStudyApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** A legal link tapped on the sign-in card is tracked under its legal mode's name, as the paywall's are. */
@RunWith(AndroidJUnit4::class)
class LegalLinkTapTest {

    @Test
    fun termsOfUseTapIsTrackedUnderTheTermsModeName() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        val intent = AuthenticateActivity.createIntent(app, AuthenticateActivity.AuthMode.SIGNIN, "Onboarding")
        val controller = Robolectric.buildActivity(AuthenticateActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()

        controller.get().onTermsOfUseClicked()

        // Both casts fail the test unless the analytics service is an AnalyticsTracker whose
        // shared log is a ShareableEventLog.
        val log = (app.analyticsService as app.analytics3.AnalyticsTracker).sharedLog as ShareableEventLog
        // last() checks only the newest tap event and fails if none was logged.
        val tap = log.events.last { it.name == "fnd.auth.legal_link_tapped" }
        assertEquals("terms of service", tap.params["legal_mode"])
        controller.pause().stop().destroy()
    }
}
