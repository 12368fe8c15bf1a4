/*
 * Follows a notification tap in two steps. First, a broadcast goes to TapActionReceiver, which is
 * checked only through the job it schedules. Then NotificationTapHandler runs directly on the same
 * intent. The handler's result is read as the last activity started from the application.
 */
package com.pelnenix.braze.legacy.pushnotifications.notifications

import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.Message
import com.pelnenix.braze.legacy.pushnotifications.messageextractors.messages.actions.OpenPageViaUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The older push pipeline's tap: the broadcast reaches the declared receiver, and the handler opens the message's page. */
@RunWith(AndroidJUnit4::class)
class NotificationTapTest {

    @Test
    fun aTapBroadcastIsHandedToTheHandlerWhichOpensTheMessagesUrl() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val url = "https://www.pelnenix.com/flashcards/biology-101/deck"
        val message = Message(setOf("crm"), "A new deck", "Study it now", OpenPageViaUrl(url), hashMapOf())
        val tap = Intent(app, TapActionReceiver::class.java).putExtra("MESSAGE", message).putExtra("SERVER_ID", "crm")
        app.sendBroadcast(tap)
        // Idling the main looper delivers the broadcast, so the receiver has run before the job is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver enqueued the tap for the handler under its fixed job id.
        val job = app.getSystemService(JobScheduler::class.java).getPendingJob(-1638371758)
        assertEquals(NotificationTapHandler::class.java.name, job!!.service.className)

        // The handler is created as a service and onHandleWork is called by hand, so the check
        // does not rely on the scheduled job running.
        val handler = Robolectric.buildService(NotificationTapHandler::class.java).create().get()
        handler.onHandleWork(tap)
        val opened = shadowOf(app).nextStartedActivity
        // The message's OpenPageViaUrl action becomes an ACTION_VIEW intent on its URL.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }
}
