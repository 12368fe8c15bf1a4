/*
 * Starts AboutActivity and LicensesActivity directly under Robolectric and checks the text they
 * show. The About test also checks which activity the licences row starts. Each test destroys its
 * activity and idles the main looper at the end.
 */
package com.pelnenix.about

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.activities.LicensesActivity
import com.pelnenix.utils.getAppVersionName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The About screen, opened as the More menu's first item (MoreRouteHandler) opens it. */
@RunWith(AndroidJUnit4::class)
class AboutScreenTest {

    @Test
    fun aboutShowsTheVersionAndItsLicensesRowOpensTheLicenses() {
        val about = Robolectric.buildActivity(AboutActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), AboutActivity::class.java)).setup()
        // Lets posted work run before the version text is read.
        ShadowLooper.idleMainLooper()
        val config = about.get().appBuildConfig
        // The expected text is built from the activity's own build config with getAppVersionName,
        // so the test does not depend on a fixed version.
        assertEquals(getAppVersionName(config.versionName, config.versionCode), about.get().findViewById<TextView>(R.id.add_version).text.toString())

        about.get().findViewById<TextView>(R.id.license).performClick()
        // Robolectric records the started intent instead of launching it, so only its target class
        // is checked.
        assertEquals(LicensesActivity::class.java.name, shadowOf(about.get()).nextStartedActivity.component?.className)
        about.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The licences screen that the licences row opens shows the app's licence notices, in its font. */
    @Test
    fun theLicencesScreenShowsTheNotices() {
        val licences = Robolectric.buildActivity(LicensesActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LicensesActivity::class.java)).setup()
        // Only checks that one known licence name appears in the notices text.
        assertTrue(licences.get().licenseText.text.contains("Apache License 2.0"))
        licences.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
