/*
 * Seeds one asked question on the test server for a user, then opens that user's home. The test
 * adds the card fragment and waits until the question's text is visible. It then checks which
 * fragment sits in the card's container.
 */
package com.pelnenix.home.fragments.home.cards.norbeno

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import norbeno.injection.NorbeNoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The card-based home's pick-back-up card (opened by its newInstance) hosts the pick-back-up feature's fragment with the user's questions. */
@RunWith(AndroidJUnit4::class)
class NorbeNoWrapperFragmentTest {

    @Test
    fun theCardHostsThePickBackUpFragmentWithTheUsersAskedQuestion() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // Seeded before openHome so the question exists when the home and card load.
        app.server.askedQuestions["card@example.com"] = listOf(StudyServer.Question("q-9", "Sums", "What is 9 + 4?", "13"))
        val home = openHome("card@example.com")
        val card = NorbeNoWrapperFragment.newInstance()
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        // Substring matching, because the question may be shown inside a longer text.
        waitFor(20) { shownTexts(card.requireView()).any { "What is 9 + 4?" in it } }
        // The hosted fragment is looked up in the card's own child fragment manager, not the
        // activity's.
        assertTrue(card.childFragmentManager.findFragmentById(com.pelnenix.R.id.container) is NorbeNoFragment)

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
