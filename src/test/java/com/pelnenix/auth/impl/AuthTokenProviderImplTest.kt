package com.pelnenix.auth.impl

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.network.auth.AccessTokenAuthenticator
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** The token refresh that the app's network client runs on an auth challenge. */
@RunWith(AndroidJUnit4::class)
class AuthTokenProviderImplTest {

    /** A refresh whose credentials come back unexpired keeps the user signed in, with the token it returns. */
    @Test
    fun aSuccessfulRefreshKeepsTheUserSignedIn() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.accounts.register("refresh@example.com", "secret123")
        val auth = signIn("refresh@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        val component = app.generatedComponent() as SingletonCImpl
        val client = SingletonCImpl.getProvideOkHttpClientProvider(component).get() as OkHttpClient
        val token = runBlocking { (client.authenticator as AccessTokenAuthenticator).tokenProvider.refreshToken() }

        // A sign-out would run on a thread of its own: the app gets time for it.
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val manager = SingletonCImpl.getPelnenixAccountManagerImplProvider(component).get() as PelnenixAuthManager
        assertTrue(manager.isLoggedIn())
        assertEquals(token, manager.credentials?.accessToken)
    }
}
