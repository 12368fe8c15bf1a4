/*
 * Drives the block page end to end under Robolectric. The test takes the app's singleton
 * OkHttpClient from the Hilt component and checks where EvreRenInterceptor sits in its chain. It
 * then calls that interceptor's fail action directly and builds the activity that the action
 * started from that same intent. Finally it checks the page's message, the help button's outgoing
 * view intent, and that back does not finish the page.
 */
package com.pelnenix.auth.impl

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.DaggerPelnenixStudyApp_HiltComponents_SingletonC.SingletonCImpl
import com.pelnenix.app.PelnenixStudyApp
import com.pelnenix.network.interceptors.EvreRenInterceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The bot-protection block page, reached as the app's network client reaches it: the client's
 * EvreRenInterceptor runs its fail action when a refused request can't be resolved.
 */
@RunWith(AndroidJUnit4::class)
class EvreRenBlockPageTest {

    @Test
    fun aRefusedRequestOpensTheBlockPageWhoseHelpOpensTheContactPageAndBackKeepsIt() {
        val app = ApplicationProvider.getApplicationContext<PelnenixStudyApp>()
        // The client comes from the generated singleton component's provider, so the interceptor
        // list checked here is the one this component hands out.
        val client = SingletonCImpl.getProvideOkHttpClientProvider(app.generatedComponent() as SingletonCImpl).get() as OkHttpClient
        // Only simple class names are compared, so the check is about order in the chain. For
        // example, PelnenixApiInterceptor at index 2 requires EvreRenInterceptor at index 3.
        val interceptors = client.interceptors.map { it.javaClass.simpleName }
        // The mark that PelnenixApiInterceptor stamps is taken by the interceptor right after it.
        assertEquals(interceptors.indexOf("PelnenixApiInterceptor") + 1, interceptors.indexOf("EvreRenInterceptor"))

        // single() fails the test if the client holds no EvreRenInterceptor or more than one.
        // failAction runs with no real refused request, and its activity start is read from the
        // application's shadow.
        client.interceptors.filterIsInstance<EvreRenInterceptor>().single().failAction()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(EvreRenActivity::class.java.name, started.component?.className)

        // Building from the started intent carries over whatever extras the fail action put in it.
        val page = Robolectric.buildActivity(EvreRenActivity::class.java, started).setup()
        val message = page.get().findViewById<TextView>(com.pelnenix.sdk.impl.R.id.px_msg).text.toString()
        // The expected message is the three string parts in order, joined by single spaces.
        assertEquals(listOf(R.string.px_dialog_content_text_part_1, R.string.px_dialog_content_text_part_2,
            R.string.px_dialog_content_text_part_3).joinToString(" ") { app.getString(it) }, message)

        page.get().findViewById<TextView>(com.pelnenix.sdk.impl.R.id.px_action_btn).performClick()
        // The help launch is read from the page activity's own shadow, not the application's.
        val help = shadowOf(page.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, help.action)
        // Only the path suffix is checked, so the host of the contact link is left open.
        assertTrue(help.dataString!!.endsWith("/contactus/"))

        // Back is expected to be swallowed: the page stays up instead of finishing.
        page.get().onBackPressed()
        assertFalse(page.get().isFinishing)
        page.pause().stop().destroy()
        // Drains tasks posted during teardown before the test ends.
        ShadowLooper.idleMainLooper()
    }
}
