package com.pelnenix.pushnotifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.google.firebase.messaging.RemoteMessage
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message handed to the app's messaging service, as Firebase hands it, with push notifications on in the remote config. */
@RunWith(AndroidJUnit4::class)
@Config(application = PushMessageTest.App::class)
class PushMessageTest {

    /** The remote config's Foundation turns push notifications on (the built-in layer has them off); the library is made anew to read it. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
                .putString("Foundation", """{"pushNotificationsEnabled":true}""").commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    /** A Braze push shows its notification, and its tap reaches an activity the app declares. */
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
        assertEquals("Your answer is ready", notifications().single().extras.getString("android.title"))
        val tap = shadowOf(notifications().single().contentIntent).savedIntent
        assertNotNull(app.packageManager.resolveActivity(tap, 0))
    }
}
