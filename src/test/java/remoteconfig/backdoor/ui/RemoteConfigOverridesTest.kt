/*
 * Opens the remote config override screen inside the backdoor activity and finds the override
 * preference for the iap config's maxQuestions field. Text typed there is refused and nothing is
 * stored. A number is accepted and written into that config's JSON in the screen's preferences.
 */
package remoteconfig.backdoor.ui

import androidx.preference.EditTextPreference
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.config.ConfigSource
import com.pelnenix.app.waitFor
import com.pelnenix.ui.backdoor.BackdoorActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The remote config override screen (the More menu's developer item), hosted in the backdoor's activity. */
@RunWith(AndroidJUnit4::class)
class RemoteConfigOverridesTest {

    @Test
    fun textTypedIntoANumberOverrideIsRefusedAndANumberIsStored() {
        val backdoor = Robolectric.buildActivity(BackdoorActivity::class.java).setup()
        val screen = RemoteConfigPreferenceFragment()
        backdoor.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
        // The built-in iap config's maxQuestions is a number (0).
        val key = "com_pelnenix_core_iap" + "maxQuestions" + ConfigSource.OverriddenSource
        // The preference key joins the config name, the field name and
        // ConfigSource.OverriddenSource; the wait lasts until the screen has built that
        // preference.
        waitFor { screen.findPreference<EditTextPreference>(key) != null }
        val field = screen.findPreference<EditTextPreference>(key)!!

        // callChangeListener returns the preference's change listener verdict without any UI, and
        // false means the value was refused.
        assertFalse(field.callChangeListener("ten"))
        // After the refusal, no override JSON exists under the config name.
        assertNull(screen.viewModel.preferences.getString("com_pelnenix_core_iap", null))
        assertTrue(field.callChangeListener("10"))
        // The stored JSON yields Integer 10, so the field is kept as a number, not the string
        // "10".
        assertEquals(10, JSONObject(screen.viewModel.preferences.getString("com_pelnenix_core_iap", null)!!).get("maxQuestions"))
        backdoor.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
