package com.pelnenix.feature.reminders.impl.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.feature.reminders.impl.model.ReminderDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import reminders.ReminderType

/** A study reminder's alarm, as the alarm manager delivers it to the manifest's receiver. */
@RunWith(AndroidJUnit4::class)
class RemindersAlarmReceiverTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun fire(reminder: ReminderDataModel) {
        app.sendBroadcast(Intent(app, RemindersAlarmReceiver::class.java).setAction("com.pelnenix.feature.reminders.reminders_action")
            .putExtra("reminder_extra", reminder))
        ShadowLooper.idleMainLooper()
    }

    private val reminder = ReminderDataModel(7, "deck-1", "Cell biology", "Time to study", "Cell biology is waiting for you", 0L,
        "pelnenix://flashcards?deckId=deck-1", ReminderType.Deck)

    /**
     * Reminders on or off, as the configuration's override layer sets them (the built-in configuration has them off), in
     * the preferences of the configuration library that the tests' apps share.
     */
    private fun remindersEnabled(enabled: Boolean) = ServiceLocator.sharedComponent!!.configStore.storage.prefs.edit()
        .putString("com_pelnenix_feature_reminders", """{"enabled":$enabled}""").commit()

    /** With reminders on, the alarm posts the reminder's notification, which opens its deep link. */
    @Test
    fun anAlarmPostsTheRemindersNotificationThatOpensItsDeepLink() {
        remindersEnabled(true)
        fire(reminder)
        val posted = notifications.getNotification(7)
        assertEquals("Time to study", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Cell biology is waiting for you", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("pelnenix://flashcards?deckId=deck-1&source=reminder-push-notification",
            shadowOf(posted.contentIntent).savedIntent.dataString)
    }

    @Test
    fun withRemindersOffAnAlarmPostsNothing() {
        remindersEnabled(false)
        fire(reminder)
        assertNull(notifications.getNotification(7))
    }
}
