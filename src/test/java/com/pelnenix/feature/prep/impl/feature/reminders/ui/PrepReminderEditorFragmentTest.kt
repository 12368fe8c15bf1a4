package com.pelnenix.feature.prep.impl.feature.reminders.ui

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.icu.util.Calendar
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.activities.LicensesActivity
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.prep.impl.feature.deck.DeckActivity
import com.pelnenix.home.HomeActivity
import com.pelnenix.splash.SplashActivity
import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The study reminder editor, opened for a deck from its arguments (the screen has no place in the built program). */
@RunWith(AndroidJUnit4::class)
class PrepReminderEditorFragmentTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Remind me on a new reminder, for a day picked for the custom option, sets its alarm then; the alarm posts the reminder's
     * notification, whose tap opens the deck for the signed-in user.
     */
    @Test
    fun aReminderSetInTheEditorFiresItsNotification() {
        app.server.accounts.register("remind@example.com", "secret123")
        val auth = signIn("remind@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()
        // Reminders on, in the configuration's override layer of the library that the tests' apps share.
        ServiceLocator.sharedComponent!!.configStore.storage.prefs.edit()
            .putString("com_pelnenix_feature_reminders", """{"enabled":true}""").commit()
        val deck = Deck("deck-7", "Cell biology", null, "2026-12-01", "2026-12-01", null, null, "flashcards", emptyList(), 0, "1", false,
            studyGuide = null)
        val host = Robolectric.buildActivity(LicensesActivity::class.java).setup()
        val editor = PrepReminderEditorFragment().apply {
            arguments = bundleOf("arg.reminder_editor_params" to ReminderEditorParams(deck, null, ReminderTextParams(null, null, null), "deck", null))
        }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
        // The custom option, on the date that its date picker reports (the editor's calendar reads Robolectric's clock, which
        // starts in 1970: a date to come keeps the reminder ahead of this machine's time, which the view model checks).
        editor.onDateSelected(Calendar.getInstance().apply { set(2099, Calendar.JUNE, 15) }, R.id.reminderOptionCustom)
        val custom = editor.requireView().findViewById<ReminderDateOptionView>(R.id.reminderOptionCustom)
        assertTrue(custom.isSelected)

        editor.requireView().findViewById<View>(R.id.remindMeBtn).performClick()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitFor { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(custom.time.timeInMillis, alarm.triggerAtMs)

        // The alarm manager fires it at that time.
        app.sendBroadcast(shadowOf(alarm.operation).savedIntent)
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Time to study Cell biology", posted.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("studyapp://deck.example?deckId=deck-7&source=reminder-push-notification", tap.dataString)
        host.pause().stop().destroy()

        // The link opens the launcher's splash, which hands it to the home, whose router opens the deck.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        waitFor { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        val started = mutableListOf<Intent>()
        waitFor { generateSequence { shadowOf(home.get()).nextStartedActivity }.toCollection(started).any {
            it.component?.className == DeckActivity::class.java.name && it.getStringExtra("deckId") == "deck-7" } }
        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
