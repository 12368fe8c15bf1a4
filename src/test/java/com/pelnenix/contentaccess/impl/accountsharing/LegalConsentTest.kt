/*
 * Opens the signed-in home against a server with published legal documents, agrees in the consent
 * dialog, and checks which versions the server records for the user. publish writes three
 * documents. agree finds the dialog in the content-access fragment's child manager and taps Agree.
 * consents reads back category and version pairs. The After hook clears the published documents so
 * later tests start with none.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.contentaccess.impl.R
import com.pelnenix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.Legal

/** The legal consent that the signed-in home asks for (legal consent blocking is on), kept by the server for the user. */
@RunWith(AndroidJUnit4::class)
class LegalConsentTest {

    /**
     * A getter, so each use fetches the application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @After
    fun forget() {
        app.server.legal.documents.clear()
    }

    @Test
    fun theHomeAsksConsentToTheCurrentTermsAndAgreeingKeepsItForTheUser() {
        // Terms are at version 3; publish fixes privacy at 7 and honor code at 1.
        publish(terms = "3")
        val home = openHome("consent@example.com")
        agree(home)
        // Waits for exactly two consents. The honor code is published, but only terms and privacy
        // are expected.
        waitFor(20) { consents("consent@example.com").size == 2 }
        // Compared as sets, so the order in which consents are recorded does not matter.
        assertEquals(setOf("termsOfUse" to "3", "privacyPolicy" to "7"), consents("consent@example.com").toSet())
        close(home)
    }

    private fun publish(terms: String) {
        app.server.legal.documents["termsOfUse"] = Legal.Document(terms, "https://www.studyhub.example/terms")
        app.server.legal.documents["privacyPolicy"] = Legal.Document("7", "https://www.studyhub.example/privacy")
        app.server.legal.documents["honorcode"] = Legal.Document("1", "https://www.studyhub.example/honor")
    }

    /**
     * Category and version pairs for one email; other users' consents are ignored.
     */
    private fun consents(email: String) = app.server.legal.consents.filter { it.email == email }.map { it.legalCategory to it.version }

    /** The consent dialog over the home (its content-access fragment's), and its Agree. */
    private fun agree(home: ActivityController<HomeActivity>) {
        // Asserted non-null: the test fails here if the home has no content-access fragment.
        val access = home.get().supportFragmentManager.findFragmentByTag("content_access_fragment_tag")!!
        // The dialog is added after the home opens, so the test polls for it with waitFor(20).
        waitFor(20) { access.childFragmentManager.findFragmentByTag("account.dialog.LegalConsentDialog") != null }
        val dialog = access.childFragmentManager.findFragmentByTag("account.dialog.LegalConsentDialog") as DialogFragment
        // The button is looked up on the dialog's window, not on the fragment's view.
        dialog.dialog!!.findViewById<View>(R.id.btnAgree).performClick()
    }

    private fun close(activity: ActivityController<*>) {
        // Tears the activity down, then idles the main looper so posted work runs before the next
        // test.
        activity.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
