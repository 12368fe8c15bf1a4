package com.pelnenix.splash

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.auth.impl.AuthenticateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The program's start: the manifest's Application and launcher activity, as Android runs them. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {

    @Test
    fun launcherSendsASignedOutUserToTheWelcomeScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is PelnenixStudyApp)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper()

        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(AuthenticateActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
    }
}
