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
import com.pelnenix.app.waitFor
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
import server.Videos

/** A solution's video, full screen from its own intent: it plays once the server issues the player's session token. */
@RunWith(AndroidJUnit4::class)
class SolutionVideoTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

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
        waitFor(20) { shadowOf(playPause.drawable).createdFromResId == R.drawable.ic_pause_circle_large }
        assertEquals(View.GONE, video.get().findViewById<View>(R.id.progressView).visibility)
        assertEquals(listOf("video@example.com"), app.server.videos.issuedTokens.values.toList())

        video.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** Without a subscription the server issues no session token: the screen shows its error and a way to try again. */
    @Test
    fun withoutASessionTokenTheErrorShows() {
        val video = openVideo("free@example.com")
        val window = video.get().window.decorView
        waitFor(20) { "Try again" in shownTexts(window) }
        assertTrue(shownTexts(window).toString(), app.getString(R.string.server_error_desc) in shownTexts(window))

        video.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
