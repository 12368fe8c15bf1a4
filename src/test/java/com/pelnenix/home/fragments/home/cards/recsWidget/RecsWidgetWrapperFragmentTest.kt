/*
 * Checks that the recommendations card caps the shown questions at the configured per-type limit.
 * A custom test application writes an override configuration before its own startup runs, with a
 * limit of 2. The test seeds three recommended questions on the test server, opens the user's home
 * and adds the card. It then expects the first two texts and not the third. The shared service
 * component is cleared around the run so the configuration does not leak into other tests.
 */
package com.pelnenix.home.fragments.home.cards.recsWidget

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.Recommendations

/** The card-based home's recommendations card (opened by its newInstance): the questions recommended to the user, as many as configured. */
@RunWith(AndroidJUnit4::class)
@Config(application = RecsWidgetWrapperFragmentTest.App::class)
class RecsWidgetWrapperFragmentTest {

    /** The configuration's BFF endpoint (under the Foundation's baseOdinUrl) and two recommendations of a kind. */
    class App : TestPelnenixStudyApp() {
        override fun onCreate() {
            // Cleared before startup so the component is built again, together with the override
            // configuration written next.
            ServiceLocator.sharedComponent = null
            // commit writes synchronously, so the stored configuration is in place before
            // super.onCreate runs startup. bffMaxRecsPerType 2 is the cap the test relies on.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit().putString("com_pelnenix_config_data",
                JSONObject().put("bffEndpoint", "graphql/").put("bffMaxRecsPerType", 2).put("bffMaxTbsLimation", 0).toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun forgetTheLibrary() {
        // Resets the static component after each test so later tests build their own.
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun itShowsTheQuestionsRecommendedToTheUserUpToTheConfiguredNumber() {
        val server = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>().server
        // Three questions against a cap of 2, so the third must be dropped. The second has a null
        // subject, so a question without one still shows.
        server.recommendations.questions["recs@example.com"] = listOf(Recommendations.Question("q1", "Biology", "How do enzymes work?"),
            Recommendations.Question("q2", null, "Solve x + 2 = 5"), Recommendations.Question("q3", null, "A third question"))
        val home = openHome("recs@example.com")
        // The string passed to newInstance is the card's source label.
        val card = RecsWidgetWrapperFragment.newInstance("home page")
        home.get().supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        // waitFor without a count uses its default number of rounds.
        waitFor { shownTexts(card.requireView()).contains("How do enzymes work?") }
        val shown = shownTexts(card.requireView())
        assertTrue(shown.contains("Solve x + 2 = 5"))
        // The third question is the one past the cap of 2.
        assertFalse(shown.contains("A third question"))

        home.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
