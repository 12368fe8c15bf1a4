package com.pelnenix.pushnotifications

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.braze.push.NotificationTrampolineActivity
import com.google.firebase.messaging.RemoteMessage
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import com.pelnenix.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message handed to the app's messaging service, as Firebase hands it (the built-in configuration turns push notifications on). */
@RunWith(AndroidJUnit4::class)
class PushMessageTest {

    /** A Braze push shows its notification; its tap (Braze's trampoline) opens the push's link, which the app's launcher takes. */
    @Test
    fun aBrazePushShowsANotificationThatCanBeTapped() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        val service = Robolectric.buildService(StudyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_ab", "true"); putString("t", "Your answer is ready"); putString("a", "Tap to see it")
            putString("uri", "pelnenix://home/mtcDialog")
        }))
        val notifications = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }
        waitFor { notifications().isNotEmpty() }
        // Braze renders the push's HTML (the app's Braze configuration), so the title is styled text.
        assertEquals("Your answer is ready", notifications().single().extras.getCharSequence("android.title").toString())
        val tap = shadowOf(notifications().single().contentIntent).savedIntent
        val trampoline = Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tap).setup()
        val opened = generateSequence { shadowOf(trampoline.get()).nextStartedActivity }.last { it.action == Intent.ACTION_VIEW }
        assertEquals("pelnenix://home/mtcDialog", opened.dataString)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        trampoline.pause().stop().destroy()
    }
}
