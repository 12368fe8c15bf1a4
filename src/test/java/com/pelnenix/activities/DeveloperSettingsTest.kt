/*
 * Runs the developer settings activity signed out, and uses its platform preference fragment as
 * the only way in. It calls preference change listeners directly, and checks each effect in
 * default shared preferences or in the fragment's balance service. The options menu is then used
 * to pick a sample question and to fire a fake push. The steps share one activity, and the balance
 * checks rely on the earlier accepted value.
 */
package com.pelnenix.activities

import android.app.NotificationManager
import android.content.Context
import android.preference.EditTextPreference
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.backdoor.StudySettingsActivity
import com.pelnenix.qna_old.QNAWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The older developer settings (backdoor.StudySettingsActivity), opened by its own intent, signed out. */
@RunWith(AndroidJUnit4::class)
class DeveloperSettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun signedOutSettingsSetTheEnvironmentAndTheTestingBalanceAndTheMenuOpensQuestionsAndFakesAPush() {
        val controller = Robolectric.buildActivity(StudySettingsActivity::class.java).setup()
        val activity = controller.get()
        // The settings screen is an android.app fragment placed in the content container, so it is
        // found through the platform fragmentManager.
        val settings = activity.fragmentManager.findFragmentById(android.R.id.content) as PelnenixSettingsFragment

        val build = settings.findPreference(app.getString(R.string.pref_build_info_key))
        // Checks only that the summary starts with the version and commit labels; the commit value
        // itself is not fixed.
        assertTrue(build.summary.startsWith("Version:3.6.2\nCommit:"))

        val environment = settings.findPreference(app.getString(R.string.pref_environment_key))
        // A listener that returns true means the change was accepted and stored.
        assertTrue(environment.onPreferenceChangeListener.onPreferenceChange(environment, "prod"))
        // The stored value sits under the key "pref_environment" in default shared preferences.
        assertEquals("prod", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_environment", null))

        val balance = settings.findPreference(app.getString(R.string.pref_TESTING_set_current_user_balance)) as EditTextPreference
        // "25" is accepted and stored as the float 25 in the balance service.
        assertTrue(balance.onPreferenceChangeListener.onPreferenceChange(balance, "25"))
        assertEquals(25f, settings.userBalanceService.balance)
        // Not a whole number: the change is refused and the balance stays.
        assertFalse(balance.onPreferenceChangeListener.onPreferenceChange(balance, "2.5"))
        // A refused value shows this toast text.
        assertEquals("Only decimal value is allowed", ShadowToast.getTextOfLatestToast())
        assertEquals(25f, settings.userBalanceService.balance)

        // Sample questions: the second label opens the older question page on its question.
        shadowOf(activity).clickMenuItem(R.id.menu_action_qna)
        val picker = ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog
        // The index counts from 0, so 1 picks the second label in the picker dialog.
        shadowOf(picker).clickOnItem(1)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(QNAWrapperActivity::class.java.name, opened.component?.className)
        assertEquals("c4c7e398-b700-4cbb-af9f-eb168208db28", opened.getStringExtra("question_id"))

        // The fake push shows its notification, which opens the home link.
        shadowOf(activity).clickMenuItem(R.id.menu_action_push_home)
        // single() also checks that exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("TITLE", shadowOf(notification).contentTitle)
        assertEquals("BODY", shadowOf(notification).contentText)
        // The notification's PendingIntent is read through its shadow, and the last intent saved
        // on it carries the home link.
        assertEquals("pelnenix://home/", shadowOf(notification.contentIntent).savedIntents.last().dataString)

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
