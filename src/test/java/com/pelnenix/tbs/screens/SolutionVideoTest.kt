/*
 * Exercises SolutionFullScreenVideoActivity, built from an intent that carries a token URL on the
 * server's 'odin' path, a source video id and a problem id. Playback state is read from the
 * play/pause button's drawable: the pause icon while playing, the play icon while paused. The
 * server records each issued token with its email and each problem id it was asked about, and two
 * tests remove what they added. The last test checks that SolutionsActivity asks for its problem's
 * video and still loads its step.
 */
package com.pelnenix.tbs.screens

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.viewsOf
import com.pelnenix.app.waitFor
import analytics.TbsAnalytics
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import com.pelnenix.utils.IntentUtils
import com.pelnenix.tbs.screens.solutionFullVideoView.KS_TOKEN_URL
import com.pelnenix.tbs.screens.solutionFullVideoView.PROBLEM_ID
import com.pelnenix.tbs.screens.solutionFullVideoView.SOURCE_VIDEO_ID
import com.pelnenix.tbs.screens.solutionFullVideoView.SolutionFullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.Textbooks
import server.Videos
import java.util.concurrent.TimeUnit

/**
 * A solution's video, full screen from its own intent: it plays once the server issues the player's session token. A
 * subscriber's solution looks its problem's video up (for the solution-viewed event) and still shows its steps.
 */
@RunWith(AndroidJUnit4::class)
class SolutionVideoTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Runs the home screen for the email, registers video v1 for problem p1 and builds the screen.
     * The token URL is the server's odin base plus v1/videos/v1/ks, so the token request reaches
     * the replacement server.
     */
    private fun openVideo(email: String): ActivityController<SolutionFullScreenVideoActivity> {
        openHome(email).pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        app.server.videos.videos["v1"] = Videos.Video("v1", "p1", "0_limits", "Limits", 90, "http://localhost/thumb")
        return Robolectric.buildActivity(SolutionFullScreenVideoActivity::class.java, Intent(app, SolutionFullScreenVideoActivity::class.java)
            .putExtra(KS_TOKEN_URL, app.server.url("odin") + "v1/videos/v1/ks").putExtra(SOURCE_VIDEO_ID, "0_limits")
            .putExtra(PROBLEM_ID, "p1")).setup()
    }

    @Test
    fun aSubscribersVideoPlays() {
        app.server.subscribers += "video@example.com"
        val video = openVideo("video@example.com")
        val playPause = video.get().findViewById<ImageButton>(R.id.playPauseBtn)
        // The pause icon appears only once playback has started.
        waitFor(20) { shadowOf(playPause.drawable).createdFromResId == R.drawable.ic_pause_circle_large }
        // A hidden progressView means loading has finished.
        assertEquals(View.GONE, video.get().findViewById<View>(R.id.progressView).visibility)
        // Exactly one token was issued, to this email, since the values of issuedTokens are the
        // emails.
        assertEquals(listOf("video@example.com"), app.server.videos.issuedTokens.values.toList())

        video.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** A video the user paused stays paused when the screen comes back to the front. */
    @Test
    fun aPausedVideoStaysPausedWhenTheScreenResumes() {
        app.server.subscribers += "videopause@example.com"
        val video = openVideo("videopause@example.com")
        val playPause = video.get().findViewById<ImageButton>(R.id.playPauseBtn)
        // True when the button's drawable was created from the given resource.
        fun shows(icon: Int) = shadowOf(playPause.drawable).createdFromResId == icon
        waitFor(20) { shows(R.drawable.ic_pause_circle_large) }
        // The first tap may only bring up the player's controls.
        for (tap in 0 until 5) {
            // Stops once the play icon shows, after at most five taps. Each tap is followed by 400
            // ms of looper time so the controls can appear or the state can change.
            if (shows(R.drawable.ic_play_circle_large)) break
            playPause.performClick()
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        }
        assertTrue(shows(R.drawable.ic_play_circle_large))

        // Pausing and then resuming takes the screen to the background and back, and the play icon
        // must still show afterwards.
        video.pause().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(shows(R.drawable.ic_play_circle_large))

        app.server.videos.issuedTokens.values.remove("videopause@example.com")
        video.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Without a subscription the server issues no session token: the screen shows its error and a way to try again. */
    @Test
    fun withoutASessionTokenTheErrorShows() {
        val video = openVideo("free@example.com")
        val window = video.get().window.decorView
        waitFor(20) { "Try again" in shownTexts(window) }
        // The error text shown is the server_error_desc string resource.
        assertTrue(shownTexts(window).toString(), app.getString(R.string.server_error_desc) in shownTexts(window))

        video.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun webViews(view: View) = viewsOf(view, TouchableWebView::class.java)

    @Test
    fun aSubscribersSolutionLooksUpItsVideoAndShowsItsSteps() {
        app.server.subscribers += "solvideo@example.com"
        openHome("solvideo@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        app.server.solutions.books["9780262033848"] = Textbooks.Book("9780262033848", "Algorithms", 3, listOf("C. Author"), listOf(
            Textbooks.Chapter("alg2", "Sorting", listOf(Textbooks.Problem("alg2p1", "2.1", listOf("<p>Split the array</p>"))))))
        app.server.videos.videos["v2"] = Videos.Video("v2", "alg2p1", "0_sorting", "Sorting", 120, "http://localhost/thumb")
        // Cleared so that the assertion below sees only this screen's lookups.
        app.server.videos.askedProblemIds.clear()

        val solutions = Robolectric.buildActivity(SolutionsActivity::class.java, IntentUtils.getTBSIntent(app,
            BookData().apply { isbn13 = "9780262033848"; title = "Algorithms" }, "alg2", "Sorting", "alg2p1", TbsAnalytics.ViewedSource.TbsSearch, null)).setup()
        val window = solutions.get().window.decorView
        waitFor(20) { webViews(window).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Split the array") == true } }
        // Exactly one lookup was made, for this problem's id.
        assertEquals(listOf("alg2p1"), app.server.videos.askedProblemIds)

        // Unregisters v2 so that only the videos seeded by each test remain.
        app.server.videos.videos.remove("v2")
        solutions.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
