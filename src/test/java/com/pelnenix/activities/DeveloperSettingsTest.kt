package com.pelnenix.activities

import android.preference.EditTextPreference
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The older developer settings: PelnenixSettingsActivity with its settings fragment, signed out. */
@RunWith(AndroidJUnit4::class)
class DeveloperSettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The abstract settings screen as its subclasses make it. */
    class Settings : PelnenixSettingsActivity()

    @Test
    fun signedOutSettingsShowTheBuildAndSetTheEnvironmentAndTheTestingBalance() {
        val controller = Robolectric.buildActivity(Settings::class.java).setup()
        val settings = controller.get().fragmentManager.findFragmentById(android.R.id.content) as PelnenixSettingsFragment

        val build = settings.findPreference(app.getString(R.string.pref_build_info_key))
        assertTrue(build.summary.startsWith("Version:3.6.2\nCommit:"))

        val environment = settings.findPreference(app.getString(R.string.pref_environment_key))
        assertTrue(environment.onPreferenceChangeListener.onPreferenceChange(environment, "prod"))
        assertEquals("prod", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_environment", null))

        val balance = settings.findPreference(app.getString(R.string.pref_TESTING_set_current_user_balance)) as EditTextPreference
        assertNotNull(balance)
        assertTrue(balance.onPreferenceChangeListener.onPreferenceChange(balance, "25"))
        assertEquals(25f, settings.userBalanceService.balance)
        assertFalse(settings.userBalanceService.isCanAskQuestion)
        // Not a whole number: the change is refused and the balance stays.
        assertFalse(balance.onPreferenceChangeListener.onPreferenceChange(balance, "2.5"))
        assertEquals("Only decimal value is allowed", ShadowToast.getTextOfLatestToast())
        assertEquals(25f, settings.userBalanceService.balance)

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
